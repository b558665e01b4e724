/*
 * Gives Gson the full generic map type for the issuer-member JSON.
 */
package com.fw.timestore.ui.chat.adapter

import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.google.gson.reflect.TypeToken

class ChoiceFriendsMapTypeToken: TypeToken<Map<String, IssuerMemberBean>>()
