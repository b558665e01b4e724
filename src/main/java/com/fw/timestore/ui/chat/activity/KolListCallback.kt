/*
 * Stores a received list on the chat activity's kolList and logs it; a null list leaves the
 * previous value in place.
 */
package com.fw.timestore.ui.chat.activity

import android.util.Log
import com.fw.timestore.ui.chat.bean.ChatKolBean

class KolListCallback(
    private val activity: ChatActivity
) : (List<ChatKolBean>?) -> Unit {
    override fun invoke(data: List<ChatKolBean>?) {
        data?.run {
            Log.e("apex", "getKolList $data")
            activity.kolList = data
        }
    }
}
