/*
 * Gson TypeToken capturing List<ChatCollectBean>, so fromJson keeps the element type.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.google.gson.reflect.TypeToken

class ChatCollectListType : TypeToken<List<ChatCollectBean>>()
