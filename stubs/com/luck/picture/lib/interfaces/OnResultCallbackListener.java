// Stand-in for PictureSelector's Kotlin API (not served): the picker's result callback.
package com.luck.picture.lib.interfaces;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
