/*
 * A further TypeToken subclass for ShareInfoBean, so Gson gets the concrete type.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

class PopularDetailsActivityShareInfoToken4 : TypeToken<ShareInfoBean>()
