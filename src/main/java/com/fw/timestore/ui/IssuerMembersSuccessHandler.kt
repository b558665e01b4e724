/*
 * Turns a non-null issuer-member map into Gson JSON and saves it in MmkvDB. It then records the
 * current time as the last update. A null map writes nothing.
 */
package com.fw.timestore.ui

import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.utils.MmkvDB
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.gson.Gson

val issuerMembersSuccessHandler : (Map<String,IssuerMemberBean>?)->Unit = {
    it?.let {
        val toJson = Gson().toJson(it)
        MmkvDB.get().saveIssuerMembers(toJson)
        SharedPreferenceUtils.saveIssuerMemberUpdateTime(System.currentTimeMillis())
    }
}
