/*
 * A permission listener that takes no action when permission is granted or denied.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.luck.picture.lib.permissions.OnPermissionResultListener

class PermissionResultListener : OnPermissionResultListener {

    override fun onGranted() {
    }

    override fun onDenied() {
    }

}
