/*
 * Saves a non-null exchange rate bean to shared preferences and ignores null.
 */
package com.fw.timestore.ui

import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.utils.SharedPreferenceUtils

object GetExchangeRateSuccessHandler : (ExchangeRateBean?) -> Unit {
    override fun invoke(bean: ExchangeRateBean?) {
        bean?.let { SharedPreferenceUtils.saveExchangeRate(it) }
    }
}
