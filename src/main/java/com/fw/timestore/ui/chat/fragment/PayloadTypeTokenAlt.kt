package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.bean.Payload
import com.google.gson.reflect.TypeToken

/**
 * Payload类型的TypeToken类（备用）
 * 用于Gson解析payload字符串
 */
class PayloadTypeTokenAlt : TypeToken<Payload>()
