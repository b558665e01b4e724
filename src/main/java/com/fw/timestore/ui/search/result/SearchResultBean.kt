/*
 * Holds one search result row; the profile search fills only uid and userBean and leaves the
 * message fields at their defaults.
 */
package com.fw.timestore.ui.search.result

import com.fw.timestore.ui.chat.bean.IMUserBean
import com.hyphenate.chat.EMConversation

data class SearchResultBean(
    var uid: String,
    var userBean: IMUserBean? = null,

    var matchInfo: String? = "",
    var msgId: String? = "",
    var time:Long? = null,

    var conversation: EMConversation? = null
) {

}
