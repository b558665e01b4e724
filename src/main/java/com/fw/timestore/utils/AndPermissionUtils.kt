/*
 * Checks a group of runtime permissions (microphone, or read and write storage) and runs one of
 * two callbacks. granted runs when every permission in the group is already held. Otherwise the
 * system request is started and denied runs at once, without waiting for the user's answer.
 */
package com.fw.timestore.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object AndPermissionUtils {
    private const val REQUEST_CODE = 0x51

    /** 录音权限：已授予时执行 granted，否则申请权限并执行 denied */
    fun audioPermission(activity: Activity, granted: () -> Unit, denied: () -> Unit) =
        request(activity, arrayOf(Manifest.permission.RECORD_AUDIO), granted, denied)

    /** 读写存储权限：已授予时执行 granted，否则申请权限并执行 denied */
    fun storagePermission(activity: Activity, granted: () -> Unit, denied: () -> Unit) =
        request(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), granted, denied)

    private fun request(activity: Activity, permissions: Array<String>, granted: () -> Unit, denied: () -> Unit) {
        // Holding only part of a group counts as not granted. For storage with READ held but WRITE
        // missing, both permissions are requested again.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
            denied()
        }
    }
}
