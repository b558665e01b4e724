/*
 * Handles a choice from ModifyVisibilityDialog by storing it on the activity and updating the
 * iv_radius icon and tv_radius label to match.
 */
package com.fw.timestore.ui.main

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.dialog.ModifyVisibilityDialog

/**
 * 可见范围选择回调：更新 iv_radius / tv_radius。
 */
class VisibilityChangeListener(
    private val activity: PublicTrendsActivity
) : ModifyVisibilityDialog.OnVisibilityClick {
    override fun onSelect(select: Int) {
        // visible is assigned before the branch, so any value is stored, even one the when below
        // does not match.
        activity.visible = select
        // Values 0 to 3 select the public, fans, friends and only-self icon and string pairs. Any
        // other value leaves both views showing their previous choice while visible already holds
        // the new number.
        when (select) {
            0 -> {
                activity.findViewById<ImageView>(R.id.iv_radius).setImageResource(R.mipmap.ic_visible_all)
                activity.findViewById<TextView>(R.id.tv_radius).text = activity.getString(R.string.publicity)
            }
            1 -> {
                activity.findViewById<ImageView>(R.id.iv_radius).setImageResource(R.mipmap.ic_visible_follow)
                activity.findViewById<TextView>(R.id.tv_radius).text = activity.getString(R.string.fans)
            }
            2 -> {
                activity.findViewById<ImageView>(R.id.iv_radius).setImageResource(R.mipmap.ic_visible_friends)
                activity.findViewById<TextView>(R.id.tv_radius).text = activity.getString(R.string.friends)
            }
            3 -> {
                activity.findViewById<ImageView>(R.id.iv_radius).setImageResource(R.mipmap.ic_visible_self)
                activity.findViewById<TextView>(R.id.tv_radius).text = activity.getString(R.string.only_self)
            }
        }
    }
}
