/*
 * Merges conversation data from the server into the local user database and then refreshes the
 * unread count. The payload is serialized to JSON, and each top-level key is treated as a user id
 * whose value is a string. A known user keeps its nickname and avatar. An unknown user is saved
 * with empty ones. Both are saved with the value and the current time. Any error ends the loop
 * quietly and keeps the rows already saved.
 */
package com.fw.timestore.ui

import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.dao.UserDatabase
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.JsonUtils
import org.json.JSONObject

class GetConversationDataSuccessHandler(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        obj?.let {
            try {
                val json = JsonUtils.toJson(obj).toString()
                val jsonObject = JSONObject(json)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    UserDatabase.get(mainActivity).userDao().let {
                        it.getUserById(key)?.let { user ->
                            val avatar = user.userAvatar
                            val nickName = user.nickName
                            // The cast throws if a value is not a string, and the catch below then
                            // skips this key and every key after it.
                            val value = jsonObject.get(key) as String
                            val bean = IMUserBean(
                                key,
                                nickName,
                                avatar,
                                value,
                                System.currentTimeMillis()
                            )
                            UserDatabase.get(mainActivity).userDao().saveUser(bean)
                        } ?: kotlin.run {
                            val value = jsonObject.get(key) as String
                            val bean = IMUserBean(
                                key,
                                "",
                                "",
                                value,
                                System.currentTimeMillis()
                            )
                            UserDatabase.get(mainActivity).userDao().saveUser(bean)
                        }
                    }
                }
            } catch (e: Throwable) {

            }
        }
        // This runs even when obj is null or parsing failed, so local info and the unread count
        // always reload.
        IMHelper.get().loadLocalInfo()
        mainActivity.refreshUnreadCount()
    }
}
