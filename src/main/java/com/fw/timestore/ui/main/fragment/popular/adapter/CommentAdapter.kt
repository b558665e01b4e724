/*
 * Binds each comment record to one item_comment row: avatar, name, relative time, like and reply
 * counts, delete icon, author and member tags, medal, text, optional picture and a nested reply
 * list. Taps on the row's views go to the OnItemOperationClickListener, and taps on nested reply
 * rows go to the OnReplyItemClickListener. Both listeners are read when a tap happens, so they can
 * be set at any time. The post bean is read during binding, so it should be set before rows bind.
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
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.WebLinkUtils
import com.fw.timestore.utils.visible
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.model.SelectionPreviewModel
import com.fw.timestore.R.id as ViewIds

class CommentAdapter : BaseQuickAdapter<CommentRecordBean, BaseViewHolder>(R.layout.item_comment) {

    /**
     * Gets taps on any row of the nested reply list; while it is null those taps do nothing.
     */
    private var listener: OnReplyItemClickListener? = null
    private var operationListener: OnItemOperationClickListener? = null
    /**
     * The post these comments belong to; its uid decides both who may delete a comment and which
     * commenter gets the author tag.
     */
    private var recordsBean: MainPopularRecordsBean? = null

    /**
     * Rows are recycled, so each optional view is explicitly shown or hidden on every bind rather
     * than only shown when needed.
     */
    override fun convert(helper: BaseViewHolder?, item: CommentRecordBean?) {
        val ivAdvenar = helper?.getView<ImageView>(ViewIds.iv_adver)
        ivAdvenar?.setUrlCircle(item?.userAvatar)
        ivAdvenar?.setOnClickListener {
            if (item != null) {
                operationListener?.onIntentUserInfo(item)
            }
        }
        if (helper != null) {
            helper.getView<TextView>(ViewIds.tv_name)?.setOnClickListener {
                if (item != null) {
                    operationListener?.onIntentUserInfo(item)
                }
            }
        }
        // ctime is an ISO 8601 string turned into display text by TSDateUtils; a null ctime leaves
        // the time text null.
        val ctime = item?.ctime?.let { TSDateUtils.getTimeShowByRulesForISO8601(it, mContext) }
        helper?.setText(ViewIds.tv_name, item?.nickName)
            ?.setText(ViewIds.tv_time, ctime)
            ?.setText(ViewIds.tv_like, item?.liked.toString())
            ?.setText(ViewIds.tv_comment, item?.replyNum.toString())
        // Delete is offered to the comment's writer and to the post's owner; both uids are
        // compared as strings with the logged-in user's id.
        if (item?.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString() || recordsBean?.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
            helper?.getView<ImageView>(R.id.iv_delete)?.visible()
            helper?.getView<ImageView>(R.id.iv_delete)?.setOnClickListener {
                if (item != null) {
                    operationListener?.onDeleteComment(item)
                }
            }
        }else{
            helper?.getView<ImageView>(R.id.iv_delete)?.gone()
        }
        if (helper != null) {
            helper.getView<ImageView>(ViewIds.iv_comment)?.setOnClickListener {
                operationListener?.onComment(item!!)
            }
        }
        // Only likedStatus 1 counts as liked; 0, any other value or null shows the off icon.
        if (item?.likedStatus == 1){
            helper?.setImageResource(ViewIds.iv_like,R.mipmap.ic_zan_on)
        }else{
            helper?.setImageResource(ViewIds.iv_like,R.mipmap.ic_zan_off)
        }
        if (helper != null) {
            // The status is read when the tap happens, so a liked comment calls onCancelLike and
            // any other calls onLike; the icon changes only when the row is bound again.
            helper.getView<ImageView>(ViewIds.iv_like)?.setOnClickListener {
                if (item != null) {
                    if (item.likedStatus == 1){
                        operationListener?.onCancelLike(item)
                    }else{
                        operationListener?.onLike(item)
                    }
                }
            }
        }
        // The name tag marks the post's author. It also shows when both uids are null, for example
        // when no post bean was set and the comment has no uid.
        if (recordsBean?.uid == item?.uid){
            helper?.setGone(R.id.tv_name_tag,true)
        }else{
            helper?.setGone(R.id.tv_name_tag,false)
        }
       //用户标记
        helper?.setGone(R.id.tv_vip_tag,false)
        val mTvTag = helper?.getView<TextView>(R.id.tv_vip_tag)
        // Types 1 and 2 use fixed labels and colours; type 3 puts lifeMemberDays into the
        // member-days format string, so 30 days fills 30 into that string.
        item?.memberType.let {
            when (it) {
                1 -> {
                    mTvTag?.text = mContext.getString(R.string.kol_type_1)
                    mTvTag?.setTextColor(mContext.getColor(R.color.black_1e006c))
                    mTvTag?.background = mContext.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                    helper?.setGone(R.id.tv_vip_tag,true)
                }
                2 -> {
                    mTvTag?.text = mContext.getString(R.string.kol_type_2)
                    mTvTag?.setTextColor(mContext.getColor(R.color.black_4b3d00))
                    mTvTag?.background = mContext.getDrawable(R.drawable.bg_gold_ffec9b_4)
                    helper?.setGone(R.id.tv_vip_tag,true)
                }
                3 -> {
                    mTvTag?.text = String.format(mContext.getString(R.string.time_east_member_days),item?.lifeMemberDays)
                    mTvTag?.setTextColor(mContext.getColor(R.color.gole_c29c00))
                    mTvTag?.background = mContext.getDrawable(R.drawable.bg_black_311f1f_4)
                    helper?.setGone(R.id.tv_vip_tag,true)
                }
                else -> {
                    helper?.setGone(R.id.tv_vip_tag,false)
                }
            }
        }
        val mIvHead = helper?.getView<ImageView>(R.id.iv_competition)
        // Hidden by default; only the first entry of userIcons is shown, its icon path appended to
        // a fixed base address.
        mIvHead?.gone()
        if (item?.userIcons != null && item?.userIcons?.isNotEmpty() == true && mIvHead != null){
            //玩家勋章
            mIvHead.visible()
            Glide.with(mContext).asBitmap().load("https://assets.example/media/" + item?.userIcons?.get(0)?.icon).into(mIvHead)
        }

        // Only null content hides the text; an empty string still leaves the view visible.
        // interceptHyperLink then handles links inside the text.
        if (item?.content != null) {
            helper?.setGone(R.id.tv_conetnt,true)
            helper?.setText(R.id.tv_conetnt, item?.content)
            helper?.getView<TextView>(R.id.tv_conetnt)?.let {
                val webLink = WebLinkUtils()
                webLink.interceptHyperLink(it, mContext)
            }
        }else{
            helper?.setGone(R.id.tv_conetnt,false)
        }

        // A long press and a tap both go to onCommentClick. Returning true consumes the long
        // press, so no tap follows it.
        helper?.getView<TextView>(R.id.tv_conetnt)?.setOnLongClickListener {
            if (item != null) {
                operationListener?.onCommentClick(item)
            }
            return@setOnLongClickListener true
        }
        helper?.getView<TextView>(R.id.tv_conetnt)?.setOnClickListener {
            if (item != null) {
                operationListener?.onCommentClick(item)
            }
        }

        // img holds a single address, so the preview opens a one-element list at index 0.
        if (item?.img != null && item?.img?.isNotEmpty()!!){
            helper?.setGone(R.id.iv_image,true)
            helper?.getView<ImageView>(R.id.iv_image)?.setUrlRound(item?.img)
            helper?.getView<ImageView>(R.id.iv_image)?.setOnClickListener {
                //点击预览图片
                val previewModel: SelectionPreviewModel = PictureSelector.create(mContext)
                    .openPreview()
                previewModel.setImageEngine(GlideEngine.create())
                val previewUrlList: MutableList<String> = ArrayList()
                previewUrlList.add(item?.img.toString())
                //预览图（URL地址）
                previewModel.forPreviewUrl(0, previewUrlList, true)
            }
        }else{
            helper?.setGone(R.id.iv_image,false)
        }

        // A new layout manager and CommentChildAdapter are created on every bind. The child
        // adapter gets the post bean and the parent's replyNum as well as the children.
        if (item?.children != null && item?.children?.isNotEmpty() == true){
            helper?.setGone(R.id.rv_child,true)
            val linearLayoutManager = LinearLayoutManager(mContext)
            val rvChild = helper?.getView<RecyclerView>(R.id.rv_child)
            rvChild?.layoutManager = linearLayoutManager
            val commentChildAdapter = CommentChildAdapter()
            recordsBean?.let { commentChildAdapter.setRecordsBean(it) }
            commentChildAdapter.setTotalReplyNum(item?.replyNum!!)
            commentChildAdapter.setNewData(item?.children)
            rvChild?.adapter = commentChildAdapter
            // Any reply row tap passes the parent comment, not the tapped child, to
            // onReplyItemClick.
            commentChildAdapter.setOnItemClickListener { adapter, view, position ->
                listener?.onReplyItemClick(item)
            }
        }else{
            helper?.setGone(R.id.rv_child,false)
        }
    }
    fun setOnReplyItemClickListener(listener: OnReplyItemClickListener) {
        this.listener = listener
    }

    fun setOnItemOperationClickListener(listener: OnItemOperationClickListener) {
        operationListener = listener
    }
    /**
     * Rows already on screen keep the earlier value until they bind again.
     */
    fun setRecordsBean(bean: MainPopularRecordsBean) {
        this.recordsBean = bean
    }


    interface OnReplyItemClickListener {
        fun onReplyItemClick(bean: CommentRecordBean)
    }
    /**
     * Each callback gets the row's CommentRecordBean; the adapter never changes that bean itself,
     * so updating counts or like state is up to the receiver.
     */
    interface OnItemOperationClickListener {
        //删除评论
        fun onDeleteComment(item: CommentRecordBean)
        //评论头像
        fun onIntentUserInfo(item: CommentRecordBean)
        //回复评论
        fun onComment(item: CommentRecordBean)
        //点赞
        fun onLike(item: CommentRecordBean)
        //取消点赞
        fun onCancelLike(item: CommentRecordBean)
        //回复列表评论点击
        fun onCommentClick(item: CommentRecordBean)
    }
}
