/*
 * Gson TypeToken subclass whose type resolves to a ShareInfoBean object.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

class InitViewShareInfoType : TypeToken<ShareInfoBean>()
