/*
 * Binds a reward log to a row showing the avatar, nickname, the amount received and a membership
 * badge. NumberChangeUitls keeps the amount to five decimals. The amount is labelled either with
 * the seconds text plus the issuer name or with the coin name.
 */
package com.fw.timestore.ui.main.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.TimeRewardBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.NumberChangeUitls
import uni.UNIB925A73.R.id as ViewIds

class RewardLogsAdapter :
    BaseQuickAdapter<TimeRewardBean, BaseViewHolder>(R.layout.item_reward_logs) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: TimeRewardBean?) {
        item?.run {
            helper?.getView<ImageView>(ViewIds.iv_avatar)?.let {
                it.setUrlCircle(avatar)
            }
            helper?.setText(ViewIds.tv_name, nickname)
            // SECOND rewards are labelled with the localized seconds text followed by issuerName,
            // while other coins show coinName after the amount.
            if (coinName == "SECOND") {
                helper?.setText(R.id.tv_number, "+${amount?.let { NumberChangeUitls.keepFiveDecimal(it) }} ${mContext.getString(R.string.second) + " " + issuerName}")
            } else {
                helper?.setText(R.id.tv_number, "+${amount?.let { NumberChangeUitls.keepFiveDecimal(it) }} $coinName")
            }

            val tvVipMember = helper?.getView<TextView>(R.id.tv_member_vip)
            // Reset to visible because a recycled row may have been hidden by the else branch.
            tvVipMember?.visible()
            // Unlike PayMembersAdapter, a member value of 0 gets no badge here and falls to the
            // else branch.
            when (member) {
                1 -> {
                    tvVipMember?.text = mContext?.getString(R.string.kol_type_1)
                    mContext?.getColor(R.color.black_1e006c)?.let { tvVipMember?.setTextColor(it) }
                    tvVipMember?.background = mContext?.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                }

                2 -> {
                    tvVipMember?.text = mContext?.getString(R.string.kol_type_2)
                    mContext?.getColor(R.color.black_4b3d00)?.let { tvVipMember?.setTextColor(it) }
                    tvVipMember?.background = mContext?.getDrawable(R.drawable.bg_gold_ffec9b_4)

                }

                // lifeMemberDays is inserted into the format string read from resources.
                3 -> {
                    tvVipMember?.text = mContext?.getString(R.string.time_east_member_days)?.let {
                        String.format(it, lifeMemberDays)
                    }
                    mContext?.getColor(R.color.gole_c29c00)?.let { tvVipMember?.setTextColor(it) }
                    tvVipMember?.background = mContext?.getDrawable(R.drawable.bg_black_311f1f_4)
                }

                else -> {
                    tvVipMember?.gone()
                }
            }
        }
    }
}
