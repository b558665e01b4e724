package com.fw.timestore.ui.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPopularDetailsBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.ModifyVisibilityDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.ReportSelectDialog
import com.fw.timestore.dialog.SelectPositionDialog
import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.dialog.TimeRewardDialog
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.UserShieldBean
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsCommentsFragment
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsForwardsFragment
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsLikeFragment
import com.fw.timestore.ui.main.fragment.popular.adapter.CommentReplyAdapter
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularVoteAdapter
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.bean.TradeSocketBean
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.ui.user.MyInfoActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.fw.timestore.utils.formatTimeAgo
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.visible
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.SelectorLogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * 动态详情：正文、评论 / 点赞 / 转发列表、评论与回复、点赞投票收藏、打赏与付费阅读、自己动态的管理。
 * The post is the intent's "id" extra; every request below reads it from [id].
 */
class PopularDetailsActivity : MyBaseActivity<ActivityPopularDetailsBinding>(),
    PositionInfoContract.IPositionInfoView, CommunicationInterface {

    var id: String = ""
    var bean: MainPopularRecordsBean? = null
    var profileBean: ProfileDetailBean? = null
    var detailBean: ChatEmailAccountDetailsBean? = null
    var userShieldBean: UserShieldBean? = null

    lateinit var commentsFragment: PublicDetailsCommentsFragment
    lateinit var likeFragment: PublicDetailsLikeFragment
    lateinit var forwardFragment: PublicDetailsForwardsFragment

    // 回复弹窗
    var commentReplyAdapter = CommentReplyAdapter()
    var gridAddVoteImageAdapter: GridAddImage2Adapter? = null
    private val mImageData: MutableList<LocalMedia> = ArrayList()
    var chooseComment: CommentRecordBean? = null
    var secondComment: CommentRecordBean? = null
    /** The comment that the bottom input replies to ("" for a new comment on the post) */
    private var bottomReplyId = ""
    var thirdComment: CommentRecordBean? = null
    private var chooseImages: LocalMedia? = null
    var postId: String = ""
    var isKeyBoardVisible = false
    private var isEmojiShow = false
    private var screenHeight = 0
    private var mHeaderView: View? = null
    private var ivAvatar: ImageView? = null
    private var tvComName: TextView? = null
    private var tvComTime: TextView? = null
    private var tvComContent: TextView? = null
    private var ivImage: ImageView? = null
    private var ivComDelete: ImageView? = null
    private var ivCommentReply: ImageView? = null
    var ivComLike: ImageView? = null
    var tvLike: TextView? = null
    var tvComment: TextView? = null

    // 付费阅读 / 打赏
    var dialog: BottomDialog? = null
    var timeRewardDialog: TimeRewardDialog? = null
    var selectPositionDialog: SelectPositionDialog? = null
    var positionInfoPresenter: PositionInfoPresenter? = null
    var paymentList: List<PaymentRuleBean>? = null
    var oncePayment: PaymentRuleBean? = null
    var monthPayment: PaymentRuleBean? = null
    var yearPayment: PaymentRuleBean? = null
    var timePayment: PaymentRuleBean? = null
    var showSecond = false
    var showUsdc = false
    var showUsdt = false
    var showDoge = false
    var payIndex = 0

    // 语音、交易卡片、翻译、图片保存
    var player: ExoPlayer? = null
    var isUserDragging = false
    val handler = Handler(Looper.getMainLooper())
    private val updateProgressRunnable by lazy { UpdateProgressRunnable(this) }
    private val updateTradeRunnable by lazy { UpdateTradeRunnable(this) }
    var symbol: String? = null
    var socketBean: TradeSocketBean? = null
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    var colorType = 1
    var rotateAnimator: ObjectAnimator? = null
    var saveBitmap: Bitmap? = null
    val REQUEST_WRITE_STORAGE = 112

    val compressUtil by lazy { PopularDetailsActivityCompressUtil().invoke() }

    /**
     * Registered as a property so it exists before the screen starts. Coming back from a top-up,
     * the chart page or the publish screen reloads the post.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestSquareDetails(id)
        }

    override fun getViewBinding(): ActivityPopularDetailsBinding {
        return ActivityPopularDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        screenHeight = resources.displayMetrics.heightPixels
        mViewBinding?.ivSetting?.isEnabled = false

        // 评论、点赞、转发三个列表
        commentsFragment = PublicDetailsCommentsFragment.newInstance(id)
        likeFragment = PublicDetailsLikeFragment.newInstance(id)
        forwardFragment = PublicDetailsForwardsFragment.newInstance(id)
        val titles = arrayOf(
            getString(R.string.popular_comment),
            getString(R.string.popular_like),
            getString(R.string.forward_post)
        )
        val fragments = arrayOf<Fragment>(commentsFragment, likeFragment, forwardFragment)
        mViewBinding?.vpMain?.adapter = ContentPagerAdapter(this, fragments, titles)
        mViewBinding?.let {
            TabLayoutMediator(it.tbTitle, it.vpMain) { tab, position -> tab.text = titles[position] }.attach()
        }

        // 回复弹窗的头部：被回复的评论
        mHeaderView = View.inflate(this, R.layout.item_time_title, null)
        ivAvatar = mHeaderView?.findViewById(uni.app.R.id.iv_avatar)
        tvComName = mHeaderView?.findViewById(R.id.tv_com_name)
        tvComTime = mHeaderView?.findViewById(R.id.tv_com_time)
        tvComContent = mHeaderView?.findViewById(R.id.tv_com_content)
        ivImage = mHeaderView?.findViewById(R.id.iv_image)
        ivComDelete = mHeaderView?.findViewById(R.id.iv_com_delete)
        ivCommentReply = mHeaderView?.findViewById(uni.app.R.id.iv_comment)
        ivComLike = mHeaderView?.findViewById(R.id.iv_com_like)
        tvComment = mHeaderView?.findViewById(uni.app.R.id.tv_comment)
        tvLike = mHeaderView?.findViewById(uni.app.R.id.tv_like)
        commentReplyAdapter.addHeaderView(mHeaderView)
        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mViewBinding?.recyclerView?.adapter = commentReplyAdapter
        commentReplyAdapter.setOnReplyMoreClickListener(PopularDetailsCommentListener(this))
        commentReplyAdapter.setOnLoadMoreListener({
            pageInfo.nextPage()
            refreshReplyPage()
        }, mViewBinding?.recyclerView)

        // 评论配图（单张）
        mViewBinding?.rvUploadAdver?.layoutManager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        gridAddVoteImageAdapter = GridAddImage2Adapter(this, mImageData)
        mViewBinding?.rvUploadAdver?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(GridImageClickListener(this))
        mViewBinding?.rvUploadAdverBottom?.layoutManager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        mViewBinding?.rvUploadAdverBottom?.adapter = gridAddVoteImageAdapter

        mViewBinding?.etInput?.addTextChangedListener(PopularDetailsCommentTextWatcher(this))
        mViewBinding?.etInputBottom?.addTextChangedListener(PopularDetailsCommentTextWatcher(this))

        requestSquareDetails(id)
    }

    override fun setListener() {
        val binding = mViewBinding ?: return
        binding.ivBack.setOnClickListener { finish() }
        binding.refresh.setOnRefreshListener {
            requestSquareDetailsNotLoading(id)
            commentsFragment.resetRequestList()
        }
        binding.ivAdver.setOnClickListener { openProfile() }
        binding.tvName.setOnClickListener { openProfile() }
        binding.llLike.setOnClickListener {
            ifLogin {
                if (bean?.likedStatus == 1) {
                    requestCancelLike("0", PopularDetailsActivityPostCancelLikeCallback(this))
                } else {
                    requestLike("0", PopularDetailsActivityPostLikeCallback(this))
                }
            }
        }
        binding.llShare.setOnClickListener {
            ifLogin { if (bean?.collectStatus == 1) requestCollectCancel() else requestCollect() }
        }
        binding.llComment.setOnClickListener { ifLogin { showBottomCommentView() } }
        binding.llForward.setOnClickListener { ifLogin { sharePoster() } }
        binding.ivShare.setOnClickListener { ifLogin { sharePoster() } }
        binding.llReward.setOnClickListener { ifLogin { bean?.let { showRewardDialog(it) } } }
        binding.ivSetting.setOnClickListener { ifLogin { showSettingMenu() } }
        binding.llPayTime.setOnClickListener {
            val payTimeType = when (bean?.endPayTime ?: 0) {
                0 -> 3
                in 1..48 -> 0
                in 49..168 -> 1
                in 169..360 -> 2
                else -> 0
            }
            BottomDialogUtils.showPayTimePopWindow(payTimeType, this, PayTimeOptionListener(this))
        }
        binding.llRadius.setOnClickListener {
            bean?.visible?.let { visible ->
                ModifyVisibilityDialog().showVisibilityDialog(this, visible, object : ModifyVisibilityDialog.OnVisibilityClick {
                    override fun onSelect(select: Int) {
                        modifyTimeVisible(select)
                    }
                })
            }
        }
        binding.tvViewTranslation.setOnClickListener { translateContent() }
        binding.llHideTranslation.setOnClickListener {
            binding.tvTranslationResult.gone()
            binding.llHideTranslation.gone()
            binding.tvViewTranslation.visible()
        }
        // 付费阅读：选择币种，再选择单次 / 包月 / 包年
        binding.tvPaySecond.setOnClickListener { payIndex = 0; updatePayView() }
        binding.tvPayUsdc.setOnClickListener { payIndex = 1; updatePayView() }
        binding.tvPayUsdt.setOnClickListener { payIndex = 2; updatePayView() }
        binding.tvPayDoge.setOnClickListener { payIndex = 3; updatePayView() }
        binding.tvPayAll.setOnClickListener { ifLogin { payForPost("0") } }
        binding.tvPayMonth.setOnClickListener { ifLogin { payForPost("1") } }
        binding.tvPayYear.setOnClickListener { ifLogin { payForPost("2") } }
        binding.tvPayNum.setOnClickListener {
            startActivity(Intent(this, PayMembersActivity::class.java).putExtra("id", id))
        }
        binding.flVideo.setOnClickListener {
            startActivity(Intent(this, TiktokActivity::class.java).putExtra("id", id))
        }
        binding.ivAudioPlay.setOnClickListener { playVoice() }
        binding.ivIntoKline.setOnClickListener {
            bean?.issuerId?.let {
                val bundle = Bundle()
                bundle.putLong("id", it.toLong())
                startActivity(com.fw.timestore.ui.quotation.QulineChartActivity::class.java, bundle)
            }
        }
        binding.clRegular.setOnClickListener { getAipInfo() }

        // 回复弹窗
        binding.llCommentTotal.setOnClickListener {
            hideSoftKeyboard(binding.etInput)
            dismiss(binding.llCommentView, binding.llCommentTotal)
        }
        binding.tvSend.setOnClickListener { sendReply() }
        binding.ivEmoji.setOnClickListener { toggleEmoji(binding.emojiKeyboard, binding.etInput) }
        binding.ivAddImage.setOnClickListener { pickImage(CreateImageCallbackListener(this)) }
        // 底部评论输入
        binding.tvSendBottom.setOnClickListener { sendComment() }
        binding.ivEmojiBottom.setOnClickListener { toggleEmoji(binding.emojiKeyboardBottom, binding.etInputBottom) }
        binding.ivAddImageBottom.setOnClickListener { pickImage(BottomCreateImageCallbackListener(this)) }
        binding.llCommentBottom.setOnClickListener { }

        binding.main.viewTreeObserver.addOnGlobalLayoutListener { onKeyboardLayoutChanged() }
    }

    private fun ifLogin(block: () -> Unit) {
        if (SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
            block()
        } else {
            startActivity(LoginPasswordActivity::class.java)
        }
    }

    private fun openProfile() {
        val uid = bean?.uid ?: return
        if (SharedPreferenceUtils.userInfo.data?.id?.toString() == uid) {
            startActivity(Intent(this, MyInfoActivity::class.java))
        } else {
            startActivity(Intent(this, UserInfoActivity::class.java).putExtra("uid", uid))
        }
    }

    private fun onKeyboardLayoutChanged() {
        val rect = Rect()
        val root = mViewBinding?.main ?: return
        root.getWindowVisibleDisplayFrame(rect)
        val heightDiff = root.rootView.height - (rect.bottom - rect.top)
        isKeyBoardVisible = heightDiff > screenHeight / 3
    }

    /**
     * 详情
     */
    fun requestSquareDetails(id: String, eventCode: Int = 0) {
        launchWithLoadingAndCollect({ mViewModel.getSquareDetailsShow(id) },
            PopularDetailsActivityRequestSquareDetailsResult(this, eventCode))
    }

    /**
     * 详情（不显示加载框，延迟 500ms 等服务端数据落地）
     */
    fun requestSquareDetailsNotLoading(id: String) {
        launchAndCollect({
            delay(500)
            mViewModel.getSquareDetailsShow(id)
        }, PopularDetailsActivityRequestSquareDetailsNotLoadingResult(this))
    }

    /**
     * 显示动态内容
     */
    fun initVMyViews() {
        val b = bean ?: return
        val binding = mViewBinding ?: return
        binding.clNoData.gone()
        binding.ivAdver.setUrlCircle(b.userAvatar)
        binding.tvName.text = b.nickName
        binding.tvTime.text = b.ctime?.formatTimeAgo(this) ?: b.ctimeStr
        binding.tvContent.text = b.postContent ?: ""
        if (b.location.isNullOrEmpty()) binding.llLocal.gone() else {
            binding.llLocal.visible()
            binding.tvLocal.text = b.location
        }
        binding.tvLikeNum.text = (b.liked ?: 0).toString()
        binding.tvCommentNum.text = (b.comments ?: 0).toString()
        binding.tvForwardNum.text = (b.forwards ?: 0).toString()
        binding.tvRewardNum.text = (b.rewardTotalAmount ?: 0.0).toString()
        binding.ivLike.setImageResource(if (b.likedStatus == 1) R.mipmap.ic_main_is_like else R.mipmap.ic_main_like)
        binding.ivShare.setImageResource(if (b.collectStatus == 1) R.mipmap.ic_main_collected else R.mipmap.ic_main_collect)

        val isMine = b.uid == SharedPreferenceUtils.userInfo.data?.id?.toString()
        // 只有作者能修改可见性与付费时长
        if (isMine) {
            binding.llRadius.visible()
            binding.llPayTime.visible()
        } else {
            binding.llRadius.gone()
            binding.llPayTime.gone()
        }
        binding.tvPayTime.text = if (b.endPayTime > 0) "${b.endPayTime}h" else ""

        // 他人的付费内容，未购买时显示付费层
        val locked = !isMine && b.type != 0 && b.payStatus != 1
        if (locked) {
            binding.rlPay.visible()
            binding.llPayLayout.visible()
            b.uid?.let { paymentRule(it) }
        } else {
            binding.rlPay.gone()
            binding.llPayLayout.gone()
        }

        // 图片 / 视频 / 语音 / 投票
        binding.flImage.gone()
        binding.clVideo.gone()
        binding.rlAudio.gone()
        binding.llVote.gone()
        if (b.extType == 1) {
            showVote(b)
        } else {
            val images = b.img?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
            if (images.isNotEmpty()) {
                binding.flImage.visible()
                if (images.size == 1) {
                    binding.nplItemOnePhoto.visible()
                    binding.nplItemMomentPhotos.gone()
                    binding.nplItemOnePhoto.setUrlRound(images[0])
                } else {
                    binding.nplItemOnePhoto.gone()
                    binding.nplItemMomentPhotos.visible()
                    binding.nplItemMomentPhotos.setData(ArrayList(images))
                }
                binding.ivImageNeedPay.visibility = if (locked) View.VISIBLE else View.GONE
            }
            if (!b.video.isNullOrEmpty() || !b.videoImg.isNullOrEmpty()) {
                binding.clVideo.visible()
                binding.ivVideo.setUrlRound(b.videoImg)
                binding.tvVideoDuration.text = b.videoDuration ?: ""
                binding.ivVideoNeedPay.visibility = if (locked) View.VISIBLE else View.GONE
            }
            if (!b.voice.isNullOrEmpty()) {
                binding.rlAudio.visible()
                binding.tvAudioTime.text = b.duration ?: ""
            }
        }
        showShareCard(b)
    }

    private fun showVote(b: MainPopularRecordsBean) {
        val binding = mViewBinding ?: return
        binding.llVote.visible()
        val voteAdapter = PopularVoteAdapter()
        voteAdapter.setDetailBean(b.extVO)
        voteAdapter.setNewData(b.extVO?.extVoteVOS)
        voteAdapter.setVoteTotalCount(b.extVO?.userCount ?: 0)
        b.uid?.let { voteAdapter.setUid(it) }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = voteAdapter
        if (b.extVO?.status == 1) {
            binding.tvVoteStatus.setText(R.string.item_popular_vote_ing)
        } else {
            binding.tvVoteStatus.setText(R.string.item_popular_vote_finish)
        }
        binding.tvTotalVoteNum.text = "${b.extVO?.userCount ?: 0}${getString(R.string.item_popular_vote_num)}"
        voteAdapter.setOnItemClickListener { _, _, position ->
            ifLogin {
                val vote = b.extVO ?: return@ifLogin
                val item = vote.extVoteVOS.getOrNull(position) ?: return@ifLogin
                // 进行中的投票：已投的取消，未投的投票
                if (vote.status == 1) {
                    val uid = SharedPreferenceUtils.userInfo.data?.id?.toString()
                    if (item.userIds.contains(uid)) requestCancelVote(id, item.id) else requestVote(id, item.id)
                }
            }
        }
    }

    /**
     * 分享卡片：按 shareType 显示对应的卡片
     */
    private fun showShareCard(b: MainPopularRecordsBean) {
        val binding = mViewBinding ?: return
        listOf(binding.clTrade, binding.clTicket, binding.clServer, binding.clSubscribe, binding.clAuction,
            binding.clRegular, binding.clCashPosition, binding.clOpenPosition).forEach { it.gone() }
        val info = b.shareInfo
        if (info.isNullOrEmpty()) return
        val shareInfoBean: ShareInfoBean = try {
            gson(true).fromJson(info, PopularDetailsActivityShareInfoToken().type)
        } catch (e: Exception) {
            null
        } ?: return
        when (shareInfoBean.shareType) {
            "7" -> {
                binding.clTrade.visible()
                binding.tvTradeName.text = shareInfoBean.name
                binding.tvTradeSymbol.text = shareInfoBean.symbol
                binding.tvTradePrice.text = "$${shareInfoBean.latestPrice ?: "0.00"}"
                binding.tvTradeRate.text = shareInfoBean.changeRate ?: "0.00%"
                shareInfoBean.symbol?.let { startTradeSocket(it) }
            }
            "2" -> {
                binding.clTicket.visible()
                binding.tvTicketName.text = shareInfoBean.issuerName
            }
            "3" -> {
                binding.clServer.visible()
                binding.tvServerName.text = shareInfoBean.serverName
                binding.tvServerSeconds.text = (shareInfoBean.serverSeconds ?: 0).toString()
            }
            "4" -> {
                binding.clSubscribe.visible()
                binding.tvSubscribeName.text = shareInfoBean.issuerName
            }
            "5" -> {
                binding.clAuction.visible()
                binding.tvAuctionContent.text = shareInfoBean.postContent
            }
            "6" -> {
                binding.clRegular.visible()
                binding.tvRegularContent.text = shareInfoBean.postContent
            }
            "8" -> {
                binding.clCashPosition.visible()
                binding.tvPositionName.text = shareInfoBean.name
            }
            "9" -> {
                binding.clOpenPosition.visible()
                binding.tvOpenTitle.text = shareInfoBean.name
            }
            else -> {
                // 转发的动态
                binding.tvTransferFrom.text = shareInfoBean.nickName
                binding.tvTransferBy.text = shareInfoBean.postContent
            }
        }
    }

    /**
     * 交易卡片：订阅行情推送，每秒刷新一次价格
     */
    private fun startTradeSocket(symbol: String) {
        if (this.symbol == symbol && webSocketTrade != null) return
        this.symbol = symbol
        webSocketTrade?.stop()
        webSocketTrade = WebSocketHeartbeatManager("wss://ws.quotes.example?id=" + (SharedPreferenceUtils.userInfo.data?.id ?: 0))
        webSocketTrade?.openListener(WebSocketSubscribeCallback(this, symbol))
        webSocketTrade?.start(SocketMessageHandler(this))
        handler.removeCallbacks(updateTradeRunnable)
        handler.postDelayed(updateTradeRunnable, 1000)
    }

    fun sendWebSocketMessage(symbol: String) {
        val json = JSONObject()
        json.put("cmd", "tradfi.subscribe")
        json.put("channel", "trade")
        json.put("symbols", JSONArray().put(symbol))
        webSocketTrade?.sendMessage(json.toString())
    }

    fun getTradeMarketKline(symbol: String) {
        launchAndCollect({ fetchTradeMarketKline(symbol) }, TradeMarketKlineResultHandler(symbol, this))
    }

    fun showChart(records: List<Entry>, colorType: Int) {
        val chart = mViewBinding?.llChart ?: return
        val color = if (colorType == 1) getColor(R.color.green_2cc597) else getColor(R.color.red_ff4700)
        val dataSet = LineDataSet(records, "")
        dataSet.setColor(color)
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        chart.setData(LineData(dataSet))
        chart.invalidate()
    }

    /**
     * 翻译正文
     */
    private fun translateContent() {
        val content = bean?.postContent ?: return
        mViewBinding?.ivLoading?.visible()
        rotateAnimator?.cancel()
        rotateAnimator = ObjectAnimator.ofFloat(mViewBinding?.ivLoading, "rotation", 0f, 360f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        val language = SharedPreferenceUtils.language ?: "zh-CN"
        launchAndCollect(PopularDetailsActivityTranslateContentRequest(this, content, language),
            PopularDetailsActivityTranslateContentLaunch(this))
    }

    /**
     * 语音播放 / 暂停
     */
    private fun playVoice() {
        val voice = bean?.voice ?: return
        val exo = player ?: ExoPlayer.Builder(this).build().also {
            player = it
            it.setMediaItem(MediaItem.fromUri(voice))
            it.prepare()
        }
        if (exo.isPlaying) {
            exo.pause()
            handler.removeCallbacks(updateProgressRunnable)
        } else {
            exo.play()
            handler.post(updateProgressRunnable)
        }
    }

    // ---------------- 评论 / 回复 ----------------

    /**
     * 底部评论输入（评论动态）
     */
    private fun showBottomCommentView() {
        val binding = mViewBinding ?: return
        if (bean?.uid != SharedPreferenceUtils.userInfo.data?.id?.toString() && bean?.type != 0 && bean?.payStatus != 1) {
            ToastUtils.showShort(getString(R.string.pay_after_comment))
            return
        }
        show(binding.llCommentBottom, binding.llCommentTotal)
        bottomReplyId = ""
        chooseImages = null
        gridAddVoteImageAdapter?.data?.clear()
        binding.rvUploadAdverBottom.gone()
        binding.etInputBottom.hint = getString(R.string.dialog_comment_content_hint)
        EmojiKeyboard(this, binding.etInputBottom, binding.emojiViewpagerBottom, binding.emojiTabsBottom, binding.backspaceBottom)
        showKeyboard(binding.etInputBottom)
    }

    private fun sendComment() {
        val binding = mViewBinding ?: return
        val content = binding.etInputBottom.text.toString()
        if (content.isEmpty() && chooseImages == null) {
            ToastUtils.showShort(getString(R.string.comments_cannot_be_empty))
            return
        }
        // a reply from a comment's reply icon or menu goes to that comment
        if (bottomReplyId.isEmpty()) submitComment(content, chooseImages)
        else submitCommentReply(content, chooseImages, bottomReplyId, "", object : CallBack {
            override fun onSuccess() = commentsFragment.resetRequestList()
        })
        binding.etInputBottom.text?.clear()
        chooseImages = null
        gridAddVoteImageAdapter?.data?.clear()
        binding.rvUploadAdverBottom.gone()
        hideSoftKeyboard(binding.etInputBottom)
        binding.emojiKeyboardBottom.gone()
        isEmojiShow = false
        dismiss(binding.llCommentBottom, binding.llCommentTotal)
    }

    /**
     * 提交评论，有图时先压缩上传
     */
    private fun submitComment(content: String, chooseImages: LocalMedia?) {
        showmDialog()
        if (chooseImages == null || chooseImages.absolutePath.isNullOrEmpty()) {
            commentAdd(content, "")
        } else if (File(chooseImages.absolutePath!!).length() > compressUtil.imageCompressSize) {
            lifecycleScope.launch { PopularDetailsActivitySubmitCommentCompressUpload(this@PopularDetailsActivity, chooseImages, content).invoke() }
        } else {
            uploadFileWithSDK(chooseImages.absolutePath!!, false, PopularDetailsActivitySubmitCommentUploadListener(this, content))
        }
    }

    fun commentAdd(content: String, image: String) {
        launchAndCollect({ commentAddRequest(content, image) }, PopularDetailsActivityCommentAddLaunch(this))
    }

    /**
     * 回复弹窗：显示一条评论与它的回复
     */
    private fun showCommentView(comment: CommentRecordBean) {
        val binding = mViewBinding ?: return
        show(binding.llCommentView, binding.llCommentTotal)
        chooseComment = comment
        secondComment = null
        thirdComment = null
        chooseImages = null
        gridAddVoteImageAdapter?.data?.clear()
        binding.rvUploadAdver.gone()
        postId = comment.id
        binding.tvTitle.text = String.format(getString(R.string.several_replies), comment.replyNum)
        tvComName?.text = comment.nickName
        tvComTime?.text = comment.ctime?.let { TSDateUtils.getTimeShowByRulesForISO8601(it, this) }
        ivAvatar?.setUrlCircle(comment.userAvatar)
        tvLike?.text = comment.liked.toString()
        tvComment?.text = comment.replyNum.toString()
        tvComContent?.text = comment.content ?: ""
        if (comment.img.isNullOrEmpty()) ivImage?.gone() else {
            ivImage?.visible()
            ivImage?.setUrlRound(comment.img)
        }
        ivComLike?.setImageResource(if (comment.likedStatus == 1) R.mipmap.ic_zan_on else R.mipmap.ic_zan_off)
        ivComLike?.setOnClickListener {
            if (comment.likedStatus == 1) {
                requestCancelLike(comment.id, CommentCancelLikeCallback(comment, this))
            } else {
                requestLike(comment.id, CommentLikeCallback(comment, this))
            }
        }
        val userId = SharedPreferenceUtils.userInfo.data?.id?.toString() ?: ""
        if (comment.uid == userId || bean?.uid == userId) {
            ivComDelete?.visible()
            ivComDelete?.setOnClickListener {
                DialogHelper.showConfirmationDialog(getString(R.string.sure_to_delete), PopularDetailsActivityShowCommentViewDeleteListener(this, comment))
            }
        } else {
            ivComDelete?.gone()
        }
        ivCommentReply?.setOnClickListener {
            secondComment = null
            thirdComment = null
            binding.etInput.hint = "@" + comment.nickName
            showKeyboard(binding.etInput)
        }
        binding.etInput.hint = "@" + comment.nickName
        bean?.let { commentReplyAdapter.setRecordsBean(it) }
        EmojiKeyboard(this, binding.etInput, binding.emojiViewpager, binding.emojiTabs, binding.backspace)
        refreshReplyList()
    }

    private fun sendReply() {
        val binding = mViewBinding ?: return
        val content = binding.etInput.text.toString()
        if (content.isEmpty() && chooseImages == null) {
            ToastUtils.showShort(getString(R.string.comments_cannot_be_empty))
            return
        }
        // 回复对象：二级回复优先，其次三级回复，都没有时回复评论本身
        val second = secondComment
        val third = thirdComment
        when {
            second != null -> submitCommentReply(content, chooseImages, second.id, second.id, CommentSecondReplyCallBack(this))
            third != null -> submitCommentReply(content, chooseImages, third.parentId, third.id, CommentThirdReplyCallBack(this))
            else -> submitCommentReply(content, chooseImages, chooseComment?.id ?: "", "", CommentRefreshCallBack(this))
        }
        binding.etInput.text?.clear()
        binding.rvUploadAdver.gone()
        chooseImages = null
        gridAddVoteImageAdapter?.data?.clear()
        hideSoftKeyboard(binding.etInput)
        binding.emojiKeyboard.gone()
        isEmojiShow = false
    }

    private fun submitCommentReply(content: String, chooseImages: LocalMedia?, commentId: String, replyCommentId: String, callBack: CallBack?) {
        showmDialog()
        if (chooseImages == null || chooseImages.absolutePath.isNullOrEmpty()) {
            commentReply(content, "", commentId, replyCommentId, callBack)
        } else if (File(chooseImages.absolutePath!!).length() > compressUtil.imageCompressSize) {
            lifecycleScope.launch {
                PopularDetailsActivitySubmitCommentReplyCompressUpload(this@PopularDetailsActivity, chooseImages, content, commentId, replyCommentId, callBack).invoke()
            }
        } else {
            uploadFileWithSDK(chooseImages.absolutePath!!, false,
                PopularDetailsActivitySubmitCommentReplyUploadListener(this, content, commentId, replyCommentId, callBack))
        }
    }

    fun commentReply(content: String, image: String, commentId: String, replyCommentId: String, callBack: CallBack?) {
        launchAndCollect({ commentReplyRequest(content, image, commentId, replyCommentId) },
            PopularDetailsActivityCommentReplyLaunch(this, callBack))
    }

    fun refreshReplyList() {
        pageInfo.reset()
        refreshReplyPage()
    }

    private fun refreshReplyPage() {
        launchAndCollect({ requestReplyList() }, PopularDetailsActivityRequestReplyListResult(this))
    }

    fun requestThreeReplyList(id: String) {
        launchAndCollect(RequestThreeReplyListRequest(this, id), RequestThreeReplyListBuilder(this, id))
    }

    fun getCommentInfo() {
        launchAndCollect({ CommentInfoLoader(this).load() }, CommentInfoResultCallback(this))
    }

    fun getSecondCommentInfo(id: String) {
        launchAndCollect({ fetchSecondCommentInfo(id) }, SecondCommentResultHandler(this))
    }

    /**
     * 二级回复菜单：回复 / 复制 / 删除（自己的回复或自己的动态才有删除）
     */
    fun showComReplyMenu(item: CommentRecordBean) {
        showReplyMenu(item, PopularDetailsActivityShowComReplyMenuInterceptor(SharedPreferenceUtils.userInfo.data?.id?.toString(), item, this)) {
            DialogHelper.showConfirmationDialog(getString(R.string.sure_to_delete), PopularDetailsActivityShowComReplyMenuDeleteListener(this, item))
        }
    }

    /**
     * 三级回复菜单
     */
    fun showThirdReplyMenu(item: CommentRecordBean) {
        val userId = SharedPreferenceUtils.userInfo.data?.id?.toString() ?: ""
        showReplyMenu(item, ThirdReplyMenuInterceptor(userId, item, this)) {
            DialogHelper.showConfirmationDialog(getString(R.string.sure_to_delete), ThirdReplyDeleteListener(this, item))
        }
    }

    private fun showReplyMenu(item: CommentRecordBean, interceptor: com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor<BottomMenu>, onDelete: () -> Unit) {
        val userId = SharedPreferenceUtils.userInfo.data?.id?.toString() ?: ""
        val canDelete = item.uid == userId || bean?.uid == userId
        val list = arrayListOf(getString(R.string.item_my_comment_reply), getString(R.string.item_my_comment_copy))
        if (canDelete) list.add(getString(R.string.details_tab_bottom_delete))
        BottomMenu.build(IOSStyle.style())
            ?.setMenuList(list.toTypedArray())
            ?.setMenuItemTextInfoInterceptor(interceptor)
            ?.setCancelButton(getString(R.string.details_tab_bottom_cancel))
            ?.setOnMenuItemClickListener { _, _, index ->
                when (index) {
                    0 -> {
                        if (item.parentId == chooseComment?.id) {
                            secondComment = item
                            thirdComment = null
                        } else {
                            thirdComment = item
                            secondComment = null
                        }
                        mViewBinding?.etInput?.hint = getString(R.string.item_my_comment_reply) + ":@" + item.nickName
                        mViewBinding?.etInput?.let { showKeyboard(it) }
                    }
                    1 -> {
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
                        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("comment", item.content ?: ""))
                    }
                    2 -> onDelete()
                }
                false
            }
            ?.show()
    }

    fun requestLike(commentId: String, callBack: CallBack) {
        launchWithLoadingAndCollect(RequestLikeRequest(this, commentId), PopularDetailsActivityRequestLikeLaunch(this, callBack))
    }

    fun requestCancelLike(commentId: String, callBack: CallBack?) {
        launchWithLoadingAndCollect(RequestCancelLikeRequest(this, commentId), RequestCancelLikeBuilder(this, callBack))
    }

    fun deleteComment(commentId: String, callBack: CallBack?) {
        launchWithLoadingAndCollect(DeleteCommentRequest(this, commentId), DeleteCommentBuilder(this, callBack))
    }

    fun deleteCommentReply(commentId: String, callBack: CallBack?) {
        launchWithLoadingAndCollect(DeleteCommentReplyRequest(this, commentId), DeleteCommentReplyBuilder(this, callBack))
    }

    override fun sendDataToActivity(bundle: Bundle?) {
        if (bundle == null) return
        when (bundle.getString("commentOperation")) {
            "showCommentView" -> (bundle.getSerializable("data") as? CommentRecordBean)?.let { showCommentView(it) }
            "showBottomComment" -> {
                showBottomCommentView()
                bottomReplyId = bundle.getString("commentId") ?: ""
                mViewBinding?.etInputBottom?.hint = getString(R.string.item_my_comment_reply) + ":@" + bundle.getString("nickname")
            }
        }
    }

    private fun pickImage(listener: com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.create())
            .setMaxSelectNum(1)
            .forResult(listener)
    }

    fun showCreateImageDisplayResult(result: MutableList<LocalMedia>) {
        showPicked(result, mViewBinding?.rvUploadAdver)
    }

    fun showBottomCreateImageDisplayResult(result: MutableList<LocalMedia>) {
        showPicked(result, mViewBinding?.rvUploadAdverBottom)
    }

    private fun showPicked(result: MutableList<LocalMedia>, list: RecyclerView?) {
        runOnUiThread {
            list?.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
            gridAddVoteImageAdapter?.data?.clear()
            gridAddVoteImageAdapter?.data?.addAll(result)
            list?.adapter = gridAddVoteImageAdapter
            gridAddVoteImageAdapter?.notifyDataSetChanged()
            chooseImages = result.firstOrNull()
            SelectorLogUtils.info("picked ${result.size}")
        }
    }

    private fun toggleEmoji(panel: View, input: EditText) {
        if (isEmojiShow) {
            panel.gone()
        } else {
            hideSoftKeyboard(input)
            panel.visible()
        }
        isEmojiShow = !isEmojiShow
    }

    fun showKeyboard(view: EditText) {
        if (!isKeyBoardVisible) KeyboardUtils.showKeyboard(this, view, false)
    }

    private fun hideSoftKeyboard(view: EditText) {
        if (isKeyBoardVisible) KeyboardUtils.hideSoftKeyboard(this, view, false)
    }

    fun show(view: View, totalView: View) {
        totalView.visible()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#15000000")
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_down))
        view.visible()
    }

    fun dismiss(view: View, totalView: View) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down)
        animation.setAnimationListener(DismissAnimationListener(view, totalView, this))
        view.startAnimation(animation)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val binding = mViewBinding
        if (binding != null && binding.llCommentBottom.visibility == View.VISIBLE) {
            dismiss(binding.llCommentBottom, binding.llCommentTotal)
        } else if (binding != null && binding.llCommentView.visibility == View.VISIBLE) {
            dismiss(binding.llCommentView, binding.llCommentTotal)
        } else {
            super.onBackPressed()
        }
    }

    // ---------------- 点赞 / 投票 / 收藏 / 关注 / 管理 ----------------

    private fun requestVote(id: String, voteId: String) {
        launchWithLoadingAndCollect(PopularDetailsActivityRequestVoteRequest(this, id, voteId), PopularDetailsActivityRequestVoteLaunch(this))
    }

    private fun requestCancelVote(id: String, voteId: String) {
        launchWithLoadingAndCollect(RequestCancelVoteRequest(this, id, voteId), RequestCancelVoteBuilder(this))
    }

    private fun requestCollect() {
        launchWithLoadingAndCollect(RequestCollectRequest(this), RequestCollectBuilder(this))
    }

    private fun requestCollectCancel() {
        launchWithLoadingAndCollect(RequestCollectCancelRequest(this), RequestCollectCancelBuilder(this))
    }

    private fun requestTimelineFollow(ids: String) {
        launchWithLoadingAndCollect(RequestTimelineFollowRequest(this, ids), RequestTimelineFollowBuilder(this))
    }

    private fun requestTimelineFollowCancel(ids: String) {
        launchWithLoadingAndCollect(RequestTimelineFollowCancelRequest(this, ids), PopularDetailsActivityRequestTimelineFollowCancelLaunch(this))
    }

    private fun requestTimelineTop(id: String) {
        launchWithLoadingAndCollect(PopularDetailsActivityRequestTimelineTopRequest(this, id), PopularDetailsActivityRequestTimelineTopLaunch(this, id))
    }

    fun requestTimelineCancelTop(id: String, toast: Boolean = true) {
        launchWithLoadingAndCollect(RequestTimelineCancelTopRequest(this, id), RequestTimelineCancelTopBuilder(this, id, toast))
    }

    private fun requestTimelineDelete() {
        launchWithLoadingAndCollect(RequestTimelineDeleteRequest(this), RequestTimelineDeleteBuilder(this))
    }

    private fun requestTimelineShield(id: String, arrays: ArrayList<Int>) {
        launchWithLoadingAndCollect(PopularDetailsActivityRequestTimelineShieldRequest(this, id, arrays), PopularDetailsActivityRequestTimelineShieldLaunch(this))
    }

    private fun appealTimeLine(content: String) {
        launchWithLoadingAndCollect({ appealTimeLineRequest(content) }, PopularDetailsActivityAppealTimeLineLaunch(this))
    }

    private fun modifyTimeVisible(visible: Int) {
        launchWithLoadingAndCollect({ modifyTimeVisibleRequest(this, id, visible) }, TimeVisibleResultHandler(visible, this))
    }

    fun modifyTimelinePayTime(endPayTime: Int, postId: Long) {
        launchWithLoadingAndCollect({ modifyTimelinePayTimeRequest(this, endPayTime, postId) }, PayTimeResultHandler(this))
    }

    private fun getUserShieldInfo(uid: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ fetchUserShieldInfo(uid) }, UserShieldResultHandler(this, callBack))
    }

    /**
     * 右上角菜单：自己的动态可置顶 / 编辑 / 删除，他人的动态可收藏 / 关注 / 屏蔽 / 举报
     */
    private fun showSettingMenu() {
        val b = bean ?: return
        val userId = SharedPreferenceUtils.userInfo.data?.id?.toString() ?: ""
        val isMine = userId == b.uid
        val list = ArrayList<String>()
        if (isMine) {
            list.add(getString(if (b.top == "0" || b.top == null) R.string.details_tab_bottom_top else R.string.details_tab_bottom_untop))
            list.add(getString(R.string.details_tab_bottom_edit))
            list.add(getString(R.string.details_tab_bottom_delete))
        } else {
            list.add(getString(if (b.collectStatus == 1) R.string.details_tab_bottom_uncollect else R.string.details_tab_bottom_collect))
            list.add(getString(if (b.following == 1) R.string.details_tab_bottom_follow_cancel else R.string.details_tab_bottom_following))
            list.add(getString(R.string.details_tab_bottom_shield))
            list.add(getString(R.string.details_tab_bottom_report))
        }
        BottomMenu.build(IOSStyle.style())
            ?.setMenuList(list.toTypedArray())
            ?.setCancelButton(getString(R.string.details_tab_bottom_cancel))
            ?.setOnMenuItemClickListener { _, _, index ->
                if (isMine) onOwnMenu(b, index) else onOtherMenu(b, index)
                false
            }
            ?.show()
    }

    private fun onOwnMenu(b: MainPopularRecordsBean, index: Int) {
        when (index) {
            0 -> if (b.top == "0" || b.top == null) requestTimelineTop(id) else requestTimelineCancelTop(id)
            1 -> resultLauncher.launch(Intent(this, PublicTrendsActivity::class.java).putExtra("detailBean", b))
            2 -> MessageDialog.show(
                getString(R.string.dialog_delete_tips),
                getString(R.string.dialog_delete_tips_content),
                getString(R.string.dialog_delete_tips_confirm),
                getString(R.string.details_tab_bottom_cancel)
            ).setOkButtonClickListener { _, _ ->
                requestTimelineDelete()
                false
            }
        }
    }

    private fun onOtherMenu(b: MainPopularRecordsBean, index: Int) {
        val uid = b.uid ?: return
        when (index) {
            0 -> if (b.collectStatus == 1) requestCollectCancel() else requestCollect()
            1 -> if (b.following == 1) requestTimelineFollowCancel(uid) else requestTimelineFollow(uid)
            2 -> getUserShieldInfo(uid, object : CallBack {
                override fun onSuccess() {
                    // 屏蔽这条动态（1）与作者（2）
                    requestTimelineShield(uid, arrayListOf(1, 2))
                }
            })
            // 举报：选一个理由提交
            3 -> ReportSelectDialog().showCreateReportSelectDialog(this,
                resources.getStringArray(R.array.report_reasons).toMutableList(),
                object : ReportSelectDialog.OnReportSelectListener {
                    override fun onSelect(content: String) {
                        appealTimeLine(content)
                    }
                })
        }
    }

    /**
     * 分享海报（可转发到动态）
     */
    private fun sharePoster() {
        val b = bean ?: return
        val uid = b.uid ?: return
        profileDetail(uid, ShareActivityCallBack(b))
    }

    private inner class ShareActivityCallBack(private val recordsBean: MainPopularRecordsBean) : CallBack {
        override fun onSuccess() {
            startActivity(Intent(this@PopularDetailsActivity, PopularShareActivity::class.java)
                .putExtra("bean", recordsBean)
                .putExtra("profile", profileBean))
        }
    }

    private fun profileDetail(uid: String, callBack: CallBack?) {
        launchWithLoadingAndCollect({ ProfileDetailRequest(this, uid).invoke() }, ProfileDetailCallback(this, callBack))
    }

    // ---------------- 打赏 ----------------

    private fun showRewardDialog(b: MainPopularRecordsBean) {
        timeRewardDialog = TimeRewardDialog(this, R.style.BottomSheetDialogTheme, b)
        timeRewardDialog?.show()
        timeRewardDialog?.addRewardDialogListener(PopularDetailsRewardListener(this))
        launchAndCollect({ fetchTotalAssets() }, TotalAssetsResultHandler(this))
        launchAndCollect({ requestPositionList() }, PopularDetailsActivityPositionListLaunch(this))
        b.id?.let { postId -> launchAndCollect({ fetchRewardTotalAmount(postId) }, RewardTotalAmountResultHandler(this, b, postId)) }
    }

    fun getRewardLogs(current: Int, size: Int, postId: String, uid: String) {
        launchAndCollect({ requestRewardLogs(current, size, postId, uid) }, RewardLogsResultHandler(current, this))
    }

    fun rewardTimeLine(amount: Double, coinName: String, content: String, inlet: Int, isTrade: Int, issuerId: String,
                       issuerName: String, password: String, postsId: String, userId: String) {
        launchWithLoadingAndCollect(
            PopularDetailsActivityRewardTimeLineRequest(this, amount, coinName, content, inlet, isTrade, issuerId, issuerName, password, postsId, userId),
            PopularDetailsActivityRewardTimeLineLaunch(this)
        )
    }

    fun getEmailAccountDetail(callBack: CallBack) {
        if (SharedPreferenceUtils.userInfo.data?.isPayPassword == 1) {
            callBack.onSuccess()
            return
        }
        launchWithLoadingAndCollect(EmailAccountDetailRequest(this)::invoke, EmailAccountDetailResultBlock(this, callBack))
    }

    // ---------------- 付费阅读 ----------------

    private fun paymentRule(uid: String) {
        showSecond = false
        showUsdc = false
        showUsdt = false
        showDoge = false
        launchAndCollect({ requestPaymentRule(uid) }, PopularDetailsActivityPaymentRuleLaunch(this))
    }

    /**
     * 标出选中的币种，并按该币种显示单次 / 包月 / 包年的价格
     */
    fun updatePayView() {
        val binding = mViewBinding ?: return
        val coins = listOf(binding.tvPaySecond, binding.tvPayUsdc, binding.tvPayUsdt, binding.tvPayDoge)
        coins.forEachIndexed { i, tv -> tv.isSelected = i == payIndex }
        val coin = when (payIndex) {
            1 -> "USDC"
            2 -> "USDT"
            3 -> "DOGE"
            else -> "SECONDS"
        }
        fun price(rule: PaymentRuleBean?): String? = rule?.let {
            val amount = when (payIndex) {
                1, 2 -> it.stableAmount
                3 -> it.dogeAmount
                else -> it.secondsAmount
            }
            if (it.enabled == true) "${amount ?: 0} $coin" else null
        }
        price(oncePayment).let { if (it == null) binding.tvPayAll.gone() else { binding.tvPayAll.visible(); binding.tvPayAll.text = it } }
        price(monthPayment).let { if (it == null) binding.tvPayMonth.gone() else { binding.tvPayMonth.visible(); binding.tvPayMonth.text = it } }
        price(yearPayment).let { if (it == null) binding.tvPayYear.gone() else { binding.tvPayYear.visible(); binding.tvPayYear.text = it } }
    }

    /**
     * type "0" 单次，"1" 包月，"2" 包年
     */
    private fun payForPost(type: String) {
        getEmailAccountDetail(PositionInfoCallback(this, type, ""))
    }

    fun getBalanceByUnit(type: String, unit: String) {
        launchWithLoadingAndCollect(BalanceByUnitRequest(this, unit)::invoke, BalanceResultCallback(this, type))
    }

    fun getNeedPassword(type: String) {
        launchWithLoadingAndCollect({ NeedPasswordLoader(this).load() }, PopularDetailsActivityNeedPasswordLaunch(this, type))
    }

    fun portfolioPayment(password: String, type: String) {
        val currency = when (payIndex) {
            1 -> "USDC"
            2 -> "USDT"
            3 -> "DOGE"
            else -> "SECONDS"
        }
        val buyType = when (type) {
            "1" -> "MONTH"
            "2" -> "YEAR"
            else -> "POST_ONCE"
        }
        val requestId = "portfolio_${System.currentTimeMillis()}_${UUID.randomUUID().toString().replace("-", "")}"
        launchWithLoadingAndCollect({ portfolioPaymentRequest(this, currency, password, requestId, buyType) },
            PortfolioPaymentCallback(this, type))
    }

    fun positionPay(password: String, type: String) {
        launchWithLoadingAndCollect(PositionPayRequest(this, password, type)::invoke, PositionPayCallback(this, type))
    }

    override fun showPositionInfoDetail(type: String, value: String, data: PositionInfoBean?) {
        dismissLoading()
        val rule = when (type) {
            "1" -> monthPayment
            "2" -> yearPayment
            else -> oncePayment
        }
        dialog = PaymentBuyDialog().showDialog(this, type, payIndex, data, null, rule, null,
            PopularDetailsPayConfirmListener(data, this, type))
    }

    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
    }

    // ---------------- 定投卡片 ----------------

    private fun getAipInfo() {
        launchWithLoadingAndCollect(AipInfoRequest(this)::invoke, AipInfoResultBlock(this))
    }

    fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        launchWithLoadingAndCollect(AipPositionRequest(this, aipInfoBean)::invoke, AipPositionResultBlock(this, aipInfoBean))
    }

    // ---------------- 图片保存 ----------------

    fun downloadImage(media: LocalMedia) {
        lifecycleScope.launch { DownloadImageTask(this@PopularDetailsActivity, media).invoke(this) }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        rotateAnimator?.cancel()
        webSocketTrade?.stop()
        player?.release()
        player = null
        super.onDestroy()
    }
}
