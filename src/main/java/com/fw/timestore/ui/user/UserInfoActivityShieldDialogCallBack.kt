/*
 * Pre-checks the four block-option boxes from the activity's cached shield settings; each box is
 * checked when its matching flag is 1. Boxes are never unchecked here. When no settings are
 * cached, for example after the clear handler ran, they keep their current state.
 */
package com.fw.timestore.ui.user

import android.widget.CheckBox

import com.fw.timestore.ui.main.CallBack

class UserInfoActivityShieldDialogCallBack(
    val activity: UserInfoActivity,
    private val cb1: CheckBox,
    private val cb2: CheckBox,
    private val cb3: CheckBox,
    private val cb4: CheckBox
) : CallBack {
    override fun onSuccess() {
        activity.userShieldBean?.let { bean ->
            if (bean.lookPosts == 1) {
                //仅对我可见
                cb1.isChecked = true
            }
            if (bean.lookMePosts == 1) {
                //允许访问我的帖子
                cb2.isChecked = true
            }
            if (bean.interactive == 1) {
                //有限制交互
                cb3.isChecked = true

            }
            if (bean.focus == 1) {
                //取消关注并强制解除绑定
                cb4.isChecked = true
            }
        }
    }

}
