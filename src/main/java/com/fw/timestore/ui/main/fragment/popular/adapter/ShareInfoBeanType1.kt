/*
 * Gson type token carrying the ShareInfoBean type for deserialization.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

class ShareInfoBeanType1 : TypeToken<ShareInfoBean>() {
}
