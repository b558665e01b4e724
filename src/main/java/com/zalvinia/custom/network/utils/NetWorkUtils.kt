/*
 * Reports whether a connected active network exists, taking the ConnectivityManager from the
 * application instance.
 */
package com.zalvinia.custom.network.utils

import android.content.Context
import android.net.ConnectivityManager
import com.zalvinia.custom.network.application.CustomApplication

object NetWorkUtils {
    /**
     * 当前是否有可用网络
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        // A null application instance, or a service that is not a ConnectivityManager, returns
        // false before any network is checked.
        val manager = CustomApplication.instanceApplication
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // activeNetworkInfo can be null, and comparing the nullable result with true turns that
        // case into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
