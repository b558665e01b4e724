/*
 * Saves a non-null issuer id to shared preferences; a null value is ignored.
 */
package com.fw.timestore.ui

import com.fw.timestore.utils.SharedPreferenceUtils

val tsIssuerIdSuccessHandler: (Long?) -> Unit = {
    it?.let {
        SharedPreferenceUtils.saveTSIssuerId(it)
    }
}
