/*
 * Callback for a reaction query that returns message ids mapped to reaction lists. It ignores the
 * data and only writes a fixed error-level log line on success or failure.
 */
package com.fw.timestore.ui.chat.activity

import android.util.Log
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMMessageReaction

class RedEnvelopesObserverCallback : EMValueCallBack<Map<String, List<EMMessageReaction>>> {
    override fun onSuccess(value: Map<String, List<EMMessageReaction>>?) {
        Log.e("==========", "chenggong")
    }

    override fun onError(error: Int, errorMsg: String) {
        Log.e("==========", "shibai")
    }
}
