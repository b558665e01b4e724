/*
 * Replaces kolList with a mutable copy of a non-null KOL list.
 */
package com.fw.timestore.ui.chat.fragment

import android.util.Log
import com.fw.timestore.ui.chat.bean.ChatKolBean

/**
 * KOL列表处理的Lambda表达式
 */
internal val kolListHandler: ChatFragment.(List<ChatKolBean>?) -> Unit = {
    if (it != null) {
        Log.e("apex", "getKolList $it")
        // A null list leaves the current kolList as it is.
        kolList = it.toMutableList()
    }
}
