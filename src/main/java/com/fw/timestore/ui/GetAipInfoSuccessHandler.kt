/*
 * Stores a non-null Aip info bean in shared preferences and skips a null one.
 */
package com.fw.timestore.ui

import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.utils.SharedPreferenceUtils

object GetAipInfoSuccessHandler : (AipInfoBean?) -> Unit {
    override fun invoke(bean: AipInfoBean?) {
        bean?.let { SharedPreferenceUtils.saveAipInfo(it) }
    }
}
