/*
 * Asks the view model whether a password is needed and returns its response unchanged.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

/**
 * 密码需求加载器
 */
class NeedPasswordLoader(private val activity: PopularDetailsActivity) {
    
    suspend fun load(): ApiResponse<Any> {
        return activity.mViewModel.getNeedPassword()
    }
}
