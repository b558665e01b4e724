/*
 * Gson TypeToken subclass whose captured Type lets getExchangeRate parse an ExchangeRateBean.
 */
package com.fw.timestore.utils

import com.fw.timestore.bean.ExchangeRateBean
import com.google.gson.reflect.TypeToken

class ExchangeRateTypeToken:TypeToken<ExchangeRateBean>() {
}
