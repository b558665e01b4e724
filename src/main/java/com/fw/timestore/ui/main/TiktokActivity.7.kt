package com.fw.timestore.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import com.bumptech.glide.Glide
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.main.fragment.popular.adapter.CommentReplyAdapter
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.WebLinkUtils
import com.fw.timestore.utils.formatTimeAgo
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.visible
import com.luck.picture.lib.entity.LocalMedia

class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(),
    PositionInfoContract.IPositionInfoView, CommunicationInterface {

    private var postId: String? = null
    var bean: VideoBean? = null
    private var chooseComment: CommentRecordBean? = null
    private var chooseImages: LocalMedia? = null
    private var isEmojiShow: Boolean = false
    var gridAddVoteImageAdapter: GridAddImage2Adapter? = null
    var mVBean: VideoBean? = null
    var secondComment: CommentRecordBean? = null
    var thirdComment: CommentRecordBean? = null
    lateinit var commentReplyAdapter: CommentReplyAdapter

    private var tvComName: TextView? = null
    private var tvComTime: TextView? = null
    private var tvVipTag: TextView? = null
    private var tvNameTag: TextView? = null
    private var ivAvatar: ImageView? = null
    var tvLikeReply: TextView? = null
    var tvCommentReply: TextView? = null
    private var ivComDelete: ImageView? = null
    private var ivCommentReply: ImageView? = null
    var ivLikeReply: ImageView? = null
    private var ivComCompetition: ImageView? = null
    private var tvComContent: TextView? = null
    private var ivImage: ImageView? = null




    //回复弹窗
    @SuppressLint("SetTextI18n")
    private fun showCommentReplyView(bean: CommentRecordBean) {
        show(mViewBinding?.llCommentView!!, mViewBinding?.llCommentTotal!!)
        chooseComment = bean
        // Clearing both nested targets makes the next send a reply to the top comment until a
        // nested reply is picked.
        secondComment = null
        thirdComment = null
        mViewBinding?.rvUploadAdver?.visibility = View.GONE
        chooseImages = null
        // Attachments from an earlier reply are dropped, so each reply view opens with no image
        // and no emoji panel.
        gridAddVoteImageAdapter?.data?.clear()
        isEmojiShow = false
        postId = bean.id

        mViewBinding?.tvTitleReply?.text = String.format(getString(com.fw.timestore.R.string.several_replies), bean.replyNum)
        tvComName?.text = bean.nickName

        // If the time cannot be parsed, date is null and the time text is set to null.
        val date = UiUtils.formatDateTimeType2(bean.ctime)
        tvComTime?.text = date?.let { it.formatTimeAgo(this) }
        ivAvatar?.let { it.setUrlCircle(bean.userAvatar) }
        tvLikeReply?.text = bean.liked.toString()
        tvCommentReply?.text = bean.replyNum.toString()

        // The delete icon shows only when the comment's uid equals the signed-in user's id as a
        // string.
        if(bean.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString()){
            ivComDelete?.visible()
            ivComDelete?.setOnClickListener {
                onCommentDeleteClick(this, bean, it)
            }
        }else{
            ivComDelete?.gone()
        }
        ivCommentReply?.setOnClickListener {
            onCommentReplyClick(this, bean, it)
        }
        // Only likedStatus 1 shows the liked icon; any other value shows it as not liked.
        if(bean.likedStatus == 1){
            ivLikeReply?.setImageResource(com.fw.timestore.R.mipmap.ic_zan_on)
        }else{
            ivLikeReply?.setImageResource(com.fw.timestore.R.mipmap.ic_zan_off)
        }
        ivLikeReply?.setOnClickListener {
            onCommentLikeClick(bean, this, it)
        }
        // this.bean is the shown post, not the parameter, so the tag marks a comment written by
        // the post's own author.
        if(this.bean?.uid == bean.uid){
            tvNameTag?.visible()
        }else{
            tvNameTag?.gone()
        }
        // Only memberType 3 shows the VIP tag.
        if(bean.memberType == 3){
            tvVipTag?.visible()
        }else{
            tvVipTag?.gone()
        }
        // The icon is hidden first so it stays hidden when userIcons is null or empty; only the
        // first icon is loaded.
        ivComCompetition?.gone()
        bean.userIcons?.let {
            if (it.isNotEmpty()) {
                ivComCompetition?.visible()
                ivComCompetition?.let { it1 ->
                    Glide.with(this)
                        .asBitmap()
                        .load("https://cdn.example/files/prod/" + it[0].icon)
                        .into(it1)
                }
            }
        }

        if (bean.content != null) {
            tvComContent?.visible()
            tvComContent?.text = bean.content ?: ""
            tvComContent?.let { WebLinkUtils().interceptHyperLink(it,this) }
        } else {
            tvComContent?.gone()
        }
        if (bean.img.isNullOrEmpty()) {
            ivImage?.gone()
        } else {
            ivImage?.visible()
            ivImage?.let {
                it.setUrlRound(bean.img)
            }
            ivImage?.setOnClickListener {
                onCommentImageClick(this, bean, it)
            }
        }
        mViewBinding?.etInput?.hint = "@" + bean.nickName

        // The adapter and a new layout manager are set on every call, so the list is rebound each
        // time a comment is opened.
        mViewBinding?.recyclerView?.adapter = commentReplyAdapter
        val layoutManager =  LinearLayoutManager(this)
        mViewBinding?.recyclerView?.layoutManager = layoutManager
        // When no post is set, the adapter keeps whatever records bean it held before.
        this.bean?.let { commentReplyAdapter.setRecordsBean(it.toMainPopularRecordsBean()) }
        commentReplyAdapter.setOnReplyMoreClickListener(object :CommentReplyAdapter.OnReplyMoreClickListener{
            override fun onReplyMoreClick(bean: CommentRecordBean) {
                requestThreeReplyList(bean.id)
            }

            override fun onSecondClick(bean: CommentRecordBean) {
            }

            override fun onThirdClick(bean: CommentRecordBean) {
            }

            override fun onDeleteSecond(bean: CommentRecordBean) {
                DialogHelper.showConfirmationDialog(getString(com.fw.timestore.R.string.sure_to_delete), ConfirmSecondDelete(
                    this@TiktokActivity, bean
                ))
            }

            override fun onDeleteThird(bean: CommentRecordBean) {
                DialogHelper.showConfirmationDialog(getString(com.fw.timestore.R.string.sure_to_delete), ConfirmThirdDelete(
                    this@TiktokActivity, bean
                ))
            }

            override fun onSecondLike(bean: CommentRecordBean) {
                // mVBean must be set before any nested like is tapped, or the !! throws.
                requestLike(bean.id,this@TiktokActivity.mVBean?.id!!,
                    SecondLikeCallBack(this@TiktokActivity)
                )
            }

            override fun onThirdLike(bean: CommentRecordBean) {
                requestLike(bean.id,this@TiktokActivity.mVBean?.id!!,
                    ThirdLikeCallBack(this@TiktokActivity,bean)
                )
            }

            override fun onSecondLikeCancel(bean: CommentRecordBean) {
                requestCancelLike(bean.id,this@TiktokActivity.mVBean?.id!!,
                    SecondLikeCancelCallBack(this@TiktokActivity)
                )
            }

            override fun onThirdLikeCancel(bean: CommentRecordBean) {
                requestCancelLike(bean.id,this@TiktokActivity.mVBean?.id!!,
                    ThirdLikeCancelCallBack(this@TiktokActivity,bean)
                )
            }

            // Only one nested target is kept at a time, so picking a second-level comment clears
            // any third-level one.
            override fun onSecondComment(bean: CommentRecordBean) {
                secondComment = bean
                thirdComment = null
                mViewBinding?.etInput?.hint = "@" + bean.nickName
                showKeyboard(mViewBinding?.etInput!!)
            }

            // Picking a third-level comment clears the second-level target, and the hint names the
            // new target.
            override fun onThirdComment(bean: CommentRecordBean) {
                thirdComment = bean
                secondComment = null
                mViewBinding?.etInput?.hint = "@" + bean.nickName
                showKeyboard(mViewBinding?.etInput!!)
            }

            override fun onIntentUserInfo(bean: CommentRecordBean) {
                startActivity(Intent(this@TiktokActivity, UserInfoActivity::class.java).putExtra("uid", bean.uid))
            }

        })
        commentReplyAdapter.setOnItemClickListener { adapter, view, position ->
            onReplyItemClick(this, adapter, view, position)
        }
        commentReplyAdapter.setOnLoadMoreListener(
            { onLoadMore(this) }, mViewBinding?.recyclerView
        )
        // All four emoji views must exist in the layout, or the !! throws before the input is
        // wired.
        EmojiKeyboard(
            this,
            mViewBinding?.etInput!!,
            mViewBinding?.emojiViewpager!!,
            mViewBinding?.emojiTabs!!,
            mViewBinding?.backspace!! as ImageView
        )
        mViewBinding?.etInput?.addTextChangedListener(object : TextWatcher {
            private var isChanging = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Replacing the text below fires this watcher again, so the flag stops that nested
                // call from running the check a second time.
                if (isChanging) return

                s?.let {
                    // The limit counts the characters of the whole text, so a long paste is cut
                    // back to the first 280, and the toast shows once per cut.
                    if (it.toString().length > 280) {
                        isChanging = true
                        val str = it.toString()
                        it.replace(0, it.length, str.substring(0, 280))
                        ToastUtils.showToastShort(this@TiktokActivity, getString(com.fw.timestore.R.string.maximum_input_limit_280_characters))
                        isChanging = false
                    }
                }
            }
        })



        // Listeners are set and the list is loaded last, after the adapter and its callbacks are
        // in place.
        initListener()
        refreshReplyList()
    }


}
