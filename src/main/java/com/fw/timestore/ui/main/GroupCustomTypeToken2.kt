/*
 * Second Gson type token for CustomBean, with the same type as GroupCustomTypeToken.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.CustomBean
import com.google.gson.reflect.TypeToken

class GroupCustomTypeToken2 : TypeToken<CustomBean>()
