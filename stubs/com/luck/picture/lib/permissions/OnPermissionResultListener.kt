// Stand-in for PictureSelector's Kotlin API (not served): the outcome of a permission request.
package com.luck.picture.lib.permissions

interface OnPermissionResultListener {
    fun onGranted()
    fun onDenied()
}
