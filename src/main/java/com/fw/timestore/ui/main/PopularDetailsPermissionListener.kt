/*
 * Permission result listener for image picking whose granted and denied callbacks both do nothing.
 */
package com.fw.timestore.ui.main

import com.luck.picture.lib.permissions.OnPermissionResultListener

/**
 * 图片选择权限监听器
 */
internal class PopularDetailsPermissionListener : OnPermissionResultListener {
    override fun onGranted() {
        // 权限已授予，不做处理
    }

    override fun onDenied() {
        // 权限被拒绝，不做处理
    }
}
