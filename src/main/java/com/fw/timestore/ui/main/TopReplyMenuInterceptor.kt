/*
 * Styles the bottom-menu items for a top-level comment. Index 2 is shown in bold red when userId
 * matches the comment's uid, or the post's uid matches the stored login user's id. Every other
 * case returns null.
 */
package com.fw.timestore.ui.main

import android.graphics.Color

import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo

class TopReplyMenuInterceptor(private val userId: String, val item: CommentRecordBean, val activity: PopularDetailsActivity) :
    MenuItemTextInfoInterceptor<BottomMenu>() {
    override fun menuItemTextInfo(dialog: BottomMenu?, index: Int, menuText: String): TextInfo? {
        var isSelf = false
        // If the stored user info has no data, the id side becomes the text "null", so only the
        // userId check can match.
        if (userId == item.uid || activity.bean?.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
            isSelf = true
        }
        if (isSelf) {
            return if (index == 2) {
                TextInfo().setFontColor(Color.RED).setBold(true)
            } else {
                null
            }
        }

        return null
    }
}
