/*
 * Gson type token for reading JSON into a CustomBean; subclassing keeps the type at runtime.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.CustomBean
import com.google.gson.reflect.TypeToken

class GroupCustomTypeToken : TypeToken<CustomBean>()
