package com.fw.timestore.ui.chat.activity

import com.luck.picture.lib.permissions.OnPermissionResultListener

/**
 * Permission result listener whose granted and denied callbacks both do nothing.
 */
class RequestPermissionsResultListener : OnPermissionResultListener {
    override fun onGranted() {
    }

    override fun onDenied() {
    }
}
