/*
 * Contract for screens that show and hide a loading indicator and own a lifecycle.
 */
package com.fw.timestore.net.newNet

import androidx.lifecycle.LifecycleOwner

/**
 * 统一界面Loading状态的显示与隐藏
 */
interface IUiView: LifecycleOwner {
    fun showLoading()
    fun showLoading(text:String)
    fun dismissLoading()
}
