/*
 * Binds each forward entry of a post to a row of the item_forward layout. convert fills avatar,
 * name, time, like count, membership tag, an optional icon, trimmed content and an image-preview
 * link, then wires every tap to the callbacks held in operationListener. The uid stored through
 * setRecordsBean decides the tv_name_tag state, so it should be set before rows bind. Clicks do
 * not change the bound data themselves; a changed ForwardBean has to be rebound to show a new like
 * icon or count.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.ForwardBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.WebLinkUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.visible
import com.luck.picture.lib.model.PictureSelector

class PostForwardAdapter : BaseQuickAdapter<ForwardBean, BaseViewHolder>(R.layout.item_forward) {

    /**
     * Optional; while unset, every tap in a row does nothing.
     */
    private var operationListener: OnItemOperationClickListener? = null
    /**
     * Supplies the uid that each row's uid is compared against to toggle tv_name_tag.
     */
    private var recordsBean: MainPopularRecordsBean? = null

    override fun convert(helper: BaseViewHolder?, item: ForwardBean?) {
        helper?.getView<ImageView>(R.id.iv_adver)?.let { it.setUrlCircle(item?.avatar) }
        helper?.getView<ImageView>(R.id.iv_adver)?.setOnClickListener { item?.let { operationListener?.onIntentUserInfo(it) } }
        helper?.getView<TextView>(R.id.tv_name)?.setOnClickListener { item?.let { operationListener?.onIntentUserInfo(it) } }
        helper?.setText(R.id.tv_name, item?.nickname)?.setText(R.id.tv_time, item?.let { item.ctime?.let { UiUtils.formatDateTimeType5(it) } })?.setText(R.id.tv_like, "${item?.likeNum}")
        // Both ids are compared as strings, so the delete icon and its callback apply only to
        // forwards whose uid matches the stored user's id.
        if ("${item?.uid}" == SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
            helper?.getView<ImageView>(R.id.iv_delete)?.let { it.visible() }
            helper?.getView<ImageView>(R.id.iv_delete)?.setOnClickListener { item?.let { operationListener?.onDeleteForward(it) } }
        } else {
            helper?.getView<ImageView>(R.id.iv_delete)?.let { it.gone() }
        }
        if (item?.isLike == true) {
            helper?.setImageResource(R.id.iv_like, R.mipmap.ic_zan_on)
        } else {
            helper?.setImageResource(R.id.iv_like, R.mipmap.ic_zan_off)
        }
        // The like state is read when the click happens: a liked row calls onCancelLike and any
        // other row calls onLike.
        helper?.getView<ImageView>(R.id.iv_like)?.setOnClickListener { if (item?.isLike == true) operationListener?.onCancelLike(item) else item?.let { operationListener?.onLike(it) } }
        // The uids are compared as text; while no records bean has been set, recordsBean?.uid is
        // null and matches no real uid.
        if (recordsBean?.uid == item?.uid.toString()) {
            helper?.setGone(R.id.tv_name_tag, true)
        } else {
            helper?.setGone(R.id.tv_name_tag, false)
        }
        // Resets the tag first because rows are recycled; each membership branch then fills it and
        // sets the flag to true, and any other memberType leaves it false.
        helper?.setGone(R.id.tv_vip_tag, false)
        val tvVipTag = helper?.getView<TextView>(R.id.tv_vip_tag)
        when (item?.memberType) {
            1 -> {
                tvVipTag?.text = mContext.getString(R.string.kol_type_1)
                tvVipTag?.setTextColor(mContext.getColor(R.color.black_1e006c))
                tvVipTag?.background = mContext.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }

            2 -> {
                tvVipTag?.text = mContext.getString(R.string.kol_type_2)
                tvVipTag?.setTextColor(mContext.getColor(R.color.black_4b3d00))
                tvVipTag?.background = mContext.getDrawable(R.drawable.bg_gold_ffec9b_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }

            3 -> {
                // A missing lifeMemberDays is formatted as an empty string.
                tvVipTag?.text = String.format(mContext.getString(R.string.time_east_member_days), item.lifeMemberDays ?: "")
                tvVipTag?.setTextColor(mContext.getColor(R.color.gole_c29c00))
                tvVipTag?.background = mContext.getDrawable(R.drawable.bg_black_311f1f_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }
            else -> {
                helper?.setGone(R.id.tv_vip_tag, false)
            }
        }

        val ivCompetition = helper?.getView<ImageView>(R.id.iv_competition)
        // Hidden before every bind so a recycled row never keeps an earlier icon; it is shown
        // again only when userIcons has an entry, and only the first icon's path is loaded after a
        // fixed storage base URL.
        ivCompetition?.let { it.gone() }
        item?.userIcons?.let {
            if (it.isNotEmpty() && ivCompetition != null) {
                ivCompetition.visible()
                Glide.with(mContext).asBitmap().load("https://bucket.example/prod/${it[0].icon}").into(ivCompetition)
            }
        }


        if (item?.postContent != null) {
            helper?.setGone(R.id.tv_content, true)
            val content = item?.postContent.orEmpty()
            if (content.isNotEmpty()) {
                // Splits on LF or CRLF. With more than 7 lines, the first six are kept with their
                // line breaks and the seventh is cut, and every later line is dropped. For
                // example, a 9-line post whose seventh line has 12 characters keeps only the first
                // 4 characters of that line.
                val splitResult = content.split("(\r?\n)".toRegex())
                if (splitResult.size > 7) {
                    var result = ""
                    result += (splitResult[0] + "\n" + splitResult[1] + "\n" + splitResult[2] + "\n" + splitResult[3] + "\n" + splitResult[4] + "\n" + splitResult[5] + "\n")
                    if (splitResult[6].length > 10) {
                        result += (splitResult[6].substring(0, splitResult[6].length - 8))
                    } else {
                        result += splitResult[6]
                    }
                    result = result.substring(0, result.length)
                    // A space and the "more" label are appended, and the range passed to
                    // toColorSpan covers that label at the end of the text so it is drawn in the
                    // highlight colour.
                    result += (" " + mContext.resources.getString(R.string.user_info_item_content_more))
                    val finalResult = "${result}"
                    val colorSpan = finalResult.toColorSpan( // 设置 Range 内的字符串 SpannableString 颜色属性
                        IntRange(finalResult.length - mContext.getString(R.string.user_info_item_content_more).length, finalResult.length),
                        mContext.resources.getColor(R.color.red_ff4c00)
                    )
                    helper?.setText(R.id.tv_content, colorSpan)
                } else {
                    // Posts with 7 lines or fewer are cut only by length: 149 characters are shown
                    // whole, while 150 or more keep the first 150 characters and get the coloured
                    // label.
                    if (content.length < 150) {
                        helper?.setText(R.id.tv_content, content)
                    } else {
                        var result = content.substring(0, 150)
                        result += (" " + mContext.resources.getString(R.string.user_info_item_content_more))
                        val colorSpan = result.toColorSpan( // 设置 Range 内的字符串 SpannableString 颜色属性
                            IntRange(result.length - mContext.getString(R.string.user_info_item_content_more).length, result.length),
                            mContext.resources.getColor(R.color.red_ff4c00)
                        )
                        helper?.setText(R.id.tv_content, colorSpan)
                    }
                }
            } else {
                // An empty but non-null postContent shows the forward_post string in place of the
                // text.
                helper?.setText(R.id.tv_content, mContext.getString(R.string.forward_post))
            }
            helper?.getView<TextView>(R.id.tv_content)?.let { WebLinkUtils().interceptHyperLink(it, mContext) }
        } else {
            helper?.setGone(R.id.tv_content, true)
            helper?.setText(R.id.tv_content, mContext.getString(R.string.forward_post))
        }
        helper?.getView<TextView>(R.id.tv_content)?.setOnClickListener { item?.let { operationListener?.onForwardClick(it) } }
        // A long press does the same as a tap and returns true, which consumes the event.
        helper?.getView<TextView>(R.id.tv_content)?.setOnLongClickListener {
            item?.let { operationListener?.onForwardClick(it) }
            true
        }
        // Starts out false and becomes true only for a non-empty img, so rows with a null img keep
        // false.
        helper?.setGone(R.id.tv_image, false)
        val img = item?.img
        if (item != null && img != null) {
            if (img.isNotEmpty()) {
                helper?.setGone(R.id.tv_image, true)
                helper?.getView<TextView>(R.id.tv_image)?.setOnClickListener {
                    val openPreview = PictureSelector.create(mContext).openPreview()
                    openPreview.setImageEngine(com.fw.timestore.ui.property.mine.issue.utils.GlideEngine.create())
                    val urlList = ArrayList<String>()
                    // img holds one URL or a comma-separated list. Empty segments are skipped, so
                    // "a,,b," previews two images, starting at index 0.
                    if (img.contains(",")) {
                        for (s in img.split(",")) {
                            if (s.isNotEmpty()) urlList.add(s)
                        }
                    } else {
                        urlList.add(img)
                    }
                    openPreview.forPreviewUrl(0, urlList, true)
                }
            } else {
                helper?.setGone(R.id.tv_image, false)
            }
        }
    }

    fun setOnItemOperationClickListener(listener: OnItemOperationClickListener) {
        operationListener = listener
    }

    fun setRecordsBean(bean: MainPopularRecordsBean) {
        recordsBean = bean
    }

    /**
     * Implemented by the screen that owns the adapter, and every callback receives the ForwardBean
     * of the row that was tapped.
     */
    interface OnItemOperationClickListener {
        fun onIntentUserInfo(item: ForwardBean)

        fun onDeleteForward(item: ForwardBean)

        fun onCancelLike(item: ForwardBean)

        fun onLike(item: ForwardBean)

        fun onForwardClick(item: ForwardBean)
    }
}
