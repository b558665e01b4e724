package com.fw.timestore.ui.main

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
import com.fw.timestore.ui.quotation.bean.CollectCancelBean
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

/**
 * Vertical full-screen pager over mVideoList. Each button acts on the item at selectIndex, and
 * nothing acts until the user is logged in.
 */
class TiktokActivity :
    MyBaseActivity<ActivityTiktokBinding>(),
    CommunicationInterface,
    PositionInfoContract.IPositionInfoView {
    private val mVideoList = ArrayList<VideoBean>()
    private var mViewPager: ViewPager2? = null
    private var mTiktokAdapter: TiktokAdapter? = null
    private var mCurPos = 0
    private var mVBean: VideoBean? = null
    private var bean: VideoBean? = null
    private var selectIndex = 0
    var screenHeight = 0
    private var chooseComment: CommentRecordBean? = null
    private var chooseImages: LocalMedia? = null
    private var commentsFragment: PublicDetailsCommentsFragment? = null
    private var likeFragment: PublicDetailsLikeFragment? = null
    private var dialog: BottomDialog? = null
    private var emojiView: RelativeLayout? = null
    private var gridAddVoteImageAdapter: GridAddImage2Adapter? = null
    private var isEmojiShow = false
    private var isKeyBoardVisible = false
    private var postId: String? = null
    private var profileBean: ProfileDetailBean? = null
    private var secondComment: CommentRecordBean? = null
    private var thirdComment: CommentRecordBean? = null

    private val compressUtil by lazy { CompressUtil() }

    private val onClickListener: View.OnClickListener =
        View.OnClickListener { v ->
            if (SharedPreferenceUtils.loginInfo.data
                    ?.accessToken != null
            ) {
                // Reads the item at selectIndex on every click. The list must already hold that
                // index, or this throws before any action runs.
                mVBean = mVideoList[selectIndex]
                when (v?.id) {
                    uni.app.R.id.iv_follow ->
                        if (mVBean?.following ==
                            1
                        ) {
                            mVBean?.uid?.let {
                                requestTimelineFollowCancel(
                                    it,
                                    object : CallBack {
                                        override fun callBack() {
                                            // The local flag and the redraw change only inside the
                                            // callback, so the icon updates after the request
                                            // reports back.
                                            mVBean?.following = 0
                                            showDetailInfo(selectIndex)
                                        }
                                    }
                                )
                            }
                        } else {
                            mVBean?.uid?.let {
                                requestTimelineFollow(it, object : CallBack {
                                    override fun callBack() {
                                        mVBean?.following = 1
                                        showDetailInfo(selectIndex)
                                    }
                                })
                            }
                        }
                    uni.app.R.id.iv_like -> {
                        if (mVBean?.likedStatus == 1) {
                            mVBean?.id?.let {
                                requestCancelLike(
                                    "0",
                                    it,
                                    object : CallBack {
                                        override fun callBack() {
                                            mVBean?.likedStatus = 0
                                            showDetailInfo(selectIndex)
                                        }
                                    }
                                )
                            }
                        } else {
                            mVBean?.id?.let {
                                requestLike("0", it, object : CallBack {
                                    override fun callBack() {
                                        mVBean?.likedStatus = 1
                                        showDetailInfo(selectIndex)
                                    }
                                })
                            }
                        }
                    }
                    // mVBean was just set from the list, so the non-null assertion holds here.
                    uni.app.R.id.iv_comment -> showCommentView(mVBean!!)
                    uni.app.R.id.iv_collect -> {
                        if (mVBean?.collectStatus ==
                            1
                        ) {
                            mVBean?.id?.let {
                                requestCollectCancel(it, object : CallBack {
                                    override fun callBack() {
                                        mVBean?.collectStatus = 0
                                        showDetailInfo(selectIndex)
                                    }
                                })
                            }
                        } else {
                            mVBean?.id?.let {
                                requestCollect(it, object : CallBack {
                                    override fun callBack() {
                                        mVBean?.collectStatus = 1
                                        showDetailInfo(selectIndex)
                                    }
                                })
                            }
                        }
                    }
                    uni.app.R.id.iv_share -> {
                        // Reads from bean, not mVBean. If that is null or has no uid, the click
                        // does nothing. The profile is fetched before the matching profile screen
                        // opens.
                        val popularBean = bean?.toMainPopularRecordsBean()
                        if (popularBean != null) {
                            popularBean.uid?.let {
                                profileDetail(it, object : CallBack {
                                    override fun callBack() {
                                        onProfileDetail(popularBean)
                                    }
                                })
                            }
                        }
                    }
                    uni.app.R.id.tv_input_view -> {
                        if (mVBean?.uid != SharedPreferenceUtils.userInfo.data?.id?.toString()) {
                            // Other users may comment only when type is 0 or payStatus is 1. The
                            // owner of the item may always comment.
                            if (mVBean?.type == 0 || mVBean?.payStatus == 1) {
                                showBottomCommentView()
                            } else {
                                ToastUtils.showShort(getString(R.string.pay_after_comment))
                            }
                        } else {
                            showBottomCommentView()
                        }
                    }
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
                // Without an access token, every button leads to login instead of acting.
                startActivity(LoginPasswordActivity::class.java)
            }
        }

    private fun showCommentView(bean: VideoBean) {
        // Builds a new sheet on every tap. A reply picked in the sheet opens the bottom input in
        // reply mode with that message.
        commentsFragment =
            PublicDetailsCommentsFragment(
                "video",
                bean,
                false,
                object : PublicDetailsCommentsFragment.CallBack {
                    override fun callBack(msg: String, shouldShowReply: Boolean) {
                        showBottomCommentView(true, msg)
                    }
                }
            )
        commentsFragment?.show(supportFragmentManager, "PublicDetailsCommentsFragment")
    }

    // 获取主评论回复
    private fun onRequireCommentData(refresh: Boolean, nextPage: String?) {
        if (refresh) {
        } else {
        }
    }

    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val intent = it.data
            // A missing extra reads as false, so only an explicit true marks the item followed.
            val followed = intent?.getBooleanExtra("followed", false)

            if (followed == true) {
                // Changes the item at mCurPos, which must be a valid index into mVideoList when
                // the result arrives. Only that row is redrawn.
                val newBean = mVideoList[mCurPos]
                newBean.following = 1
                // 更新本地缓存
                mVideoList[mCurPos] = newBean
                // 更新RecyclerView
                mTiktokAdapter?.notifyItemChanged(mCurPos)
            }
        }
    }

    private var commentReplyAdapter = CommentReplyAdapter()
    private var language = Language.SYSTEM_LANGUAGE
    private var pageSize = 60
    private var mImageData: MutableList<LocalMedia> = ArrayList()

    private val getCreateImageCallbackListener = object : OnResultCallbackListener {
        override fun onResult(result: List<LocalMedia>) {
            showCreateImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private val getBottomCreateImageCallbackListener = object : OnResultCallbackListener {
        override fun onResult(result: List<LocalMedia>) {
            showBottomCreateImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private var positionInfoPresenter: PositionInfoPresenter? = null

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
    private var ivLikeReply: ImageView? = null // 点赞
    private var ivCommentReply: ImageView? = null // 评论
    private var tvLikeReply: TextView? = null // 点赞人数
    private var tvCommentReply: TextView? = null // 评论人数

    override fun getViewBinding(): ActivityTiktokBinding {
        return ActivityTiktokBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 获取显示屏
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
        // The adapter must be set up before addData fills mVideoList, because the adapter holds
        // that same list.
        initViewPager()

        // The "id" extra is required. Starting this screen without it throws here.
        val id = intent.getStringExtra("id")!!
        addData(id)

        // Inflated without a parent, then attached as the header of the reply list. It is never
        // added to this screen's layout.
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
        // Keeps one page built on each side of the current one, so the next and previous items are
        // ready when swiped to.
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

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Re-selecting the page already stored in mCurPos does nothing, so playback is
                    // not restarted and details are not redrawn for the same item.
                    if (position == mCurPos) {
                        return
                    }
                    startPlay(position)
                    // Reaching the last loaded item asks for more, using that item's id as the
                    // cursor. If the id is null, nothing more is loaded.
                    if (position == mVideoList.size - 1) {
                        mVideoList[position].id?.let { loadMoreData(it) }
                    }
                    showDetailInfo(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) { // 拖动的时候
                        // Remembers which page was showing when a drag begins.
                        mCurItem = mViewPager!!.currentItem
                    }
                }
            }
        )
    }

    // 经典RecView悬浮超过一屏，上下滑动时的左右抖动问题。但仍有小偶现
    private fun initLinearLayoutManager(): LinearSmoothScroller {
        return object : LinearSmoothScroller(this) {
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // Centres the view in the box instead of aligning an edge, whatever snapPreference
                // asks. For a box of 0..1000 and a view of 200..400, this is 500 - 300 = 200
                // pixels. Integer halving rounds odd sizes down.
                return (boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)).toInt()
            }
        }
    }

    override fun onProfileDetail(bean: MainPopularRecordsBean) {
        // If the user id is null, it becomes the string "null" and does not match a real uid, so
        // the other user's profile opens.
        if (SharedPreferenceUtils.userInfo.data?.id.toString() == bean.uid) {
            startActivity(
                MyInfoActivity::class.java,
                "state",
                "drawer"
            )
        } else {
            startActivity(
                UserInfoActivity::class.java,
                "uid",
                bean.uid,
                false
            )
        }
    }

    override fun bindClick() {
    }

    override fun success(mEntity: CollectCancelBean) {
    }

    override fun error(msg: String) {
    }
}
