// Stands in for the Hyphenate (Easemob) IM SDK 4.x, which cannot run on a JVM: the result callback
// of an SDK call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
