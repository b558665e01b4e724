/*
 * Renders a user's comment history, one record per row: the commenter, a relative time, a preview
 * of the commented post, an optional state label and the comment area. The constructor's type
 * picks how the comment area is laid out. Avatar and post-area clicks are registered on every row
 * and reach the host through the adapter's child-click listener.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.MyRecord
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.formatTimeAgo
import com.fw.timestore.utils.setUrl
import com.fw.timestore.utils.setUrlCircle

/**
 * type is only matched against 0 and 1. Any other value leaves the like, reply, menu and
 * check-picture views as the layout or an earlier binding set them.
 */
class MyCommentsAdapter(val type: Int) :
    BaseQuickAdapter<MyRecord?, BaseViewHolder>(R.layout.item_my_comment) {

    override fun convert(helper: BaseViewHolder?, bean: MyRecord?) {
        val iv_adver = helper?.getView<ImageView>(R.id.iv_adver)
        val iv_content_pic = helper?.getView<ImageView>(R.id.iv_content_pic)
        val tv_state = helper?.getView<TextView>(R.id.tv_state)
        val tv_check_pic = helper?.getView<TextView>(R.id.tv_check_pic)
        val tv_check_link = helper?.getView<TextView>(R.id.tv_check_link)
        val tv_comment = helper?.getView<TextView>(R.id.tv_comment)

        iv_adver?.setUrlCircle(bean?.userAvatar)
        helper?.setText(
            R.id.tv_name,
            bean?.nickName
        )?.setText(
            R.id.tv_time,
            UiUtils.formatDateTimeType2(bean?.ctime.toString())?.let {
                it.formatTimeAgo(mContext)
            }
        )?.setText(
            R.id.tv_content_author,
            "@" + bean?.postsUserNickName
        )?.setText(
            R.id.tv_content,
            bean?.postsContent
        )
        // A text-only post shows its author's avatar as the thumbnail. For an image post such as
        // "a.jpg,b.jpg", split gives ["a.jpg","b.jpg"] and only "a.jpg" is loaded.
        if (bean?.postsImg.isNullOrEmpty()) {
            //文字内容
            iv_content_pic?.setUrl(bean?.postsUserAvatar)
        } else {
            //图片内容
            if (bean?.postsImg?.contains(",") == true) {
                val split = bean.postsImg!!.split(",")
                iv_content_pic?.setUrl(split[0])
            } else {
                iv_content_pic?.setUrl(bean?.postsImg)
            }
        }
        // Only ipo equal to 1 shows the state label. Any other value, including null, hides it.
        if (bean?.ipo == 1) {
            tv_state?.setVisibility(View.VISIBLE)
            tv_state?.setText(this.mContext.getString(R.string.comment_ipo))
        } else {
            tv_state?.setVisibility(View.GONE)
        }

        helper?.addOnClickListener(R.id.iv_adver)
        helper?.addOnClickListener(R.id.rl_content)
        when (type) {
            // Type 0 shows a fixed like text in the comment area and passes true to setGone only
            // for the like icon.
            0 -> {
                tv_comment?.setText(
                    this.mContext.resources.getString(R.string.item_my_comment_like)
                )
                helper?.setGone(R.id.iv_like, true)
                helper?.setGone(R.id.tv_check_pic, false)
                helper?.setGone(R.id.tv_check_link, false)
                helper?.setGone(R.id.tv_reply, false)
                helper?.setGone(R.id.iv_menu, false)
            }
            // Type 1 shows the comment's own text, passes true for reply and menu and false for
            // the like icon, and registers clicks on reply, menu and check-picture.
            1 -> {
                tv_comment?.setText(bean?.content)
                // The check-picture link is visible only when the comment carries an image.
                if (bean?.img.isNullOrEmpty()) {
                    tv_check_pic?.setVisibility(View.GONE)
                } else {
                    tv_check_pic?.setVisibility(View.VISIBLE)
                }
                helper?.setGone(R.id.tv_reply, true)
                helper?.setGone(R.id.iv_menu, true)
                helper?.setGone(R.id.iv_like, false)
                helper?.addOnClickListener(R.id.tv_reply)
                helper?.addOnClickListener(R.id.iv_menu)
                helper?.addOnClickListener(R.id.tv_check_pic)
            }
        }
    }
}
