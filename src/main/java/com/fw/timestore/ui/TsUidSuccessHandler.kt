/*
 * Saves a non-null uid string to shared preferences; a null value is ignored.
 */
package com.fw.timestore.ui

import com.fw.timestore.utils.SharedPreferenceUtils

val tsUidSuccessHandler: (String?) -> Unit = {
    it?.let {
        SharedPreferenceUtils.saveTSUid(it)
    }
}
