/*
 * Checks the fine-location permission and, only when it is granted, stores the caller's callback
 * for a SearchLocalBean result. Without the permission, requestLocation logs an error and returns,
 * leaving any earlier callback in place.
 */
package com.fw.timestore.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.fw.timestore.ui.search.result.SearchLocalBean

class BaiduLocationHelper(val context: Context) {

    /**
     * Starts as a no-op lambda, so the field always holds a callable value before any successful
     * request.
     */
    private var locationCallback: (SearchLocalBean) -> Unit = {}

    fun requestLocation(callback: (SearchLocalBean) -> Unit) {
        if (!hasLocationPermission(context)) {
            Log.e("apex", "缺少定位权限")
            return
        }
        this.locationCallback = callback

    }

    // 检查权限
    private fun hasLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // 释放资源
    fun release() {
    }
}
