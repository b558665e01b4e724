package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the ShareInfoBean type argument at runtime for Gson.
 */
class ShareInfoTypeToken : TypeToken<ShareInfoBean>() {}
