/*
 * Binds a member entry to a row showing the nickname, an optional introduction, the avatar, a
 * follow button and a membership badge. The follow button's text and colours come from the
 * following flag. The button is hidden when the row's userId equals the id of the user stored in
 * SharedPreferenceUtils. Tapping it passes the current follow state and the userId to the listener
 * set through setFansAndFollowerActionListener, and with no listener set the tap does nothing.
 */
package com.fw.timestore.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.ui.property.mine.interfaces.OnFansAndFollowerActionListener
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.visible
import uni.UNIB925A73.R.id as ViewIds

class PayMembersAdapter :
    BaseQuickAdapter<IssuerMemberBean, BaseViewHolder>(R.layout.item_pay_members) {

    /**
     * Read at tap time, so a listener set after binding still receives later taps.
     */
    private var actionListener: OnFansAndFollowerActionListener? = null

    override fun convert(helper: BaseViewHolder?, item: IssuerMemberBean?) {
        val context = helper?.itemView?.context
        val ivAvatar = helper?.getView<ImageView>(ViewIds.iv_avatar)
        val tvName = helper?.getView<TextView>(ViewIds.tv_name)
        helper?.getView<TextView>(R.id.tv_member_vip)
        val tvDesc = helper?.getView<AppCompatTextView>(ViewIds.tv_desc)
        val tvAction = helper?.getView<AppCompatTextView>(R.id.tv_action)

        item?.run {

            tvName?.text = nickName

            // A null or empty introduction hides the text view so the row collapses.
            if (!introduction.isNullOrEmpty() && introduction.isNotEmpty()) {
                tvDesc?.visible()
                tvDesc?.text = introduction
            } else {
                tvDesc?.gone()
            }

            if (avatar.isNotEmpty() && ivAvatar != null) {
                ivAvatar.setUrlCircle(avatar)
            }
            if (context != null) {
                // Only a following value of 1 counts as followed; null and any other value get the
                // follow styling.
                if (following != null && following == 1) {
                    tvAction?.text = context.getText(R.string.mine_is_focus)
                    tvAction?.setTextColor(ContextCompat.getColor(context, R.color.grey_999999))
                    tvAction?.background = ContextCompat.getDrawable(context, R.drawable.shape_fans_follower_off)
                } else {
                    tvAction?.text = context.getText(R.string.user_info_focus)
                    tvAction?.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
                    tvAction?.background = ContextCompat.getDrawable(context, R.drawable.shape_fans_follower_on)
                }
            }
            val userData = SharedPreferenceUtils.userInfo.data
            // Hides the button on the stored user's own row; with no stored user id the button
            // stays visible.
            if ((userData?.id != null && userData?.id == userId)) {
                tvAction?.gone()
            } else {
                tvAction?.visible()
            }
            val tvVipMember = helper?.getView<TextView>(R.id.tv_member_vip)
            // Made visible first because a recycled row may still carry the gone state from a
            // member value outside 0 to 3.
            tvVipMember?.visible()
            // Values 0 to 3 each pick a label, text colour and background; value 3 fills
            // lifeMemberDays into a format string.
            when (member) {
                1 -> {
                    tvVipMember?.text = context?.getString(R.string.kol_type_1)
                    context?.getColor(R.color.black_1e006c)?.let { tvVipMember?.setTextColor(it) }
                    tvVipMember?.background = context?.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                }

                2 -> {
                    tvVipMember?.text = context?.getString(R.string.kol_type_2)
                    context?.getColor(R.color.black_4b3d00)?.let { tvVipMember?.setTextColor(it) }
                    tvVipMember?.background = context?.getDrawable(R.drawable.bg_gold_ffec9b_4)

                }

                3 -> {
                    tvVipMember?.text = context?.getString(R.string.time_east_member_days)?.let {
                        String.format(it, lifeMemberDays)
                    }
                    context?.getColor(R.color.gole_c29c00)?.let { tvVipMember?.setTextColor(it) }
                    tvVipMember?.background = context?.getDrawable(R.drawable.bg_black_311f1f_4)
                }

                0 -> {
                    tvVipMember?.text = context?.getString(R.string.single_payment)
                    context?.getColor(R.color.black_205461)?.let { tvVipMember?.setTextColor(it) }
                    tvVipMember?.background = context?.getDrawable(R.drawable.bg_blue_c6fef1_4)
                }

                else -> {
                    tvVipMember?.gone()
                }
            }

            // The boolean repeats the follow state shown on the button at bind time.
            tvAction?.setOnClickListener {
                actionListener?.actionFollowerClick(
                    following != null && following == 1,
                    userId.toString()
                )
            }
        }
    }

    fun setFansAndFollowerActionListener(listener: OnFansAndFollowerActionListener) {
        this.actionListener = listener
    }
}
