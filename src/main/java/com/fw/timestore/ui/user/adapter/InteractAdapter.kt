/*
 * Binds interaction records into list rows showing who acted, what they did and a preview of the
 * post involved. The interaction type code selects the icon, the action label and the target-type
 * label. The post text is shown whole when short; otherwise it is truncated and given a coloured
 * suffix.
 */
package com.fw.timestore.ui.user.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.user.bean.InteractRecord
import com.fw.timestore.utils.toColorSpan

class InteractAdapter : BaseQuickAdapter<InteractRecord, BaseViewHolder>(R.layout.item_interact) {
    override fun convert(helper: BaseViewHolder?, bean: InteractRecord?) {
        val iv = helper?.getView<ImageView>(R.id.iv_type)
        val tvType = helper?.getView<TextView>(R.id.tv_type)
        val tvAction = helper?.getView<TextView>(R.id.tv_action)
        helper?.setText(R.id.tv_name, "@" + bean?.nickName)
        // Codes 0 to 4 are the only ones handled; any other value, or a null record, leaves the
        // icon and both labels as the view holder last had them.
        when (bean?.interactionType) {
            0 -> {
                //评论
                iv?.setImageResource(R.mipmap.ic_user_info_reply)

                tvAction?.text = mContext.resources.getString(R.string.user_info_item_comment)
                tvType?.text = mContext.resources.getString(R.string.user_info_item_type1)
            }

            1 -> {
                //点赞
                iv?.setImageResource(R.mipmap.ic_user_info_zan_off)
                tvAction?.text = mContext.resources.getString(R.string.user_info_item_like)
                tvType?.text = mContext.resources.getString(R.string.user_info_item_type1)
            }

            2 -> {
                //回复
                iv?.setImageResource(R.mipmap.ic_user_info_reply)
                tvAction?.text = mContext.resources.getString(R.string.user_info_item_reply)
                tvType?.text = mContext.resources.getString(R.string.user_info_item_type2)
            }

            3 -> {
                //点赞评论
                iv?.setImageResource(R.mipmap.ic_user_info_zan_off)
                tvAction?.text = mContext.resources.getString(R.string.user_info_item_like)
                tvType?.text = mContext.resources.getString(R.string.user_info_item_type2)
            }

            4 -> {
                //收藏
                iv?.setImageResource(R.mipmap.icon_personal_page_collect)
                tvAction?.text = mContext.resources.getString(R.string.user_info_item_save)
                tvType?.text = mContext.resources.getString(R.string.user_info_item_type1)
            }
        }

        //解析卡片内容
        if (bean != null) {
            // Text under 50 characters is shown as is. At 50 or more, the first 50 characters are
            // kept and the more-suffix string is appended, so a post of exactly 50 characters also
            // gets the suffix.
            if (bean.postContent.length < 50) {
                helper?.setText(R.id.tv_content, bean.postContent)
            } else {
                val str =
                    bean.postContent.substring(0, 50) + mContext.resources.getString(R.string.user_info_item_content_more)
                // The colour span runs from two characters before the end of the combined string
                // to its end, so it targets the tail of the appended suffix.
                helper?.setText(R.id.tv_content, str.toColorSpan(str.length - 2..str.length, mContext.resources.getColor(R.color.red_ff4c00)))
            }
        }
    }
}
