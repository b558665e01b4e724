/*
 * Sets only the success callback on the exchange rate request, so a returned rate bean is saved to
 * preferences.
 */
package com.fw.timestore.ui

import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.net.newNet.ResultBuilder

object GetExchangeRateResultHandler : (ResultBuilder<ExchangeRateBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<ExchangeRateBean>) {
        builder.onSuccess = GetExchangeRateSuccessHandler
    }
}
