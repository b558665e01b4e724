/*
 * Binds the child replies shown under a comment in a list. Each row shows the author name, an
 * author tag when the reply's uid matches the parent record's, a member badge, an optional icon,
 * and the reply text with link-like substrings colored. Whoever holds the adapter sets the total
 * reply count and the parent record through the two setters before rows are bound, and the last
 * row uses that count for an all-replies label. When the text runs past the first line, it is
 * split after layout and the remainder goes into a second view.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.visible

/**
 * Rows use layout item_comment_child and hold CommentRecordBean items; the base class supplies the
 * mContext and mData used below.
 */
class CommentChildAdapter :
    BaseQuickAdapter<CommentRecordBean, BaseViewHolder>(R.layout.item_comment_child) {

    /**
     * Total replies for the parent, set by setTotalReplyNum. It can exceed the number of rows held
     * in mData, and it stays 0 until set.
     */
    private var mNum = 0
    /**
     * Parent record, whose uid marks replies written by the same user; it is null until
     * setRecordsBean is called.
     */
    private var recordsBean: MainPopularRecordsBean? = null
    /**
     * Every visibility flag is written on each bind, because rows are recycled and would otherwise
     * keep the previous item's state. Here setGone with true shows the view and false hides it.
     */
    override fun convert(helper: BaseViewHolder?, item: CommentRecordBean?) {

        // Only the last row carries the all-replies label, and only when the total exceeds one.
        // With mNum 3 and two rows in mData, row 1 shows the label formatted with 3, and row 0
        // hides it.
        if (helper?.position == mData.size - 1) {
            if (mNum > 1) {
                helper?.setGone(R.id.tv_all_reply, true)
            } else {
                helper?.setGone(R.id.tv_all_reply, false)
            }
            helper?.setText(
                R.id.tv_all_reply,
                String.format(mContext.getResources().getString(R.string.fragment_comment_all_child), mNum)
            )
        } else {
            helper?.setGone(R.id.tv_all_reply, false)
        }

        helper?.setText(R.id.tv_name, item?.nickName)
        // Reset the optional views to hidden; the checks below turn on only the ones that apply.
        helper?.setGone(R.id.tv_name_tag, false)
        helper?.setGone(R.id.tv_vip_tag, false)
        helper?.setGone(R.id.iv_competition, false)
        helper?.setGone(R.id.tv_content_end, false)

        if (recordsBean?.uid == item?.uid) {
            helper?.setGone(R.id.tv_name_tag, true)
        }

        val vipTag = helper?.getView<TextView>(R.id.tv_vip_tag)
        // Types 1 and 2 show a fixed string, while type 3 formats lifeMemberDays into its string.
        // Any other value, or null, leaves the badge hidden from the reset above.
        when (item?.memberType) {
            1 -> {
                helper?.setText(R.id.tv_vip_tag, mContext.getString(R.string.kol_type_1))
                vipTag?.setTextColor(mContext.getColor(R.color.black_1e006c))
                vipTag?.background = mContext.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }

            2 -> {
                helper?.setText(R.id.tv_vip_tag, mContext.getString(R.string.kol_type_2))
                vipTag?.setTextColor(mContext.getColor(R.color.black_4b3d00))
                vipTag?.background = mContext.getDrawable(R.drawable.bg_gold_ffec9b_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }

            3 -> {
                helper?.setText(
                    R.id.tv_vip_tag,
                    String.format(
                        mContext.getString(R.string.time_east_member_days),
                        item?.lifeMemberDays
                    )
                )
                vipTag?.setTextColor(mContext.getColor(R.color.gole_c29c00))
                vipTag?.background = mContext.getDrawable(R.drawable.bg_black_311f1f_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }
        }

        val competitionIv = helper?.getView<ImageView>(R.id.iv_competition)
        // Shown only when the item has at least one icon, using the first icon's path appended to
        // a fixed image host. Otherwise the view stays hidden by the reset.
        if (item != null && !item.userIcons
                .isNullOrEmpty() && competitionIv != null
        ) {
            competitionIv.visible()
            val url =
                "https://images.example/prod/" + item?.userIcons!![0].icon
            Glide.with(mContext)
                .asBitmap()
                .load(url)
                .into(competitionIv)
        }

        // content stays in scope for the layout callback, which slices it by the TextView's line
        // offsets. These offsets line up because the view's text is built from this same string.
        var content = ""
        if (item?.content != null && item.content.isNotEmpty()) {
            //带超链接内容
            content = item.content
            val spanString = SpannableString(content)
            val regex = Regex(
                "((https?|ftp|file)://|www\\.|ftp\\.)([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?"
            )
            // Each link is found again with indexOf, searching on from the end of the previous
            // link, so a link text that occurs twice colors each occurrence.
            val matchList = regex.findAll(content).map { it.value }.toList()
            if (matchList.isNotEmpty()) {
                var searchFrom = 0
                for (s in matchList) {
                    val matchStart = content.indexOf(s, searchFrom)
                    spanString.safeSetSpan(ForegroundColorSpan(mContext.getColor(R.color.blue_429af1)),
                        matchStart,
                        matchStart + s.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    searchFrom = matchStart + s.length
                }
            }
            helper?.setText(R.id.tv_content_start, spanString)
            val tvDetail = helper?.getView<TextView>(R.id.tv_content_start)
            if (tvDetail != null) {
                // Line breaks exist only after layout, so the split into first line and remainder
                // waits for the next global layout pass.
                tvDetail.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on the first call, so the split runs once per bind instead of on
                        // every later layout pass.
                        tvDetail.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val lineStart = tvDetail.layout.getLineStart(0)
                        val lineEnd = tvDetail.layout.getLineEnd(0)
                        val showLineFirst = content.substring(lineStart, lineEnd)
                        // If the whole text equals the first line, everything fit and the second
                        // view stays hidden.
                        if (tvDetail.text.toString() == showLineFirst) {
                            helper?.setGone(R.id.tv_content_end, false)
                        } else {
                            helper?.setGone(R.id.tv_content_end, true)
                            // The rest is everything after the first line. For "abcdef"
                            // with first line "abc", the rest is "def".
                            val remainFirst = content.substring(lineEnd)
                            val spanString = SpannableString(remainFirst)
                            if (matchList.isNotEmpty()) {
                                var linkFrom = 0
                                for (s in matchList) {
                                    val startIndex = content.indexOf(s, linkFrom)
                                    val endIndex = startIndex + s.length
                                    linkFrom = endIndex
                                    // the link is cut by the end of the first line: color its remaining part
                                    if (1 + startIndex <= lineEnd && lineEnd < endIndex) {
                                        val urlTail = content.substring(lineEnd, endIndex)
                                        // The tail's position is looked up by its text in the
                                        // remainder. Because the remainder begins at the break, a
                                        // straddling tail sits at index 0.
                                        spanString.safeSetSpan(ForegroundColorSpan(mContext.getColor(R.color.blue_429af1)),
                                            SpannableString(remainFirst).indexOf(urlTail),
                                            SpannableString(remainFirst).indexOf(urlTail) + urlTail.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                }
                            }
                            helper?.setText(R.id.tv_content_end, spanString)
                        }
                    }
                })
            }
        } else if (item?.img != null) {
            // Image-only replies show the localized image word in brackets in place of text.
            content = "[" + mContext.getString(R.string.image) + "]"
            helper?.setText(R.id.tv_content_start, content)
        }else {
            // With neither text nor image, the start view is set to an empty string, so a recycled
            // row drops its old text.
            helper?.setText(R.id.tv_content_start, content)
        }
    }

    /**
     * Read when the last row is bound; rows already bound keep the old label until they are bound
     * again.
     */
    fun setTotalReplyNum(num: Int) {
        this.mNum = num
    }

    /**
     * Only the uid is read from this bean, during binding.
     */
    fun setRecordsBean(bean: MainPopularRecordsBean) {
        this.recordsBean = bean
    }
}
