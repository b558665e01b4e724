/*
 * Publishes the running Application through companion fields and initializes SharedPreferenceUtils
 * during onCreate.
 */
package com.zalvinia.custom.network.application

import android.app.Application
import com.zalvinia.custom.network.utils.SharedPreferenceUtils

/**
 * 网络模块的 Application：保存应用实例与接口根地址，供 OKHttpClient / RetrofitClient 使用
 */
open class CustomApplication : Application() {

    companion object {
        /**
         * Null until onCreate runs.
         */
        var instanceApplication: Application? = null

        /** Retrofit 根地址，由子类在 onCreate 中设置 */
        var instanceUrl: String = ""
    }

    override fun onCreate() {
        super.onCreate()
        instanceApplication = this
        // Runs after instanceApplication is set, so code it reaches can already read that field.
        SharedPreferenceUtils.initialize(this)
    }
}
