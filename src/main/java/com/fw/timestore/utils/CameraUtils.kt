/*
 * Reports whether the device exposes at least one camera, using the deprecated Camera count.
 */
package com.fw.timestore.utils

import android.hardware.Camera

object CameraUtils {
    /** 设备是否有可用的摄像头（有则相册里图片、视频都可选） */
    @Suppress("DEPRECATION")
    fun openCamera(): Boolean = Camera.getNumberOfCameras() > 0
}
