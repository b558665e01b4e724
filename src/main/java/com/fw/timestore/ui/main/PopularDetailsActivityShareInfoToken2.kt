/*
 * A second Gson TypeToken subclass that captures ShareInfoBean for deserialization.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

class PopularDetailsActivityShareInfoToken2 : TypeToken<ShareInfoBean>()
