// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the callback of an SDK call that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
