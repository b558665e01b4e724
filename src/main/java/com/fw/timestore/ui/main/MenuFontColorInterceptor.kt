/*
 * Colors the first bottom-menu item red. Every other index gets null, so it keeps the default text
 * style.
 */
package com.fw.timestore.ui.main

import android.graphics.Color
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo

class MenuFontColorInterceptor : MenuItemTextInfoInterceptor<BottomMenu>() {
    /**
     * For example, index 0 returns red text info and index 1 returns null.
     */
    override fun menuItemTextInfo(dialog: BottomMenu?, index: Int, menuText: String): TextInfo? =
        if (index == 0) TextInfo().setFontColor(Color.RED) else null
}
