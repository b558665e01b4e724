package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.bean.CustomBean
import com.google.gson.reflect.TypeToken

/**
 * CustomBean类型的TypeToken类（备用）
 * 用于Gson解析自定义字段字符串
 */
class GroupCustomTypeTokenAlt : TypeToken<CustomBean>()
