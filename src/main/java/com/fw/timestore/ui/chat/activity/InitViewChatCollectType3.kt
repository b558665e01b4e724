/*
 * Gson TypeToken subclass whose type resolves to a single ChatCollectBean.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.google.gson.reflect.TypeToken

class InitViewChatCollectType3 : TypeToken<ChatCollectBean>()
