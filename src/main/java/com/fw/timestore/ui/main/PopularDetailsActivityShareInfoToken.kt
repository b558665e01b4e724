/*
 * Subclasses the Gson TypeToken so ShareInfoBean's type can be read at runtime.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

class PopularDetailsActivityShareInfoToken : TypeToken<ShareInfoBean>()
