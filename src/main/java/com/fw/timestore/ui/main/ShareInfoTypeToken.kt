/*
 * Gson type token for parsing JSON into a ShareInfoBean.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

class ShareInfoTypeToken : TypeToken<ShareInfoBean>()
