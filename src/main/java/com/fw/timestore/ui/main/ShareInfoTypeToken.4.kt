package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

/**
 * TypeToken for deserializing ShareInfoBean.
 */
class ShareInfoTypeToken : TypeToken<ShareInfoBean>()
