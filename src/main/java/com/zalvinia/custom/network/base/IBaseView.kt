package com.zalvinia.custom.network.base

/**
 * MVP 的 V 层：请求失败与成功的通用回调
 */
interface IBaseView {
    fun showErrorMsg(t: Int?, str: String?)
    fun showSuccess(data: String?)
}
