/*
 * Fetches the group from the server on the IO dispatcher, then on the main thread hides the
 * loading indicator and either warns that the user is no longer a member or opens the group
 * settings screen with chat type, shown name and id. A HyphenateException from the fetch also
 * hides the indicator and shows that warning.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 文件作用: Group chat extension function to load group data
suspend fun ChatActivity.loadGroupInfo() {
    withContext(Dispatchers.IO) {
        try {
            // The blocking server call runs on IO; results move to Main before any view or toast
            // is touched.
            EMClient.getInstance().groupManager()
                .getGroupFromServer(mId)?.let { group ->
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        // 如果被移出群组了就提示用户
                        if (group.groupPermissionType == EMGroup.EMGroupPermissionType.none) {
                            ToastUtils.showShort(getString(R.string.is_no_longer_member_of_the_group))
                        } else {
                            // 跳转到群详情界面
                            intent = Intent(this@loadGroupInfo, GroupChatSettingActivity::class.java)
                            intent.putExtra("chatType", "group")
                            // The nickname extra is read from the title view, not from the group.
                            intent.putExtra(
                                "nickName",
                                findViewById<TextView>(R.id.tv_name).text.toString()
                            )
                            intent.putExtra("id", mId)
                            startActivity(intent)
                        }
                    }
                }
        } catch (e: HyphenateException) {
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtils.showShort(getString(R.string.is_no_longer_member_of_the_group))
            }
        }
    }
}
