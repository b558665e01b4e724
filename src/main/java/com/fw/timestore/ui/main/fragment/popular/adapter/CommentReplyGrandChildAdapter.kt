/*
 * Binds each reply row in a comment thread: avatar, name, relative time, like and reply counts,
 * membership tag, competition icon, text and an optional image. Every tap is passed to the single
 * OnThreeItemClickListener set through setOnThreeItemClickListener, and nothing happens while it
 * is null. Whether the delete button and the poster tag appear depends on the post stored by
 * setRecordsBean, so that call belongs before rows are bound.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.WebLinkUtils
import com.luck.picture.lib.model.PictureSelector

/**
 * 回复评论adapter
 */
class CommentReplyGrandChildAdapter :
    BaseQuickAdapter<CommentRecordBean, BaseViewHolder>(R.layout.dialog_comment_reply_grandchild) {

    /**
     * Post these replies belong to. Its uid is matched against the signed-in user for the delete
     * button and against each reply's uid for the poster tag. It stays null until setRecordsBean
     * is called.
     */
    private var recordsBean: MainPopularRecordsBean? = null


    /**
     * Rows are recycled, so each optional view gets an explicit shown or hidden state on every
     * bind. This keeps a previous item's state from showing through.
     */
    override fun convert(helper: BaseViewHolder?, item: CommentRecordBean?) {

        val ivAdver = helper?.getView<ImageView>(R.id.iv_adver)
        ivAdver?.let { it.setUrlCircle(item?.userAvatar) }
        ivAdver?.setOnClickListener { item?.let { listener?.onIntentUserInfo(item) } }
        helper?.getView<TextView>(R.id.tv_name)
            ?.setOnClickListener { item?.let { listener?.onIntentUserInfo(item) } }

        // A new LinearLayoutManager is attached to rv_child on every bind, and no adapter is set
        // on it here.
        val mLayoutManager = LinearLayoutManager(mContext)
        val mRecyclerView = helper?.getView<RecyclerView>(R.id.rv_child)
        mRecyclerView?.layoutManager = mLayoutManager

        // The time is formatted from the ISO 8601 ctime by TSDateUtils. When ctime is null, the
        // text is set to null.
        helper?.setText(R.id.tv_name, item?.nickName)
            ?.setText(R.id.tv_time,
                item?.ctime?.let { TSDateUtils.getTimeShowByRulesForISO8601(it, mContext) })
            ?.setText(R.id.tv_like, item?.liked.toString())
            ?.setText(R.id.tv_comment, item?.replyNum.toString())

        //删除按钮
        if (item?.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString() || recordsBean?.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
            // Delete is offered when the signed-in user wrote this reply or owns the post. Both
            // sides are compared as strings, so the current user id is converted with toString
            // first.
            helper?.getView<ImageView>(R.id.iv_delete)?.visible()
            helper?.getView<ImageView>(R.id.iv_delete)
                ?.setOnClickListener { item?.let { listener?.onDeleteComment(item) } }
        } else {
            helper?.getView<ImageView>(R.id.iv_delete)?.gone()
        }

        helper?.getView<ImageView>(R.id.iv_comment)
            ?.setOnClickListener { listener?.onComment(item!!) }

        // Only likedStatus 1 counts as liked. Any other value, including null, shows the off icon.
        if (item?.likedStatus == 1) {
            helper?.setImageResource(R.id.iv_like, R.mipmap.ic_zan_on)
        } else {
            helper?.setImageResource(R.id.iv_like, R.mipmap.ic_zan_off)
        }

        /**
         * 点赞
         */
        helper?.getView<ImageView>(R.id.iv_like)?.setOnClickListener {
            // The click reads the likedStatus captured at bind time. The icon changes only after
            // the row is rebound with new data.
            if (item?.likedStatus == 1) {
                //取消点赞
                listener?.onLikeCancel(item)
            } else {
                //点赞
                listener?.onLike(item!!)
            }
        }


        //是否显示楼主标识
        if (recordsBean?.uid == item?.uid) {
            // With setGone, true shows the view and false removes it. The tag appears when the
            // reply's uid equals the post owner's uid.
            helper?.setGone(R.id.tv_name_tag, true)
        } else {
            helper?.setGone(R.id.tv_name_tag, false)
        }

        //VIP标识
        helper?.setGone(R.id.tv_vip_tag, false)
        // memberType 1, 2 and 3 each get their own text, colour and background, and any other
        // value keeps the tag hidden.
        val vipTv: TextView? = helper?.getView(R.id.tv_vip_tag)
        when (item?.memberType) {
            1 -> {
                vipTv?.text = mContext.getString(R.string.kol_type_1)
                vipTv?.setTextColor(mContext.getColor(R.color.black_1e006c))
                vipTv?.background = mContext.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }

            2 -> {
                vipTv?.text = mContext.getString(R.string.kol_type_2)
                vipTv?.setTextColor(mContext.getColor(R.color.black_4b3d00))
                vipTv?.background = mContext.getDrawable(R.drawable.bg_gold_ffec9b_4)
                helper?.setGone(R.id.tv_vip_tag, true)

            }

            // Lifetime members see their lifeMemberDays count inserted into the
            // time_east_member_days format string.
            3 -> {
                vipTv?.text = String.format(
                    mContext.getString(R.string.time_east_member_days),
                    item.lifeMemberDays
                )
                vipTv?.setTextColor(mContext.getColor(R.color.gole_c29c00))
                vipTv?.background = mContext.getDrawable(R.drawable.bg_black_311f1f_4)
                helper?.setGone(R.id.tv_vip_tag, true)

            }

            else -> {
                helper?.setGone(R.id.tv_vip_tag, false)
            }
        }

        //加载竞选图标你
        val bigImg = helper?.getView<ImageView>(R.id.iv_competition)
        // The icon is hidden first and shown only when userIcons has entries. Only the first
        // entry's icon path is appended to the storage base and loaded.
        bigImg?.gone()
        if (!item?.userIcons.isNullOrEmpty()) {
            item?.userIcons?.let {
                if (bigImg != null) {
                    bigImg.visible()
                    Glide.with(mContext).asBitmap()
                        .load("https://storage.example/os-bucket-pm/prod/${it[0].icon}")
                        .into(bigImg)
                }
            }
        }

        // Non-null content is shown and then handed to WebLinkUtils to handle links inside the
        // text. Null content hides the view.
        if (null != item?.content) {
            helper?.setGone(R.id.tv_conetnt, true)
            helper?.setText(R.id.tv_conetnt, item.content)
            helper?.getView<TextView>(R.id.tv_conetnt)
                ?.let { WebLinkUtils().interceptHyperLink(it, mContext) }
        } else {
            helper?.setGone(R.id.tv_conetnt, false)
        }

        // Returning true consumes the long press, so a tap is not also fired afterwards. Long
        // press and tap both go to onComClick.
        helper?.getView<TextView>(R.id.tv_conetnt)?.setOnLongClickListener {
            if (item != null) {
                listener?.onComClick(item)
            }
            return@setOnLongClickListener true
        }
        helper?.getView<TextView>(R.id.tv_conetnt)?.setOnClickListener {
            if (item != null) {
                listener?.onComClick(item)
            }
        }

        // The preview opens a one-element list at index 0 containing this reply's image URL, using
        // the Glide-based engine.
        if (item?.img.isNullOrEmpty()) {
            helper?.setGone(R.id.iv_image, false)
        } else {
            helper?.setGone(R.id.iv_image, true)
            helper?.getView<ImageView>(R.id.iv_image)?.let { it.setUrlRound(item?.img) }
            helper?.getView<ImageView>(R.id.iv_image)?.setOnClickListener {
                //图片预览
                val previewModel = PictureSelector.create(mContext)
                    .openPreview()
                previewModel.setImageEngine(GlideEngine.create())
                previewModel.forPreviewUrl(0, arrayListOf(item?.img.toString()), true)
            }
        }



    }


    /**
     * Callbacks for one reply row. Each receives the CommentRecordBean of the row that was tapped.
     */
    interface OnThreeItemClickListener {
        fun onComClick(bean: CommentRecordBean)
        fun onComment(bean: CommentRecordBean)
        fun onLike(bean: CommentRecordBean)
        fun onLikeCancel(bean: CommentRecordBean)
        fun onIntentUserInfo(bean: CommentRecordBean)
        fun onDeleteComment(bean: CommentRecordBean)
    }

    /**
     * Only one listener is held, and setting a new one replaces the old one.
     */
    private var listener: OnThreeItemClickListener? = null

    fun setOnThreeItemClickListener(listener: OnThreeItemClickListener) {
        this.listener = listener
    }

    /**
     * This only stores the post. Rows that are already bound keep their old delete and tag state
     * until they are rebound.
     */
    fun setRecordsBean(bean: MainPopularRecordsBean) {
        this.recordsBean = bean
    }

}
