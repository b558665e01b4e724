// Stand-in for PictureSelector's Kotlin API (not served): runtime permission checks.
package com.luck.picture.lib.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {

    /** True when every permission is granted. */
    @JvmStatic
    fun checkSelfPermission(context: Context?, permissions: Array<String>): Boolean {
        if (context == null) return false
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** Reports onGranted when every result is granted, else onDenied. */
    @JvmStatic
    fun onRequestPermissionsResult(
        context: Context?,
        grantResults: IntArray,
        permissions: Array<out String>,
        listener: OnPermissionResultListener?,
    ) {
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) listener?.onGranted() else listener?.onDenied()
    }
}
