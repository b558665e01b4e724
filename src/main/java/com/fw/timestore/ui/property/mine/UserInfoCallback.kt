/*
 * Applies fetched profile data to the screen: it caches the bean and its id on the activity, fills
 * the avatar, nickname and UID views, and toggles the layout sections.
 */
package com.fw.timestore.ui.property.mine

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatUserInfoBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.google.android.material.imageview.ShapeableImageView

internal class UserInfoCallback(private val activity: MineActivity) : Function1<ChatUserInfoBean?, Unit> {

	override fun invoke(bean: ChatUserInfoBean?) {
		// A null bean leaves the cached info and every view unchanged.
		bean?.let {
			activity.userInfo = it
			val ivAdver = activity.findViewById<ShapeableImageView>(R.id.iv_adver)
			ivAdver.setUrlCircle(it.userAvatar)

			val tvName = activity.findViewById<TextView>(R.id.tv_name)
			tvName.text = it.nickName

			activity.uid = it.id
			val tvUid = activity.findViewById<TextView>(R.id.tv_uid)
			tvUid.text = "UID: ${it.id}"


			// These two sections are set the same way for every user, and only the agent row
			// depends on the broker flag.
			activity.mViewBinding?.rlIssur?.visible()
			activity.mViewBinding?.llMyIssue?.gone()
			if (it.isBroker) {
				activity.mViewBinding?.llTypeAgent?.visible()
			} else {
				// Invisible rather than gone, so the row keeps its space in the layout.
				activity.mViewBinding?.llTypeAgent?.inVisible()
			}
		}
	}
}
