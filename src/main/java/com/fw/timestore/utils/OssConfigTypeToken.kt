/*
 * Gson TypeToken subclass whose captured Type lets getOSSConfig parse an OssConfigBean.
 */
package com.fw.timestore.utils

import com.fw.timestore.bean.OssConfigBean
import com.google.gson.reflect.TypeToken

class OssConfigTypeToken: TypeToken<OssConfigBean>() {
}
