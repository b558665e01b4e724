/*
 * Styles the entries of a reply's bottom menu, returning custom text only for one entry under an
 * ownership check and null for every other entry.
 */
package com.fw.timestore.ui.main

import android.graphics.Color
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo

class PopularDetailsActivityShowComReplyMenuInterceptor internal constructor(private val userId: String?, private val item: CommentRecordBean, private val activity: PopularDetailsActivity) : MenuItemTextInfoInterceptor<BottomMenu>() {

    override fun menuItemTextInfo(dialog: BottomMenu?, index: Int, menuText: String): TextInfo? {
        // Third item is shown bold red for the reply's author or the post's owner
        if (userId == item.uid || activity.bean?.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
            if (index == 2) {
                return TextInfo().setFontColor(Color.RED).setBold(true)
            }
        }
        // Returning null keeps the menu's default text style for this entry.
        return null
    }
}
