/*
 * Captures ShareInfoBean as a Gson TypeToken, identical in type to the other tokens.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.google.gson.reflect.TypeToken

class PopularDetailsActivityShareInfoToken3 : TypeToken<ShareInfoBean>()
