/*
 * Supplies profile data to the chat UI: an IMUserBean for a username, an IMGroupBean for a group
 * id, or a user's bean within a group. Every argument and result may be null.
 */
package com.fw.timestore.ui.chat.provider

import com.fw.timestore.ui.chat.bean.IMGroupBean
import com.fw.timestore.ui.chat.bean.IMUserBean

interface IMUserProfileProvider {
        fun getUser(username: String?): IMUserBean?
        fun getGroup(groupId: String?): IMGroupBean?
        fun getGroupUser(groupId: String?, username: String?): IMUserBean?
    }
