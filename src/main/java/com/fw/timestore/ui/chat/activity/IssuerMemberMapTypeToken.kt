package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a map of IssuerMemberBean keyed by string.
 */
class IssuerMemberMapTypeToken : TypeToken<Map<String, IssuerMemberBean?>?>()
