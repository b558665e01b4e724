/*
 * Gson type token that keeps the List<VoteAddBean> type for reading a JSON array.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.VoteAddBean
import com.google.gson.reflect.TypeToken

class VoteAddBeanListTypeToken : TypeToken<List<VoteAddBean>>()
