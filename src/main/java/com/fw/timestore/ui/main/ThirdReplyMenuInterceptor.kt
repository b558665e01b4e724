/*
 * Styles the bottom-menu items for a third-level reply. Index 2 is shown in bold red only when
 * userId equals the reply's uid, or the post's uid equals the stored login user's id.
 */
package com.fw.timestore.ui.main

import android.graphics.Color

import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo

class ThirdReplyMenuInterceptor(private val userId: String, val item: CommentRecordBean, val activity: PopularDetailsActivity) :
    MenuItemTextInfoInterceptor<BottomMenu>() {
    override fun menuItemTextInfo(dialog: BottomMenu?, index: Int, menuText: String): TextInfo? {
        // A null TextInfo applies no custom style, so every item keeps the menu's own styling when
        // neither id matches.
        if (userId != item.uid && activity.bean?.uid != SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
            return null
        }
        return if (index == 2) {
            TextInfo().setFontColor(Color.RED).setBold(true)
        } else {
            null
        }
    }
}
