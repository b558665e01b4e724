/*
 * Shows video posts in a vertical pager, starting from the post id in the intent and appending
 * more posts when the last page is selected. Each page change releases all players, plays the new
 * page and redraws the side buttons through showDetailInfo, which also sets selectIndex and bean
 * for the shared click handler. Like, follow, collect and delete requests go through the view
 * model, and their success callbacks change the local VideoBean or CommentRecordBean before
 * redrawing. Three sliding panels share the image, emoji and keyboard state: comments and likes
 * tabs, replies to one comment, and a bottom input. Paid posts go through the password or account
 * check, the buy dialog and payment, then updateData reloads the post.
 */
package com.fw.timestore.ui.main

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.main.adapter.TiktokAdapter
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsCommentsFragment
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsLikeFragment
import com.fw.timestore.ui.main.fragment.popular.adapter.CommentReplyAdapter
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.ui.user.MyInfoActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.kongzue.dialogx.dialogs.BottomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.utils.SelectorLogUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.util.EMLog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.launch
import android.graphics.Rect
import androidx.activity.result.ActivityResult
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import android.graphics.Color
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.widget.EditText
import com.fw.timestore.utils.KeyboardUtils
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import com.bumptech.glide.Glide
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.WebLinkUtils
import com.fw.timestore.utils.formatTimeAgo
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.model.PictureSelector
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.model.SelectionPreviewModel
import com.chad.library.adapter.base2.BaseQuickAdapter

class TiktokActivity :
    MyBaseActivity<ActivityTiktokBinding>(),
    CommunicationInterface,
    PositionInfoContract.IPositionInfoView {
    /**
     * Backing list for the pager, handed to TiktokAdapter. Pager positions are used directly as
     * indices into it everywhere below, and updateDataOnSuccess replaces entries in place.
     */
    val mVideoList = ArrayList<VideoBean>()
    var mViewPager: ViewPager2? = null
    var mTiktokAdapter: TiktokAdapter? = null
    /**
     * Position last passed to startPlay. onPageSelected returns early when the selection equals
     * it, so re-selecting the playing page does not restart it. Because it starts at 0, the
     * initial selection of page 0 does not reach startPlay through that callback.
     */
    private var mCurPos = 0
    /**
     * Set from mVideoList[selectIndex] on every click of onClickListener and null before the first
     * one. The reply panel uses its id as the post id for likes and replies, so those actions need
     * a prior click on this item.
     */
    var mVBean: VideoBean? = null
    /**
     * Set by showDetailInfo to the selected item and by positionInfo to the item being bought.
     * Payment calls read issuerId, id and userPaymentRuleVO from it, and the share branch reads
     * uid from it.
     */
    var bean: VideoBean? = null
    /**
     * Index last passed to showDetailInfo. Click handlers, payment success and the activity result
     * use it to find the item to update.
     */
    var selectIndex = 0
    /**
     * Full display height in pixels, filled in initView. onKeyboardLayoutChanged uses a third of
     * it as the keyboard threshold.
     */
    var screenHeight = 0
    /**
     * Comment shown at the head of the reply panel. A reply with no second or third target is sent
     * to its id, and the avatar, name and getCommentInfo read it.
     */
    private var chooseComment: CommentRecordBean? = null
    /**
     * At most one picked image for whichever input panel is open. Opening either panel, sending,
     * or deleting the last preview image sets it back to null.
     */
    private var chooseImages: LocalMedia? = null
    var commentsFragment: PublicDetailsCommentsFragment? = null
    private var likeFragment: PublicDetailsLikeFragment? = null
    /**
     * Buy dialog returned by TimeDetailsBuyDialog in showPositionInfoDetail. positionPayOnSuccess
     * dismisses it.
     */
    var dialog: BottomDialog? = null
    private var emojiView: RelativeLayout? = null
    /**
     * Rebuilt by initListener and by showBottomCommentView, both times over mImageData. The two
     * image grids therefore share one list, and the field points at the grid of the panel opened
     * last.
     */
    var gridAddVoteImageAdapter: GridAddImage2Adapter? = null
    /**
     * A flag toggled by hand, not read back from the view. Every path that hides the emoji
     * keyboard must also flip it, or the next toggle shows the keyboard when it should hide it.
     */
    private var isEmojiShow = false
    /**
     * Kept current by onKeyboardLayoutChanged. showKeyboard and hideSoftKeyboard act only when
     * this says the keyboard is in the opposite state.
     */
    var isKeyBoardVisible = false
    /**
     * Holds the id of the comment opened in the reply panel, not of a video post. requestReplyList
     * sends it as the parent whose replies are fetched.
     */
    private var postId: String = ""
    var profileBean: ProfileDetailBean? = null
    /**
     * Reply target chosen from a second-level item. At most one of secondComment and thirdComment
     * is non-null, because every setter clears the other one.
     */
    var secondComment: CommentRecordBean? = null
    var thirdComment: CommentRecordBean? = null
    /**
     * The watcher added the last time the reply panel opened. It is kept so the next opening can
     * remove it first; otherwise one more 280-character limiter would pile up on every opening.
     */
    private var replyInputWatcher: TextWatcher? = null
    private var bottomInputWatcher: TextWatcher? = null

    /**
     * Created on first use. Its imageCompressSize is the file-size threshold in bytes above which
     * an attached image is compressed before upload.
     */
    val compressUtil by lazy { CompressUtil() }

    /**
     * One listener shared by the avatar, follow, like, comment, collect, share and input views.
     * Without a login access token, every click goes to the password login screen instead.
     */
    val onClickListener: View.OnClickListener =
        View.OnClickListener { v ->
            if (SharedPreferenceUtils.loginInfo.data
                    ?.accessToken != null
            ) {
                // Reads the item at selectIndex on every click. The list must already hold that
                // index, or the click is ignored.
                mVBean = mVideoList.getOrNull(selectIndex) ?: return@OnClickListener
                when (v?.id) {
                    // Each toggle sends the opposite of the current following flag. On success
                    // only the local flag is flipped and the buttons are redrawn; nothing is
                    // reloaded from the server.
                    uni.app.R.id.iv_follow ->
                        if (mVBean?.following ==
                            1
                        ) {
                            mVBean?.uid?.let {
                                requestTimelineFollowCancel(
                                    it,
                                    object : CallBack {
                                        override fun onSuccess() {
                                            mVBean?.following = 0
                                            showDetailInfo(selectIndex)
                                        }
                                    }
                                )
                            }
                        } else {
                            mVBean?.uid?.let {
                                requestTimelineFollow(it, object : CallBack {
                                    override fun onSuccess() {
                                        mVBean?.following = 1
                                        showDetailInfo(selectIndex)
                                    }
                                })
                            }
                        }
                    // A commentId of "0" likes the post itself. The reply panel passes a real
                    // comment id to the same request to like a comment.
                    uni.app.R.id.iv_like -> {
                        if (mVBean?.likedStatus == 1) {
                            mVBean?.id?.let {
                                requestCancelLike(
                                    "0",
                                    it,
                                    object : CallBack {
                                        override fun onSuccess() {
                                            mVBean?.likedStatus = 0
                                            showDetailInfo(selectIndex)
                                        }
                                    }
                                )
                            }
                        } else {
                            mVBean?.id?.let {
                                requestLike("0", it, object : CallBack {
                                    override fun onSuccess() {
                                        mVBean?.likedStatus = 1
                                        showDetailInfo(selectIndex)
                                    }
                                })
                            }
                        }
                    }
                    // mVBean cannot be null here, because the getOrNull guard above already
                    // returned when no item exists at selectIndex.
                    uni.app.R.id.iv_comment -> showCommentView(mVBean!!)
                    uni.app.R.id.iv_collect -> {
                        if (mVBean?.collectStatus ==
                            1
                        ) {
                            mVBean?.id?.let {
                                requestCollectCancel(it, object : CallBack {
                                    override fun onSuccess() {
                                        mVBean?.collectStatus = 0
                                        showDetailInfo(selectIndex)
                                    }
                                })
                            }
                        } else {
                            mVBean?.id?.let {
                                requestCollect(it, object : CallBack {
                                    override fun onSuccess() {
                                        mVBean?.collectStatus = 1
                                        showDetailInfo(selectIndex)
                                    }
                                })
                            }
                        }
                    }
                    // Uses bean, the item last shown by showDetailInfo, not mVBean. It loads the
                    // author's profile into profileBean, then onProfileDetail opens either the
                    // current user's page or the author's page.
                    uni.app.R.id.iv_share -> {
                        val popularBean = bean?.toMainPopularRecordsBean()
                        if (popularBean != null) {
                            popularBean.uid?.let {
                                profileDetail(it, object : CallBack {
                                    override fun onSuccess() {
                                        onProfileDetail(popularBean)
                                    }
                                })
                            }
                        }
                    }
                    // Another user's post can be commented on only when it is free (type 0) or
                    // already paid (payStatus 1). The author can always comment on their own post.
                    uni.app.R.id.tv_input_view -> {
                        if (mVBean?.uid != SharedPreferenceUtils.userInfo.data?.id?.toString()) {
                            if (mVBean?.type == 0 || mVBean?.payStatus == 1) {
                                showBottomCommentView(false, "")
                            } else {
                                ToastUtils.showShort(getString(R.string.pay_after_comment))
                            }
                        } else {
                            showBottomCommentView(false, "")
                        }
                    }
                    // Opens the post author's page, passing the uid extra even when it is null.
                    uni.app.R.id.iv_adver -> {
                        startActivity(
                            Intent(
                                this@TiktokActivity,
                                UserInfoActivity::class.java
                            ).putExtra("uid", mVBean?.uid)
                        )
                    }
                }
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }

    // 获取主评论回复
    private fun onRequireCommentData(refresh: Boolean, nextPage: String?) {
        if (refresh) {
        } else {
        }
    }

    /**
     * Registered while the activity is being constructed, which registerForActivityResult requires
     * to happen before the activity starts. The membership screen started from onVip returns here,
     * and RESULT_OK reloads the selected post.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                bean?.id?.let { updateData(it, selectIndex) }
            }
        }

    /**
     * Created once and reused on every opening of the reply panel. The header view is added to it
     * only once, in initView, so headers do not pile up.
     */
    var commentReplyAdapter = CommentReplyAdapter()
    private var language = Language.SYSTEM_LANGUAGE
    /**
     * Page size passed to the image picker in onPickImageClick and onGalleryClick.
     */
    private var pageSize = 60
    /**
     * List shared by both image-grid adapters, see gridAddVoteImageAdapter.
     */
    private var mImageData: MutableList<LocalMedia> = ArrayList()

    /**
     * Result target for onPickImageClick. The picked list is drawn into the reply panel's grid.
     */
    private val getCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            showCreateImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    /**
     * Result target for onGalleryClick. The picked list is drawn into the bottom panel's grid.
     */
    private val getBottomCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            showBottomCreateImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    var positionInfoPresenter: PositionInfoPresenter? = null

    /**
     * Header row of the reply list, inflated in initView. The views below are its children and are
     * filled from the chosen comment in showCommentReplyView.
     */
    private var mHeaderView: View? = null
    private var ivImage: ImageView? = null // 图片
    private var ivComDelete: ImageView? = null // 删除
    private var ivAvatar: ImageView? = null // 头像
    private var tvComName: TextView? = null // name
    private var tvNameTag: TextView? = null // tag
    private var tvVipTag: TextView? = null // vip
    private var ivComCompetition: ImageView? = null // 等级
    private var tvComTime: TextView? = null // 时间
    private var tvComContent: TextView? = null // 评论内容
    var ivLikeReply: ImageView? = null // 点赞
    private var ivCommentReply: ImageView? = null // 评论
    var tvLikeReply: TextView? = null // 点赞人数
    var tvCommentReply: TextView? = null // 评论人数

    override fun getViewBinding(): ActivityTiktokBinding {
        return ActivityTiktokBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: screenHeight is read before any keyboard check, and the pager and its
     * adapter exist before addData returns data for them.
     */
    override fun initView() {
        // 获取显示屏
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
        initViewPager()

        // The launching intent must carry the post id as "id"; without it the non-null assertion
        // throws and the activity fails to start.
        val id = intent.getStringExtra("id")!!
        addData(id)

        // Inflated with no parent so it can be handed to the adapter as a header; its children are
        // looked up once and kept in fields.
        mHeaderView = View.inflate(this, R.layout.item_time_title, null)
        // 添加RecylerView 头部
        ivAvatar = mHeaderView?.findViewById(uni.app.R.id.iv_avatar) //  头像
        tvComName = mHeaderView?.findViewById(R.id.tv_com_name) // name
        tvNameTag = mHeaderView?.findViewById(R.id.tv_name_tag) // tag
        tvVipTag = mHeaderView?.findViewById(R.id.tv_vip_tag) // vip
        ivComCompetition = mHeaderView?.findViewById(R.id.iv_com_competition) // 等级
        tvComContent = mHeaderView?.findViewById(R.id.tv_com_content) // 内容
        ivImage = mHeaderView?.findViewById(R.id.iv_image) // 图片
        tvComTime = mHeaderView?.findViewById(R.id.tv_com_time) // 时间
        ivComDelete = mHeaderView?.findViewById(R.id.iv_com_delete) // 删除
        ivCommentReply = mHeaderView?.findViewById(uni.app.R.id.iv_comment) // 评论
        ivLikeReply = mHeaderView?.findViewById(R.id.iv_com_like) // 点赞
        tvCommentReply = mHeaderView?.findViewById(uni.app.R.id.tv_comment) // 评论人数
        tvLikeReply = mHeaderView?.findViewById(uni.app.R.id.tv_like) // 点赞人数
        commentReplyAdapter.addHeaderView(mHeaderView)
    }

    private fun initViewPager() {
        mViewPager = findViewById(R.id.vvp)
        // Keeps one page on each side laid out, so when a swipe selects a neighbour page,
        // startPlay can usually find its view holder. If none is found, setUp is skipped and
        // nothing plays.
        mViewPager?.offscreenPageLimit = 1 //缓存1页
        mTiktokAdapter = TiktokAdapter(mVideoList)
        mViewPager?.adapter = mTiktokAdapter
        mViewPager?.orientation = ViewPager2.ORIENTATION_VERTICAL
        mViewPager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                private var mCurItem: Int = 0
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (position == mCurItem) {
                    }
                }

                // Runs after a swipe settles on a new page: stop and start playback, load more
                // when needed, then redraw the side buttons for that position.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == mCurPos) {
                        return
                    }
                    startPlay(position)
                    // Reaching the last loaded page asks for the next batch, using that last
                    // item's id. For example, with 5 items, selecting position 4 calls
                    // loadMoreData with mVideoList[4].id.
                    if (position == mVideoList.size - 1) {
                        mVideoList[position].id?.let { loadMoreData(it) }
                    }
                    showDetailInfo(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) { // 拖动的时候
                        mCurItem = mViewPager!!.currentItem
                    }
                }
            }
        )
    }

    // 经典RecView悬浮超过一屏，上下滑动时的左右抖动问题。但仍有小偶现
    private fun initLinearLayoutManager(): LinearSmoothScroller {
        // A smooth scroller that centres the target view in the RecyclerView instead of aligning
        // its edge.
        return object : LinearSmoothScroller(this) {
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // Returns the distance between the box centre and the view centre. For example,
                // box 0..1000 (centre 500) and view 200..400 (centre 300) give 200, which moves
                // the view down until the two centres meet.
                return (boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)).toInt()
            }
        }
    }

    fun onProfileDetail(bean: MainPopularRecordsBean) {
        // The current user's id is turned into a string before comparing. With no stored user
        // info, the left side becomes the text "null", so the post is treated as another user's.
        if (SharedPreferenceUtils.userInfo.data?.id.toString() == bean.uid) {
            startActivity(
                Intent(this, MyInfoActivity::class.java).putExtra(
                "state",
                "drawer")
            )
        } else {
            startActivity(
                Intent(this, UserInfoActivity::class.java).putExtra(
                "uid",
                bean.uid)
            )
        }
    }


    /**
     * 显示选中位置视频的作者、关注、点赞、评论、收藏信息
     */
    fun showDetailInfo(position: Int) {
        // Set before anything else, so the listener bound below acts on this position. An
        // out-of-range position throws on the list access on the next line.
        selectIndex = position
        findViewById<ImageView>(R.id.iv_adver)?.let { it.setUrlCircle(mVideoList[position].userAvatar) }
        findViewById<ImageView>(R.id.iv_adver).setOnClickListener(onClickListener)

        // Every listener is bound again on each call; setting the same listener again just
        // replaces it, so repeated calls are harmless.
        bean = mVideoList[position]
        bean?.apply {
            // A null following flag, or any value other than 1, shows the not-following icon. Like
            // and collect follow the same rule below.
            if (following != null && following==1) {
                findViewById<ImageView>(R.id.iv_follow)?.setImageResource(R.mipmap.ic_tiktok_follow_select)
            } else {
                findViewById<ImageView>(R.id.iv_follow)?.setImageResource(R.mipmap.ic_tiktok_follow_normal)
            }
            findViewById<ImageView>(R.id.iv_follow)?.setOnClickListener(onClickListener)

            if (likedStatus != null && likedStatus==1) {
                findViewById<ImageView>(R.id.iv_like)?.setImageResource(R.mipmap.ic_tiktok_like_select)
            } else {
                findViewById<ImageView>(R.id.iv_like)?.setImageResource(R.mipmap.ic_tiktok_like_normal)
            }
            findViewById<ImageView>(R.id.iv_like).setOnClickListener(onClickListener)
            findViewById<TextView>(R.id.tv_like)?.text = liked.toString()
            findViewById<TextView>(R.id.tv_comment)?.text = comments.toString()
            findViewById<ImageView>(R.id.iv_comment).setOnClickListener(onClickListener)

            if (collectStatus != null && collectStatus==1) {
                findViewById<ImageView>(R.id.iv_collect)?.setImageResource(R.mipmap.ic_tiktok_collect_select)
            } else {
                findViewById<ImageView>(R.id.iv_collect)?.setImageResource(R.mipmap.ic_tiktok_collect_normal)
            }
            findViewById<ImageView>(R.id.iv_collect).setOnClickListener(onClickListener)
            findViewById<ImageView>(R.id.iv_share).setOnClickListener(onClickListener)
        }
    }


    fun startPlay(position: Int) {
        // A ViewPager2 holds a single RecyclerView as its only child, which is how the view holder
        // for a page is reached. The cast throws if mViewPager is still null.
        val recyclerView = mViewPager?.getChildAt(0) as RecyclerView
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as TiktokAdapter.ViewHolder?
        GSYVideoManager.releaseAllVideos()
        mCurPos = position
        // Tells the adapter which position is playing, before the new video is set up.
        mTiktokAdapter?.currentPlayingPosition = position
        val bean = mVideoList[position]

        // 免费、已付费或自己发布的视频直接播放，其余视频地址有效时才播放
        if (bean.type == 0 || bean.payStatus == 1 || bean.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString() || (bean.video!!.isNotEmpty() && bean.video != "1")) {
            // A null video URL skips playback without an error. A null view holder, when the page
            // is not laid out, also skips setUp and start.
            val playerUrl = bean.video
            if (playerUrl != null) {
                EMLog.e(
                    "EMLog",
                    "startPlay: position: $position  url: $playerUrl"
                )
                viewHolder?.mTikTokView?.setUp(playerUrl, true, "")
                viewHolder?.mTikTokView?.startPlayLogic()
            }
        }
    }

    /**
     * Loads one post by id with a loading indicator. What happens to the result is decided by
     * TiktokActivityAddDataCallback.
     */
    fun addData(id: String) {// 上拉
        launchWithLoadingAndCollect({ mViewModel.getSquareDetailsShow(id) }) {
            onSuccess = TiktokActivityAddDataCallback(this@TiktokActivity, id)
        }
    }
    /**
     * Requests the next batch after the given post id, with no loading indicator; the second
     * argument is always 0 here.
     */
    fun loadMoreData(id: String) {// 下拉
        launchAndCollect({ mViewModel.getVideoList(id, 0) }) {
            onSuccess = LoadMoreDataCallback(this@TiktokActivity)
        }
    }
    /**
     * Reloads one post and hands it to updateDataOnSuccess with the index it should replace. Pass
     * onlyUpdate = true to refresh the counts without rebinding the page or restarting playback.
     */
    fun updateData(id: String, index: Int, onlyUpdate: Boolean = false) {// 更新点赞等信息
        launchWithLoadingAndCollect({ mViewModel.getSquareDetailsShow(id) }) {
            onSuccess = updateDataOnSuccess(this@TiktokActivity, index, onlyUpdate)
        }
    }

    /**
     * Releases the players after the base class is torn down, so no player outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Pauses and resumes the shared player together with the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            finish()
        }

        // A tap outside the comment panel closes it.
        findViewById<LinearLayout>(R.id.ll_comment_all_total).setOnClickListener { onCommentAllClick(it) }
        // Both actions need a login: without data and an access token they open the login screen.
        // Pay goes through the account check and buy dialog; VIP starts the membership screen for
        // a result.
        mTiktokAdapter?.setClickListener(object : TiktokAdapter.OnViewClickListener {
            override fun onPay(bean1: VideoBean) {
                if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                    positionInfo(bean1)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            override fun onVip(bean1: VideoBean) {
                if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                    val intent = Intent(this@TiktokActivity, OpenMemberShipActivity::class.java)
                    intent.putExtra("id", bean1.uid)
                    intent.putExtra("postId", bean1.id)
                    // Asks the membership screen to return a result; resultLauncher reloads the
                    // selected post when that result is RESULT_OK.
                    intent.putExtra("setResult", true)
                    resultLauncher.launch(intent)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }
        })
        // Page 0 of the comment-panel pager is the comments fragment and page 1 the likes
        // fragment, matching the array order in showCommentView. Only the visible one is marked as
        // user-visible.
        findViewById<ViewPager2>(R.id.vp_main).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            commentsFragment?.setUserVisible(true)
                            likeFragment?.setUserVisible(false)
                        }
                        1 -> {
                            commentsFragment?.setUserVisible(false)
                            likeFragment?.setUserVisible(true)
                        }
                    }
                }
            })

        // Runs on every layout pass to follow the soft keyboard.
        findViewById<FrameLayout>(R.id.main).viewTreeObserver.addOnGlobalLayoutListener { onKeyboardLayoutChanged() }
        // The input hint row goes through the shared listener, which applies the login and
        // paid-post checks.
        findViewById<TextView>(R.id.tv_input_view).setOnClickListener(onClickListener)
    }

    /**
     * 评论所有点击事件
     */
    private fun TiktokActivity.onCommentAllClick(view: View) {
        // The reply panel's state is not touched; only the comments-and-likes panel slides out.
        val commentAllView = findViewById<LinearLayout>(R.id.ll_comment_all_view)
        val commentAllTotal = findViewById<LinearLayout>(R.id.ll_comment_all_total)
        dismiss(commentAllView, commentAllTotal)
    }

    /**
     * 处理组合关系键盘显示或关闭的逻辑
     */
    private fun TiktokActivity.onKeyboardLayoutChanged() {
        // 获取Rect以保存窗口中可见部分的坐标
        val rect = Rect()
        findViewById<FrameLayout>(R.id.main).getWindowVisibleDisplayFrame(rect)
        val rootView = findViewById<FrameLayout>(R.id.main).rootView
        // Height hidden by the keyboard is the root height minus the visible frame. For example,
        // with screenHeight 2400 and a visible frame of 1500, the difference is 900, which is
        // above 800, so the keyboard counts as shown; a difference of 100 counts as hidden.
        val heightDiff = rootView.height - (rect.bottom - rect.top)

        if (heightDiff > screenHeight / 3) { // 键盘出现
            // The flags are written only when the state changes, because this runs on every layout
            // pass. The comments fragment receives the same value.
            if (!isKeyBoardVisible) {
                isKeyBoardVisible = true
                commentsFragment?.isKeyBoardVisible = true
            }
        } else { // 键盘消失
            if (isKeyBoardVisible) {
                isKeyBoardVisible = false
                commentsFragment?.isKeyBoardVisible = false
            }
        }
    }





    /**
     * 处理返回结果的公共逻辑
     *
     * @param result 活动结果
     */
    private fun TiktokActivity.onResultReturned(result: ActivityResult?) {
        if (result?.resultCode == RESULT_OK) {
            val intent = result.data
            val id = intent?.getStringExtra("id") ?: return
            // A linear search for the returned id; only the first match is reloaded. An id that is
            // not in the list changes nothing.
            for (i in mVideoList.indices) {
                if (id == mVideoList[i].id) {
                    updateData(id, i)
                    break
                }
            }
        }
    }


    /**
     * Fetches the user profile with a loading indicator. profileDetailSuccess stores it in
     * profileBean before calling back.
     */
    private fun profileDetail(uid: String, callBack: CallBack) {
        launchWithLoadingAndCollect({
            mViewModel.profileDetail(uid)
        }) {
            onSuccess = profileDetailSuccess(this@TiktokActivity, callBack)
        }
    }


    fun getBalanceByUnit() {
        launchWithLoadingAndCollect({
            // Needs bean with a payment rule and a once-pay type; if either is missing, the
            // assertion throws before any request is sent.
            mViewModel.getBalanceByUnit(bean?.userPaymentRuleVO?.oncePayType!!)
        }) {
            onSuccess = TiktokActivityBalanceCallback(this@TiktokActivity)
            onFailed = BalanceToastCallback()
        }
    }

    /**
     * Checks whether a payment password is needed. PayPasswordCallback receives the type so it can
     * carry the flow on to payment.
     */
    fun getNeedPassword(type: String) {
        launchWithLoadingAndCollect({
            mViewModel.getNeedPassword()
        }) {
            onSuccess = PayPasswordCallback(this@TiktokActivity, type)
        }
    }


    /**
     * Stores the item first, because the dialog and payment calls that follow read this.bean
     * rather than a parameter. A null item throws here.
     */
    private fun positionInfo(bean: VideoBean?, stockType: String = "") {
        this.bean = bean
        this.geEmailAccountDetail(TiktokActivityPositionInfoCallback(bean!!, this@TiktokActivity, stockType))
    }

    /**
     * Presenter callback that closes the loading indicator and shows the buy dialog for bean. The
     * confirm listener receives the position data and the type.
     */
    override fun showPositionInfoDetail(type: String, value: String, data: PositionInfoBean?) {
        dismissLoading()
        dialog = TimeDetailsBuyDialog().showDialog(
            this@TiktokActivity,
            bean?.toMainPopularRecordsBean(),
            type,
            data,
            null,
            PositionInfoConfirmListener(data, this@TiktokActivity, type)
        )
    }

    /**
     * Errors from the presenter also close the loading indicator that was opened for the request.
     */
    override fun showErrorMsg(errorCode: Int?, msg: String?) {
        super.showErrorMsg(errorCode, msg)
        dismissLoading()
    }


    /**
     * type must be numeric text or toInt throws. A missing post id is sent as 0, while a missing
     * issuerId throws before the request.
     */
    fun positionPay(password: String, type: String) {
        launchWithLoadingAndCollect({
            mViewModel.positionPay(
                bean?.issuerId!!,
                password,
                "TIME",
                bean?.id?.toLong() ?: 0L,
                type.toInt()
            )
        }) {
            onSuccess = positionPayOnSuccess(this@TiktokActivity, type)
            onFailed = BalanceToastCallback()
        }
    }

    /**
     * Needs bean's issuerId, once-pay type and an id that parses as an Int; any missing or
     * non-numeric value throws before the request. type must also be numeric.
     */
    fun readPostPay(password: String, type: String) {
        launchWithLoadingAndCollect({
            mViewModel.readPostPay(
                bean?.issuerId!!, password, bean?.userPaymentRuleVO?.oncePayType!!,
                bean?.id?.toInt()!!, type.toInt()
            )
        }) {
            onSuccess {
                mViewBinding?.apply {
                    // Types 1 and 2 both move the pager to page 1; type 3 reloads the post; any
                    // other value changes nothing.
                    when (type.toInt()) {
                        1 -> {//eye view
                            vpMain.currentItem = 1
                        }
                        2 -> {
                            vpMain.currentItem = 1
                        }
                        3 -> {
                            bean?.id?.let { updateData(it, selectIndex) }
                        }
                        else -> {}
                    }
                }
            }
            onFailed = BalanceToastCallback()
        }
    }

    //点赞
    fun requestLike(
        commentId: String,
        postId: String,
        callBack: CallBack? = null
    ) {
        // callBack is wired only to the onDataEmpty handler, so the caller's UI update runs only
        // on that outcome; the other request functions below follow the same pattern.
        launchWithLoadingAndCollect({ mViewModel.setTimelineLike(commentId, postId) }) {
            onDataEmpty {
                callBack?.onSuccess()
            }
        }
    }

    //取消点赞
    fun requestCancelLike(
        commentId: String,
        postId: String,
        callBack: CallBack? = null
    ) {
        launchWithLoadingAndCollect({ mViewModel.setTimelineCancelLike(commentId, postId) }) {
            onDataEmpty {
                callBack?.onSuccess()
            }
        }
    }

    //收藏
    private fun requestCollect(postId: String, callBack: CallBack? = null) {
        launchWithLoadingAndCollect({ mViewModel.timelineCollect(postId) }) {
            onDataEmpty {
                callBack?.onSuccess()
            }
        }
    }

    //取消收藏
    private fun requestCollectCancel(postId: String, callBack: CallBack? = null) {
        launchWithLoadingAndCollect({ mViewModel.timelineCollectCancel(postId) }) {
            onDataEmpty {
                callBack?.onSuccess()
            }
        }
    }

    //关注
    private fun requestTimelineFollow(ids: String, callBack: CallBack? = null) {
        launchWithLoadingAndCollect({ mViewModel.timelineFollow(ids) }) {
            onDataEmpty {
                callBack?.onSuccess()
            }
        }
    }

    /**
     * 取消关注
     */
    private fun requestTimelineFollowCancel(ids: String, callBack: CallBack) {
        // Same as the follow request, but the empty-data handler is assigned as a property and
        // passes through requestTimelineFollowCancelDataEmpty.
        launchWithLoadingAndCollect({ mViewModel.timelineFollowCancel(ids) }) {
            onDataEmpty = {
                requestTimelineFollowCancelDataEmpty(callBack)
            }
        }
    }

    /**
     * The full-screen container is made visible first, so the panel can slide in inside it. With
     * isEditBg the window draws the status bar in a translucent black.
     */
    fun show(view: View, totalView: View, isEditBg: Boolean = true) {
        totalView.visible()
        if (isEditBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#15000000")
        }
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(anim: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation?) {
            }

            override fun onAnimationStart(anim: Animation?) {
            }

        })
        // The animation starts before the panel is made visible, so it shows from its first frame.
        view.startAnimation(animation)
        view.visible()
    }


    /**
     * 针对试图的消失
     */

    fun dismiss(view: View, totalView: View, isEditBg: Boolean = true) {
        // The panel slides out; only when the animation ends is its container set gone, so the
        // slide stays visible. The panel view itself keeps its visibility, because its container
        // hides it.
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(anim: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation?) {
                totalView.gone()
                // isEditBg puts back the window flags and the status bar colour that show changed.
                if (isEditBg) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = resources.getColor(R.color.bg_F4F5F8)
                }
                if (!isEditBg) {
                    // With isEditBg false and the comments panel as the target, the tab selection
                    // goes back to the comments tab.
                    if (view.id == R.id.ll_comment_all_view) {
                        findViewById<TabLayout>(R.id.tb_title).getTabAt(0)?.select()
                    }

                }
            }

            override fun onAnimationStart(anim: Animation?) {
            }
        })
        view.startAnimation(animation)
    }

    /**
     * Builds a new pair of fragments, a new pager adapter and a new tab mediator on every opening,
     * so the tab counts come from the bean at the time of the call. bean.id must be non-null.
     */
    private fun showCommentView(bean: VideoBean) {
        //处理评论窗口
        val ll_all_view = findViewById<LinearLayout>(R.id.ll_comment_all_view)
        val ll_total = findViewById<LinearLayout>(R.id.ll_comment_all_total)
        show(ll_all_view, ll_total)

        likeFragment = PublicDetailsLikeFragment.newInstance(bean.id!!)
        commentsFragment = PublicDetailsCommentsFragment.newInstance(bean.id)
        val list = ArrayList<String>()
        // Tab titles carry the current counts, for example "<comments label> 12" and "<likes
        // label> 3", and the mediator below copies them onto the tabs.
        list.add(resources.getString(R.string.popular_comment) + " " + bean.comments)
        list.add(resources.getString(R.string.popular_like) + " " + bean.liked)
        val ss = list.toTypedArray()
        val fragments = arrayOf<Fragment>(commentsFragment!!, likeFragment!!)

        //初始化适配器
        val contentPagerAdapter = ContentPagerAdapter(this, fragments, ss)
        //关联适配器
        findViewById<ViewPager2>(R.id.vp_main).adapter = contentPagerAdapter
        // attach creates one tab per adapter page and uses the titles array by position; it runs
        // after the adapter is set, and tab 0 is then selected.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tb_title), findViewById<ViewPager2>(R.id.vp_main)) { tab, position ->
            tab.text = ss[position]
        }.attach()
        var tabAt = findViewById<TabLayout>(R.id.tb_title).getTabAt(0)
        tabAt?.select()
        // The fragment gets the post only after it has been placed in the pager.
        commentsFragment?.setRecordsBean(bean.toMainPopularRecordsBean())
    }

    override fun sendDataToActivity(bundle: Bundle?) {
        // Messages from the fragments carry the action in "commentOperation". Unknown values and a
        // null bundle are ignored.
        if (bundle == null) return
        when (bundle.getString("commentOperation")) {
            "showCommentView" -> {
                // A missing or wrong "data" extra makes this cast throw, since it is a plain cast
                // and not a safe one.
                val bean = bundle.getSerializable("data") as CommentRecordBean
                showCommentReplyView(bean)
            }
            "showBottomComment" -> {
                // Opens the bottom input in reply mode; a missing nickname becomes an empty name
                // in the hint.
                showBottomCommentView(true, bundle.getString("nickname") ?: "")
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the topmost panel first: the bottom input, then the reply panel, then the
        // comments panel, and only then leaves the screen.
        if (mViewBinding?.llCommentBottom?.visibility == View.VISIBLE) {
            dismiss(mViewBinding?.llCommentBottom!!, mViewBinding?.llCommentTotal!!)
        } else if (findViewById<LinearLayout>(R.id.ll_comment_view).visibility == View.VISIBLE) {
            val ll_reply_view = findViewById<LinearLayout>(R.id.ll_comment_view)
            val ll_reply_total = findViewById<RelativeLayout>(R.id.ll_comment_total)
            // isEditBg is false so the status bar tint stays, because the comments panel
            // underneath is still open.
            dismiss(ll_reply_view, ll_reply_total, false)
        } else if (findViewById<LinearLayout>(R.id.ll_comment_all_total).visibility == View.VISIBLE) {
            val ll_all_view = findViewById<LinearLayout>(R.id.ll_comment_all_view)
            val ll_total = findViewById<LinearLayout>(R.id.ll_comment_all_total)
            dismiss(ll_all_view, ll_total)
        } else {
            super.onBackPressed()
        }

    }

    /**
     * 提交评论，图片过大时先压缩再上传
     */

    private fun submitComment(bean: VideoBean, content: String, chooseImages: LocalMedia?) {
        // The loading dialog opens before any branch; each branch ends in commentAdd, whose
        // completion callback is set there.
        showmDialog()
        if (chooseImages == null || chooseImages.absolutePath.isNullOrEmpty()) {
            commentAdd(bean, content)
        } else {
            val file = File(chooseImages.absolutePath)
            // Files larger than compressUtil.imageCompressSize are handled by submitCommentImage
            // on the IO dispatcher. Smaller files are uploaded as they are, and the uploaded path
            // goes into the comment.
            if (file.length() > compressUtil.imageCompressSize) {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        submitCommentImage(this@TiktokActivity, chooseImages, bean, content)
                    }
                }
            } else {
                uploadFileWithSDK(chooseImages.absolutePath, false, object : MyBaseActivity.OnUploadDataSuccessListener {
                    override fun onUpLoadSuccess(originPath: String, path: String) {
                        commentAdd(bean, content, path)
                    }
                })
            }

        }


    }


    /**
     * 评论以及回复
     *
     * @param bean    视频集合bean
     * @param content 输出内容
     * @param image   照片路径

     */
    internal fun commentAdd(bean: VideoBean, content: String, image: String? = null) {
        // Adds a top-level comment to the post, with an optional uploaded image path; bean.id must
        // be non-null.
        launchAndCollect({
            mViewModel.commentAdd(bean.id!!, content, image)
        }) {
            onSuccess = TiktokActivityCommentAddCallback(this@TiktokActivity)
            onComplete = TiktokActivityCommentAddResultCallback(this@TiktokActivity)
        }

    }


    private fun submitCommentReply(postId:String,content:String,chooseImages: LocalMedia?,commentId:String?,replyCommentId:String?,callBack: CallBack?){
        showmDialog()
        // Without an image, or with an empty path, the reply is sent at once with no image.
        if (chooseImages != null && !chooseImages.absolutePath.isNullOrEmpty()) {
            // Images above the compression threshold are compressed off the main thread before upload
            if (File(chooseImages.absolutePath!!).length() > compressUtil.imageCompressSize) {
                lifecycleScope.launch{
                    withContext(Dispatchers.IO){
                        submitCommentReplyImage(this@TiktokActivity, chooseImages,postId,content,commentId, replyCommentId,callBack)
                    }
                }
            } else {
                uploadFileWithSDK(chooseImages.absolutePath!!, false,object :OnUploadDataSuccessListener{
                    override fun onUpLoadSuccess(originPath: String, path: String) {
                        commentReply(postId,content,path,commentId, replyCommentId,callBack)
                    }

                    // A failed upload closes the loading dialog and shows the failure text; no
                    // reply request is sent.
                    override fun onError(errorCode: Int?, errorMsg: String?) {
                        dismissLoading()
                        ToastUtils.showShort(
                            this@TiktokActivity,
                            resources.getString(R.string.details_comment_failed)
                        )
                    }
                })
            }
        } else {
            commentReply(postId,content, null,commentId,replyCommentId,callBack)
        }
    }

    /**
     * 评论回复
     * @param content String
     * @param image String?
     * @param commentId String?
     * @param replyCommentId String?
     * @param callBack CallBack?
     */
    fun commentReply(postId:String,content: String, image: String? = null, commentId: String? = null, replyCommentId: String? = null, callBack: CallBack? = null){
        // On success the loading dialog closes and the callback runs. Errors and failures only
        // show a toast, and completion closes the loading dialog in every case.
        launchAndCollect(
            this,
            {
                mViewModel.myCommentReply(postId,content, image, commentId, replyCommentId)
            },  {
                setOnSuccess {
                    dismissLoading()
                    callBack?.onSuccess()
                }
                setOnError {
                    ToastUtils.showShort(
                        this@TiktokActivity,
                        resources.getString(R.string.details_comment_failed)
                    )
                }
                setOnFailed { _, _ ->
                    ToastUtils.showShort(
                        this@TiktokActivity,
                        resources.getString(R.string.details_comment_failed)
                    )
                }
                setOnComplete {
                    dismissLoading()
                }
            },
        )
    }

    /**
     * 删除评论
     * @param commentId String
     */
    fun deleteComment(postId: String,commentId:String,callBack: CallBack?=null) {
        // The view-model call takes the comment id first and the post id second, the reverse of
        // this method's parameters. Failures are ignored without a message.
        launchWithLoadingAndCollect(
            this,
            { mViewModel.deleteComment(commentId,postId) },
            {
                setOnDataEmpty {
                    dismissLoading()
                    callBack?.onSuccess()
                }
                setOnFailed { _, _ -> }
            }
        )
    }

    /**
     * 删除评论回复
     * @param commentId String
     */
    fun deleteCommentReply(postId: String,commentId:String,callBack: CallBack?=null) {
        // Same argument order and silent failure handling as deleteComment, for a reply instead of
        // a top-level comment.
        launchWithLoadingAndCollect(
            this,
            { mViewModel.deleteCommentReply(commentId,postId) },
            {
                setOnDataEmpty {
                    dismissLoading()
                    callBack?.onSuccess()
                }
                setOnFailed { _, _ -> }
            }
        )
    }

    private fun hideSoftKeyboard(view: EditText,immediately:Boolean=false){
        // Acts only when the layout listener has seen the keyboard open, so calling it with the
        // keyboard already hidden does nothing.
        if (isKeyBoardVisible){
            KeyboardUtils.hideSoftKeyboard(this@TiktokActivity, view,immediately)
        }
    }

    fun showKeyboard(view: EditText,immediately:Boolean=false){
        // Acts only when the layout listener has seen the keyboard closed, so repeated calls do
        // not open it again.
        if (!isKeyBoardVisible){
            KeyboardUtils.showKeyboard(this@TiktokActivity, view,immediately)
        }
    }




    //回复弹窗
    @SuppressLint("SetTextI18n")
    private fun showCommentReplyView(bean: CommentRecordBean) {
        // Each opening resets the reply state: no second or third target, no picked image, emoji
        // keyboard marked hidden. The first send then goes to this comment.
        show(mViewBinding?.llCommentView!!, mViewBinding?.llCommentTotal!!)
        chooseComment = bean
        secondComment = null
        thirdComment = null
        mViewBinding?.rvUploadAdver?.visibility = View.GONE
        chooseImages = null
        gridAddVoteImageAdapter?.data?.clear()
        isEmojiShow = false
        // From here on, reply list requests fetch the replies of this comment.
        postId = bean.id

        // Header title filled from the several_replies format with the reply count, for example 5
        // gives that text with 5 in it.
        mViewBinding?.tvTitleReply?.text = String.format(getString(com.fw.timestore.R.string.several_replies), bean.replyNum)
        tvComName?.text = bean.nickName

        // The formatter may return null for an unparseable time, and then the time text is set to
        // null.
        val date = UiUtils.formatDateTimeType2(bean.ctime)
        tvComTime?.text = date?.let { it.formatTimeAgo(this) }
        ivAvatar?.let { it.setUrlCircle(bean.userAvatar) }
        tvLikeReply?.text = bean.liked.toString()
        tvCommentReply?.text = bean.replyNum.toString()

        // The delete icon is shown only on the current user's own comment; the ids are compared as
        // strings.
        if(bean.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString()){
            ivComDelete?.visible()
            ivComDelete?.setOnClickListener {
                onCommentDeleteClick(this, bean, it)
            }
        }else{
            ivComDelete?.gone()
        }
        // Replying from the header clears the second and third targets, so the reply goes to the
        // top comment.
        ivCommentReply?.setOnClickListener {
            onCommentReplyClick(this, bean, it)
        }
        if(bean.likedStatus == 1){
            ivLikeReply?.setImageResource(com.fw.timestore.R.mipmap.ic_zan_on)
        }else{
            ivLikeReply?.setImageResource(com.fw.timestore.R.mipmap.ic_zan_off)
        }
        ivLikeReply?.setOnClickListener {
            onCommentLikeClick(bean, this, it)
        }
        // The name tag is shown when the comment's author is the author of the selected post
        // (this.bean).
        if(this.bean?.uid == bean.uid){
            tvNameTag?.visible()
        }else{
            tvNameTag?.gone()
        }
        // memberType 3 shows the VIP tag; any other value hides it.
        if(bean.memberType == 3){
            tvVipTag?.visible()
        }else{
            tvVipTag?.gone()
        }
        // Hidden first, and shown again only when the author has at least one icon; only the first
        // icon is loaded.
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

        // Link handling is applied to the content view after the text is set; null content hides
        // the view.
        if (bean.content != null) {
            tvComContent?.visible()
            tvComContent?.text = bean.content ?: ""
            tvComContent?.let { WebLinkUtils().interceptHyperLink(it,this) }
        } else {
            tvComContent?.gone()
        }
        // An empty or null image hides the picture; otherwise it is shown with rounded corners and
        // opens a preview when tapped.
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

        // The adapter is reattached and a new LinearLayoutManager is set on every opening; the
        // adapter and its header are the same instances each time.
        mViewBinding?.recyclerView?.adapter = commentReplyAdapter
        val layoutManager =  LinearLayoutManager(this)
        mViewBinding?.recyclerView?.layoutManager = layoutManager
        this.bean?.let { commentReplyAdapter.setRecordsBean(it.toMainPopularRecordsBean()) }
        // Replaced on every opening. A "more replies" tap loads up to 200 replies under that
        // reply. Deletes ask for confirmation first, and likes use mVBean's id as the post id,
        // which must be non-null.
        commentReplyAdapter.setOnReplyMoreClickListener(object :CommentReplyAdapter.OnReplyMoreClickListener{
            override fun onReplyMoreClick(bean: CommentRecordBean) {
                requestThreeReplyList(bean.id)
            }

            override fun onSecondClick(bean: CommentRecordBean) {
            }

            override fun onThirdClick(bean: CommentRecordBean) {
            }

            override fun onDeleteSecond(bean: CommentRecordBean) {
                DialogHelper.showConfirmationDialog(getString(com.fw.timestore.R.string.sure_to_delete), DeleteSecondReplyClickListener(
                    this@TiktokActivity, bean
                ))
            }

            override fun onDeleteThird(bean: CommentRecordBean) {
                DialogHelper.showConfirmationDialog(getString(com.fw.timestore.R.string.sure_to_delete), DeleteThirdReplyClickListener(
                    this@TiktokActivity, bean
                ))
            }

            override fun onSecondLike(bean: CommentRecordBean) {
                requestLike(bean.id,this@TiktokActivity.mVBean?.id!!,
                    SecondLikeCallback(this@TiktokActivity)
                )
            }

            override fun onThirdLike(bean: CommentRecordBean) {
                requestLike(bean.id,this@TiktokActivity.mVBean?.id!!,
                    ThirdLikeCallback(this@TiktokActivity,bean)
                )
            }

            override fun onSecondLikeCancel(bean: CommentRecordBean) {
                requestCancelLike(bean.id,this@TiktokActivity.mVBean?.id!!,
                    SecondLikeCancelCallback(this@TiktokActivity)
                )
            }

            override fun onThirdLikeCancel(bean: CommentRecordBean) {
                requestCancelLike(bean.id,this@TiktokActivity.mVBean?.id!!,
                    ThirdLikeCancelCallback(this@TiktokActivity,bean)
                )
            }

            // A reply to a second-level item goes to that item. Setting one target clears the
            // other, and the hint shows who is being answered.
            override fun onSecondComment(bean: CommentRecordBean) {
                secondComment = bean
                thirdComment = null
                mViewBinding?.etInput?.hint = "@" + bean.nickName
                showKeyboard(mViewBinding?.etInput!!)
            }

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
        // Tapping a reply row makes that row the second-level target and opens the keyboard.
        commentReplyAdapter.setOnItemClickListener { adapter, view, position ->
            onReplyItemClick(this, adapter, view, position)
        }
        // Paging at the end of the list moves pageInfo to the next page and requests more.
        commentReplyAdapter.setOnLoadMoreListener(
            { onLoadMore(this) }, mViewBinding?.recyclerView
        )
        // A new emoji keyboard is attached to the reply input views on every opening.
        EmojiKeyboard(
            this,
            mViewBinding?.etInput!!,
            mViewBinding?.emojiViewpager!!,
            mViewBinding?.emojiTabs!!,
            mViewBinding?.backspace!! as ImageView
        )
        // Removes the watcher from the previous opening before adding a new one, so only one
        // length limiter stays active.
        replyInputWatcher?.let { mViewBinding?.etInput?.removeTextChangedListener(it) }
        mViewBinding?.etInput?.addTextChangedListener(object : TextWatcher {
            private var isChanging = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // replace below fires afterTextChanged again; isChanging makes that nested call
                // return at once. For example, pasting 300 characters keeps the first 280 and
                // shows the limit toast once.
                if (isChanging) return

                s?.let {
                    if (it.toString().length > 280) {
                        isChanging = true
                        val str = it.toString()
                        it.replace(0, it.length, str.substring(0, 280))
                        ToastUtils.showToastShort(this@TiktokActivity, getString(com.fw.timestore.R.string.maximum_input_limit_280_characters))
                        isChanging = false
                    }
                }
            }
        }.also { replyInputWatcher = it })



        // Listeners and the image grid are set before the first page of replies is requested.
        initListener()
        refreshReplyList()
    }

    fun hideLoading() {
    }

    /**
     * Overridden with an empty body, so calls to showLoading on this activity show nothing.
     */
    override fun showLoading() {
    }



    private fun initListener() {
        // The header avatar and name open the profile of the comment's author.
        ivAvatar?.apply {
            setOnClickListener {
                val intent = Intent(
                    this@TiktokActivity, UserInfoActivity::class.java
                )
                startActivity(intent.putExtra("uid", chooseComment?.uid))
            }
        }

        tvComName?.apply {
            setOnClickListener {
                val intent = Intent(
                    this@TiktokActivity, UserInfoActivity::class.java
                )
                startActivity(intent.putExtra("uid", chooseComment?.uid))
            }
        }

        // Tapping outside the reply panel hides the keyboard and the emoji keyboard before sliding
        // the panel out.
        mViewBinding?.llCommentTotal?.apply {
            setOnClickListener {
                hideSoftKeyboard(mViewBinding?.etInput!!)
                if (isEmojiShow) {
                    mViewBinding?.emojiKeyboard?.gone()
                    isEmojiShow = !isEmojiShow
                }
                dismiss(mViewBinding?.llCommentView!!, mViewBinding?.llCommentTotal!!)
            }
        }
        // The panel has its own click listener, so a tap inside it is handled here and does not
        // reach the container's dismiss listener.
        mViewBinding?.llCommentView?.apply {
            setOnClickListener {
                hideSoftKeyboard(mViewBinding?.etInput!!)
            }
        }
        mViewBinding?.tvSend?.apply {
            setOnClickListener {
                // A send needs either text or an image; with neither, only a toast is shown.
                if (mViewBinding?.etInput?.text.toString().isEmpty() && chooseImages == null) {
                    ToastUtils.showShort(getString(R.string.comments_cannot_be_empty))
                    return@setOnClickListener
                }
                // A second-level target is sent as both the parent and the replied-to comment. A
                // third-level target sends its parentId as the parent and its own id as the
                // replied-to comment. With neither, the header comment is the parent.
                if (secondComment != null) {
                    submitCommentReply(
                        mVBean?.id!!,
                        mViewBinding?.etInput?.text.toString(),
                        chooseImages,
                        secondComment?.id,
                        secondComment?.id,
                        object :
                            BaseCallback<String>() {
                            override fun onFailure(code: Int, msg: String) {

                            }

                            override fun onSuccess(data: String) {
                                pageInfo.reset()
                                requestReplyList()
                            }
                        })
                } else if (thirdComment != null) {
                    submitCommentReply(
                        mVBean?.id!!,
                        mViewBinding?.etInput?.text.toString(),
                        chooseImages,
                        thirdComment?.parentId,
                        thirdComment?.id,
                        object :
                            BaseCallback<String>() {
                            override fun onFailure(code: Int, msg: String) {

                            }

                            override fun onSuccess(data: String) {
                                pageInfo.reset()
                                requestReplyList()
                            }
                        })
                } else {
                    submitCommentReply(
                        mVBean?.id!!,
                        mViewBinding?.etInput?.text.toString(),
                        chooseImages,
                        chooseComment?.id,
                        null,
                        callBack = object :
                            BaseCallback<String>() {
                            override fun onFailure(code: Int, msg: String) {

                            }

                            override fun onSuccess(data: String) {
                                pageInfo.reset()
                                requestReplyList()
                            }
                        })
                }
                // The input is cleared right after the request starts. chooseImages has already
                // been passed as an argument, so clearing the field does not affect the upload
                // that is under way.
                mViewBinding?.etInput?.text?.clear()
                mViewBinding?.rvUploadAdver?.visibility = View.GONE
                chooseImages = null
                (gridAddVoteImageAdapter?.data as MutableList<LocalMedia>?)?.clear()
                hideSoftKeyboard(mViewBinding?.etInput!!)
                if (isEmojiShow) {
                    mViewBinding?.emojiKeyboard?.gone()
                    isEmojiShow = !isEmojiShow
                }
            }
        }

        // Opening the emoji keyboard hides the soft keyboard first; either way the flag is flipped
        // to match the view.
        mViewBinding?.ivEmoji?.apply {
            setOnClickListener {
                val emojiKeyboard = mViewBinding?.emojiKeyboard
                if (emojiKeyboard?.visibility != View.VISIBLE) {
                    hideSoftKeyboard(mViewBinding?.etInput!!)
                    emojiKeyboard?.visibility = View.VISIBLE
                } else {
                    emojiKeyboard.gone()
                }
                isEmojiShow = !isEmojiShow
            }
        }

        // Tapping the text field closes the emoji keyboard so the soft keyboard can take its
        // place.
        mViewBinding?.etInput?.apply {
            setOnClickListener {
                if (isEmojiShow) {
                    mViewBinding?.emojiKeyboard?.gone()
                    isEmojiShow = !isEmojiShow
                }
            }
        }
        // Only closes the emoji keyboard; no picker is opened from this button here.
        mViewBinding?.ivAddImage?.apply {
            setOnClickListener {
                if (isEmojiShow) {
                    mViewBinding?.emojiKeyboard?.gone()
                    isEmojiShow = !isEmojiShow
                }
            }
        }

        // 评论配图列表
        val manager = FullyGridLayoutManager(this@TiktokActivity, 3, RecyclerView.VERTICAL, false)
        // Three-column grid for the reply image, recreated together with the adapter each time
        // listeners are set.
        mViewBinding?.rvUploadAdver?.layoutManager = manager
        gridAddVoteImageAdapter = GridAddImage2Adapter(this@TiktokActivity, mImageData)
        mViewBinding?.rvUploadAdver?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object :
            GridAddImage2Adapter.OnItemClickListener {
            // Opens a full-screen preview of the picked images at the tapped position; deletions
            // there go through ExternalPreviewListener.
            override fun onItemClick(v: View, position: Int) {
                val externalPreviewModel =
                    PictureSelector.create(this@TiktokActivity).openPreview()
                externalPreviewModel.setImageEngine(GlideEngine.create() as ImageEngine)
                externalPreviewModel.setOnExternalPreviewListener(ExternalPreviewListener(this@TiktokActivity))
                gridAddVoteImageAdapter?.data?.let {
                    externalPreviewModel.forPreview(
                        position,
                        it,
                        true
                    )
                }
            }

            override fun openPicture() {

            }

            // The grid is hidden when no image is left and shown otherwise.
            override fun deletePicture() {
                if (gridAddVoteImageAdapter?.data?.size == 0) {
                    mViewBinding?.rvUploadAdver?.visibility = View.GONE
                } else {
                    mViewBinding?.rvUploadAdver?.visibility = View.VISIBLE
                }
            }

        })
    }


    private fun onEmojiToggleClick(activity: TiktokActivity, view: View) {
        // Flips the flag first, then shows or hides the reply emoji keyboard to match it, hiding
        // the soft keyboard when the emoji keyboard shows.
        activity.isEmojiShow = !activity.isEmojiShow
        if (activity.isEmojiShow) {
            activity.mViewBinding?.emojiKeyboard?.visible()
            activity.hideSoftKeyboard(activity.mViewBinding?.etInput!!)
        } else {
            activity.mViewBinding?.emojiKeyboard?.gone()
        }
    }

    private fun onKeyboardClick(activity: TiktokActivity, view: View) {
        // Closes the emoji keyboard if it is visible, then opens the soft keyboard on the reply
        // input.
        val emojiKeyboard = activity.mViewBinding?.emojiKeyboard
        if (emojiKeyboard != null && emojiKeyboard.visibility == View.VISIBLE) {
            emojiKeyboard.gone()
        }
        activity.showKeyboard(activity.mViewBinding?.etInput!!)
    }

    private fun onPickImageClick(activity: TiktokActivity, view: View) {
        val picSelector = PictureSelector.create(activity as FragmentActivity)
            .openGallery(MediaType.IMAGE)
        picSelector.setImageSpanCount(3)//每行显示个数
        // Multiple-selection mode with a maximum of 1 means at most one image can be picked.
        picSelector.setSelectionMode(SelectionMode.MULTIPLE) //单选还是多选 ：SelectionMode.SINGLE-单选  SelectionMode.MULTIPLE-多选
        picSelector.setMaxSelectNum(1)
        // The language field is applied first; a stored language of en_US, zh-CN or zh-TW below
        // replaces it, and any other value keeps it.
        picSelector.setLanguage(activity.language)
        picSelector.setPageSize(activity.pageSize)
        picSelector.setImageEngine(GlideEngine.create())//加载图片引擎
        picSelector.setMediaConverterEngine(MediaConverter.create())//视频转码引擎
        // Passes the current images as already selected, so the picker opens with them ticked.
        activity.gridAddVoteImageAdapter?.data?.let {
            picSelector.setSelectedData(it)
        }
        if ("en_US" == SharedPreferenceUtils.language) {
            picSelector.setLanguage(Language.ENGLISH)//应用英语语言包
        }
        if ("zh-CN" == SharedPreferenceUtils.language) {
            picSelector.setLanguage(Language.CHINESE)//应用简体中文语言
        }
        if ("zh-TW" == SharedPreferenceUtils.language) {
            picSelector.setLanguage(Language.TRADITIONAL_CHINESE)//应用繁体中文语言
        }

        picSelector.forResult(getCreateImageCallbackListener)
    }

    private fun showCreateImageDisplayResult(result: MutableList<LocalMedia>) {
        // The picker may deliver results off the main thread, so the grid update is posted to the
        // UI thread.
        runOnUiThread { showCreateImageDisplayResultOnUi(result, this@TiktokActivity) }
    }

    private fun showCreateImageDisplayResultOnUi(
        result: MutableList<LocalMedia>,
        activity: TiktokActivity
    ) {
        if (result.isEmpty()) {
            activity.findViewById<RecyclerView>(R.id.rv_upload_adver)?.visibility = View.GONE
        } else {
            activity.findViewById<RecyclerView>(R.id.rv_upload_adver)?.visibility = View.VISIBLE
        }
        val selectImageList = result
        // Range counts come from the result and the grid's selectMax. For example, with selectMax
        // 1, an old size of 0 and one picked image, isAddSelf is true, so the range (0, 1) is
        // removed and then one item is inserted.
        val isAddSelf = activity.gridAddVoteImageAdapter?.selectMax == selectImageList.size
        val oldSize = activity.gridAddVoteImageAdapter?.data?.size ?: 0
        activity.gridAddVoteImageAdapter?.notifyItemRangeRemoved(
            0,
            if (isAddSelf) oldSize + 1 else oldSize
        )
        activity.gridAddVoteImageAdapter?.data?.clear()
        activity.gridAddVoteImageAdapter?.data?.addAll(selectImageList)
        activity.gridAddVoteImageAdapter?.notifyItemRangeInserted(0, selectImageList.size)
        // The reply uses only the first picked image.
        activity.chooseImages = selectImageList.firstOrNull()
    }


    //刷新回复列表
    internal fun refreshReplyList() {
        // Resets pageInfo to its first page before requesting, so the list is reloaded from the
        // top.
        pageInfo.reset()
        requestReplyList()
    }

    // 请求回复列表数据（刷新、加载更多）
    fun requestReplyList() {
        launchAndCollect({
            // Uses pageInfo's current page and size with postId, which holds the opened comment's
            // id.
            mViewModel.getCommentReplyList(pageInfo.page, postId, pageInfo.pageSize)
        }) {
            setOnSuccess(ReplyListSuccessCallback(this@TiktokActivity))
        }
    }

    //请求回复数据（第一页，200条）
    internal fun requestThreeReplyList(id: String) {
        launchAndCollect({
            // Always page 1 with size 200 for the given reply id; ThreeReplyListSuccessCallback
            // gets the id to know where the results belong.
            mViewModel.getCommentReplyList(1, id, 200)
        }) {
            setOnSuccess(
                ThreeReplyListSuccessCallback(
                    this@TiktokActivity,
                    id
                )
            )
        }
    }

    /**
     * 获取邮箱账户详情
     * */

    private fun geEmailAccountDetail(callBack: CallBack) {
        // Does nothing without stored user info. A user who already has a payment password
        // continues at once; otherwise the email account details are fetched and
        // TiktokActivityEmailResultCallback decides whether to continue.
        SharedPreferenceUtils.getUserInfo().data?.let { data ->
            if (data.isPayPassword == 1) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect({
                    mViewModel.getEmailAccountDetail(
                        SharedPreferenceUtils.getUserInfo().data?.id.toString()
                    )
                }, TiktokActivityEmailResultCallback(callBack, this))
            }
        }
    }

    private fun showBottomCommentView(isReply: Boolean, replyName: String) {//isReply代表底部显示是回复评论还是新增评论
        // Each opening resets the picked image and the emoji flag. isReply only changes the hint
        // here and which submit path the send button takes.
        show(this.mViewBinding?.llCommentBottom!!, this.mViewBinding?.llCommentTotal!!)
        this.mViewBinding?.rvUploadAdverBottom?.visibility = View.GONE
        chooseImages = null
        gridAddVoteImageAdapter?.data?.clear()
        isEmojiShow = false
        if (isReply) {
            this.mViewBinding?.etInputBottom?.hint =
                getString(R.string.item_my_comment_reply) + ":@" + replyName
        } else {
            this.mViewBinding?.etInputBottom?.hint =
                getString(R.string.dialog_comment_content_hint)
        }

        //初始化表情键盘
        EmojiKeyboard(
            this,
            this.mViewBinding?.etInputBottom!!,
            this.mViewBinding?.emojiViewpagerBottom!!,
            this.mViewBinding?.emojiTabsBottom!!,
            this.mViewBinding?.backspaceBottom!!
        )

        // 限制最大输入字符数
        bottomInputWatcher?.let { this.mViewBinding?.etInputBottom?.removeTextChangedListener(it) }
        // Same 280-character limit as the reply input, with its own watcher kept in
        // bottomInputWatcher so reopening replaces it.
        this.mViewBinding?.etInputBottom?.addTextChangedListener(object : TextWatcher {
            private var isChanging = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isChanging) return
                s?.let {
                    if (it.length > 280) {
                        isChanging = true
                        it.replace(0, it.length, it.toString().substring(0, 280))
                        ToastUtils.showToastShort(
                            this@TiktokActivity,
                            getString(R.string.maximum_input_limit_280_characters)
                        )
                        isChanging = false
                    }
                }
            }
        }.also { bottomInputWatcher = it })

        //屏幕的点击事件
        this.mViewBinding?.llCommentTotal?.setOnClickListener {
            //收起键盘
            hideSoftKeyboard(this.mViewBinding?.etInputBottom!!)
            if (isEmojiShow) {
                this.mViewBinding?.emojiKeyboardBottom?.let { it.gone() }
                isEmojiShow = !isEmojiShow
            }
            dismiss(this.mViewBinding?.llCommentBottom!!, this.mViewBinding?.llCommentTotal!!)
        }

        //点击发送按钮
        this.mViewBinding?.tvSendBottom?.setOnClickListener {
            // A reply made from the comments fragment is submitted by the fragment. A new
            // top-level comment is submitted here on mVBean, which must be set by an earlier
            // click.
            if (this.mViewBinding?.etInputBottom?.text.toString().isNotEmpty() || chooseImages != null) {
                if (isReply) {
                    commentsFragment?.submitComment(
                        this.mViewBinding?.etInputBottom?.text.toString(),
                        chooseImages
                    )
                } else {
                    submitComment(
                        mVBean!!,
                        this.mViewBinding?.etInputBottom?.text.toString(),
                        chooseImages
                    )
                }
                //清空
                this.mViewBinding?.etInputBottom?.text?.clear()
                // Everything is cleared and the panel closed right after the submit starts,
                // without waiting for its result.
                this.mViewBinding?.rvUploadAdverBottom?.visibility = View.GONE
                chooseImages = null
                gridAddVoteImageAdapter?.data?.clear()

                //收起键盘
                hideSoftKeyboard(this.mViewBinding?.etInputBottom!!)
                if (isEmojiShow) {
                    this.mViewBinding?.emojiKeyboardBottom?.let { it.gone() }
                    isEmojiShow = !isEmojiShow
                }

                dismiss(this.mViewBinding?.llCommentBottom!!, this.mViewBinding?.llCommentTotal!!)
            } else {
                ToastUtils.showShort(getString(R.string.comments_cannot_be_empty))
            }
        }

        //表情点击事件
        this.mViewBinding?.ivEmojiBottom?.setOnClickListener {
            //隐藏键盘
            hideSoftKeyboard(this.mViewBinding?.etInputBottom!!)

            // Hides the soft keyboard, then toggles the emoji keyboard and flips the flag to
            // match.
            if (isEmojiShow) {
                //显隐藏emoji表情布局
                this.mViewBinding?.emojiKeyboardBottom!!.gone()
            } else {
                //显示emoji表情布局
                this.mViewBinding?.emojiKeyboardBottom?.visibility = View.VISIBLE
            }
            isEmojiShow = !isEmojiShow
        }
        this.mViewBinding?.etInputBottom?.setOnClickListener {
            if (isEmojiShow) {
                this.mViewBinding?.emojiKeyboardBottom!!.gone()
                isEmojiShow = false
            }
        }

        //添加图片
        this.mViewBinding?.ivAddImageBottom?.setOnClickListener {
            // Picks a single image, which replaces any earlier one in the grid and becomes
            // chooseImages.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.create())
                .setMaxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        val media = result?.firstOrNull() ?: return
                        chooseImages = media
                        gridAddVoteImageAdapter?.data?.clear()
                        gridAddVoteImageAdapter?.data?.add(media)
                        gridAddVoteImageAdapter?.notifyDataSetChanged()
                        this@TiktokActivity.mViewBinding?.rvUploadAdverBottom?.visibility =
                            View.VISIBLE
                    }

                    override fun onCancel() {
                    }
                })
        }

        //已选图片列表
        val manager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        this.mViewBinding?.rvUploadAdverBottom?.layoutManager = manager
        // A new adapter over the shared mImageData replaces the one set up for the reply panel.
        gridAddVoteImageAdapter = GridAddImage2Adapter(this, mImageData)
        this.mViewBinding?.rvUploadAdverBottom?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object :
            GridAddImage2Adapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                val model: SelectionPreviewModel = PictureSelector.create(this@TiktokActivity)
                    .openPreview()
                model.setImageEngine(GlideEngine.create())
                model.setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    // Deleting in the preview removes the item from the grid; once none is left,
                    // the comment is sent without an image. Positions outside the list are
                    // ignored.
                    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
                        val data = gridAddVoteImageAdapter?.data
                        if (data != null && position in data.indices) {
                            data.removeAt(position)
                            gridAddVoteImageAdapter?.notifyItemRemoved(position)
                            if (data.isEmpty()) {
                                chooseImages = null
                            }
                        }
                    }

                    // Returning false means the preview does not handle long presses itself.
                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
                })
                gridAddVoteImageAdapter?.data?.let { it1 ->
                    model.forPreview(position, it1, true)
                }
            }

            override fun openPicture() {
            }

            override fun deletePicture() {
                // The grid is hidden only when the adapter exists and holds no images; otherwise
                // it stays visible.
                if (gridAddVoteImageAdapter?.data?.size == 0 && gridAddVoteImageAdapter != null) {
                    this@TiktokActivity.mViewBinding?.rvUploadAdverBottom?.visibility =
                        View.GONE
                } else {
                    this@TiktokActivity.mViewBinding?.rvUploadAdverBottom?.visibility =
                        View.VISIBLE
                }
            }
        })

        //弹出键盘
        showKeyboard(this.mViewBinding?.etInputBottom!!)
    }


    private fun onEmojiToggleClick(view: View) {
        // Bottom-panel twin of the reply panel's emoji toggle: the flag is flipped first and the
        // view follows it.
        isEmojiShow = !isEmojiShow
        if (isEmojiShow) {
            mViewBinding?.emojiKeyboardBottom?.visibility = View.VISIBLE
            hideSoftKeyboard(mViewBinding?.etInputBottom!!)
        } else {
            mViewBinding?.emojiKeyboardBottom?.visibility = View.GONE
        }
    }
    private fun onEmojiKeyboardClick(view: View) {
        // Closes the bottom emoji keyboard if shown, then opens the soft keyboard on the bottom
        // input.
        if (mViewBinding?.emojiKeyboardBottom?.visibility == View.VISIBLE) {
            mViewBinding?.emojiKeyboardBottom?.gone()
        }
        showKeyboard(mViewBinding?.etInputBottom!!)
    }

    private fun onGalleryClick(view: View) {
        // Same picker setup as onPickImageClick, but results go to the bottom grid through
        // getBottomCreateImageCallbackListener.
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .setImageSpanCount(3) //图片列表每行个数  *可选*
            .setSelectionMode(SelectionMode.MULTIPLE) //单选 或 多选   *可选*
            .setMaxSelectNum(1)
            .setLanguage(language)
            .setPageSize(pageSize)
            .setImageEngine(GlideEngine.create()) //图片加载引擎  *必须*
            .setMediaConverterEngine(MediaConverter.create())
            .apply {
                if (gridAddVoteImageAdapter != null && gridAddVoteImageAdapter!!.getData() != null) {
                    setSelectedData(gridAddVoteImageAdapter!!.getData())
                }

                if (SharedPreferenceUtils.language.equals("en_US")) {

                    setLanguage(Language.ENGLISH)
                }

                if (SharedPreferenceUtils.language.equals("zh-CN")) {
                    setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language.equals("zh-TW")) {
                    setLanguage(Language.TRADITIONAL_CHINESE)
                }


            }
            .forResult(getBottomCreateImageCallbackListener)
    }

    private fun showBottomCreateImageDisplayResult(result: MutableList<LocalMedia>) {
        // Posted to the UI thread like showCreateImageDisplayResult; the same removed-count rule
        // is applied to the bottom grid.
        runOnUiThread {

            if (result.isEmpty()) {
                mViewBinding?.rvUploadAdverBottom?.visibility = View.GONE
            } else {
                mViewBinding?.rvUploadAdverBottom?.visibility = View.VISIBLE
            }

            val removedCount =
                gridAddVoteImageAdapter?.getData()?.size ?: 0
            // When the result fills selectMax, one more row than the old size is reported as
            // removed, matching the reply-panel version.
            val isFull = result.size == gridAddVoteImageAdapter?.selectMax
            run {
                gridAddVoteImageAdapter?.notifyItemRangeRemoved(
                    0,
                    if (isFull) removedCount + 1 else removedCount
                )
            }
            gridAddVoteImageAdapter?.getData()?.clear()
            gridAddVoteImageAdapter?.getData()?.addAll(result)
            gridAddVoteImageAdapter?.notifyItemRangeInserted(0, result.size)

            // Takes the first picked image, or null for an empty result.
            chooseImages = result.getOrNull(0)

        }
    }

    fun getCommentInfo() {
        launchAndCollect({
            // With no comment chosen, the id becomes the text "null" and is still sent.
            mViewModel.getCommentInfo(chooseComment?.id.toString())
        }, {
            setOnSuccess(TiktokActivityCommentInfoCallback(this@TiktokActivity))

        })
    }

    fun getSecondCommentInfo(id: String) {
        launchAndCollect({
            mViewModel.getCommentInfo(id)
        }, {
            setOnSuccess(SecondCommentInfoCallback(this@TiktokActivity))

        })
    }

    /**
     * Replaces the item at index with the reloaded post. With onlyUpdate (counts changed by a
     * comment or a delete) the page keeps playing; otherwise the page is rebound and played again,
     * as after a purchase that unlocks the video.
     */
    private fun updateDataOnSuccess(activity: TiktokActivity, index: Int, onlyUpdate: Boolean): (MainPopularRecordsBean?) -> Unit = { data ->
        if (data != null && index in activity.mVideoList.indices) {
            // The index check skips the update when the list has changed size since the request
            // started.
            activity.mVideoList[index] = data.toVideoBean()
            if (!onlyUpdate) {
                activity.mTiktokAdapter?.notifyItemChanged(index)
                // Posting waits until the rebind from notifyItemChanged is laid out, so startPlay
                // can find the new view holder.
                activity.mViewPager?.post { activity.startPlay(index) }
            }
            // Side buttons are redrawn only when the reloaded item is the one currently selected.
            if (index == activity.selectIndex) activity.showDetailInfo(index)
        }
    }

    /**
     * Stores the profile before calling back, so the caller's onSuccess can read profileBean.
     */
    private fun profileDetailSuccess(activity: TiktokActivity, callBack: CallBack): (ProfileDetailBean?) -> Unit = {
        activity.profileBean = it
        callBack.onSuccess()
    }

    /**
     * Closes the buy dialog and reloads the selected post, so its paid state and video appear.
     */
    private fun positionPayOnSuccess(activity: TiktokActivity, type: String): (Any?) -> Unit = {
        activity.dialog?.dismiss()
        activity.bean?.id?.let { id -> activity.updateData(id, activity.selectIndex) }
    }

    private fun requestTimelineFollowCancelDataEmpty(callBack: CallBack) {
        callBack.onSuccess()
    }

    // 回复弹窗头部评论：删除
    private fun onCommentDeleteClick(activity: TiktokActivity, bean: CommentRecordBean, view: View) {
        // After confirmation the top comment is deleted from mVBean's post; on success the reply
        // panel closes. Without mVBean nothing is sent.
        DialogHelper.showConfirmationDialog(getString(R.string.sure_to_delete), object : DialogHelper.OnClickListener {
            override fun onConfirmClick(leaveText: String) {
                activity.mVBean?.id?.let { postId ->
                    activity.deleteComment(postId, bean.id, object : CallBack {
                        override fun onSuccess() {
                            activity.dismiss(activity.mViewBinding!!.llCommentView, activity.mViewBinding!!.llCommentTotal)
                        }
                    })
                }
            }
        })
    }

    // 回复弹窗头部评论：回复（回到一级评论）
    private fun onCommentReplyClick(activity: TiktokActivity, bean: CommentRecordBean, view: View) {
        // Clears both reply targets, so the next send goes to the comment at the head of the
        // panel.
        activity.secondComment = null
        activity.thirdComment = null
        activity.mViewBinding?.etInput?.hint = "@" + bean.nickName
        activity.showKeyboard(activity.mViewBinding?.etInput!!)
    }

    // 回复弹窗头部评论：点赞 / 取消点赞
    private fun onCommentLikeClick(bean: CommentRecordBean, activity: TiktokActivity, view: View) {
        // Needs mVBean for the post id and returns silently without it. Liked comments are unliked
        // and others are liked.
        val postId = activity.mVBean?.id ?: return
        if (bean.likedStatus == 1) {
            activity.requestCancelLike(bean.id, postId, object : CallBack {
                override fun onSuccess() {
                    bean.likedStatus = 0
                    activity.ivLikeReply?.setImageResource(R.mipmap.ic_zan_off)
                    // The shown count is lowered by one from the text; for example, "12" becomes
                    // 11, and text that is not a number counts as 1 and becomes 0. The comments
                    // fragment then reloads its list.
                    activity.tvLikeReply?.let { it.text = ((it.text.toString().toIntOrNull() ?: 1) - 1).toString() }
                    activity.commentsFragment?.resetRequestList()
                }
            })
        } else {
            activity.requestLike(bean.id, postId, ReplyLikeCallback(bean, activity))
        }
    }

    // 回复弹窗头部评论：查看图片
    private fun onCommentImageClick(activity: TiktokActivity, bean: CommentRecordBean, view: View) {
        bean.img?.let {
            // Previews the single comment image from its URL at index 0, without delete controls.
            PictureSelector.create(activity).openPreview().setImageEngine(GlideEngine.create())
                .forPreviewUrl(0, listOf(it), false)
        }
    }

    // 点击回复列表的一条：回复该条
    private fun onReplyItemClick(activity: TiktokActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as? CommentRecordBean)?.let {
            // The tapped reply becomes the second-level target, and the keyboard opens with its
            // name as the hint.
            activity.secondComment = it
            activity.thirdComment = null
            activity.mViewBinding?.etInput?.hint = "@" + it.nickName
            activity.showKeyboard(activity.mViewBinding?.etInput!!)
        }
    }

    // 回复列表加载更多
    private fun onLoadMore(activity: TiktokActivity) {
        // Moves pageInfo forward before requesting, so the request fetches the next page.
        activity.pageInfo.nextPage()
        activity.requestReplyList()
    }
}
