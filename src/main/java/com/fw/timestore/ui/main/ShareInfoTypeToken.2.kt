package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

/**
 * Subclass keeps ShareInfoBean as the generic type, so Gson can read it at runtime.
 */
class ShareInfoTypeToken: TypeToken<ShareInfoBean>() {


}
