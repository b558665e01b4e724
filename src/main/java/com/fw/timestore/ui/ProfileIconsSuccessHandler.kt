/*
 * Passes a non-null icon map to IMHelper's setUserIcons; a null reply is ignored.
 */
package com.fw.timestore.ui

import com.fw.timestore.ui.main.bean.UserIcon
import com.fw.timestore.utils.IMHelper

val profileIconsSuccessHandler: (Map<String, List<UserIcon>>?)->Unit = {
    it?.run {
        IMHelper.get().setUserIcons(it)
    }
}
