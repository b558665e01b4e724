/*
 * Sets up the Aip info request so that a returned bean is saved to preferences and a failure
 * toasts its message.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

object GetAipInfoResultHandler : (ResultBuilder<AipInfoBean> )->  Unit{
    override fun invoke(builder: ResultBuilder<AipInfoBean>) {
        builder.onSuccess = GetAipInfoSuccessHandler
        builder.onFailed = GetAipInfoFailHandler
    }
}
