package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

/**
 * Gson reads ShareInfoBean from this subclass's type argument, so it must stay a subclass.
 */
class ShareInfoTypeToken : TypeToken<ShareInfoBean>()
