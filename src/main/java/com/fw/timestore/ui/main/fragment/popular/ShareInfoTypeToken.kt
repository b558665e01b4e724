/*
 * Captures ShareInfoBean as a Gson TypeToken so its full Type can be passed to Gson for parsing.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

class ShareInfoTypeToken : TypeToken<ShareInfoBean>()
