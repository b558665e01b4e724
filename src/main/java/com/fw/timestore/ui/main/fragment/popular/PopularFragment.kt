/*
 * Shows one paged, pull-to-refresh list of posts, and the integer typeId argument (0 to 8) decides
 * which endpoint fills it. refresh resets pageInfo and sends the matching request, and
 * onLoadMoreRequested advances the page and sends the same request again. Response handler objects
 * take the results and write them back into this fragment's fields and adapter. A single ExoPlayer
 * plays the voice clip of one row at a time: playingPosition marks that row, and a main-thread
 * Handler polls playback progress. Posts that share a trading symbol are grouped in tradeMap and
 * subscribed over a WebSocket, and a one-second ticker copies socketMap quotes into those posts.
 * EventBus messages from other screens patch or remove rows in place.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.ModifyVisibilityDialog
import com.fw.timestore.dialog.SelectPositionDialog
import com.fw.timestore.dialog.TimeRewardDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.DataBroadcastActivity
import com.fw.timestore.ui.main.PayMembersActivity
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.main.ShowBannerDetailActivity
import com.fw.timestore.ui.main.TiktokActivity
import com.fw.timestore.ui.main.bean.HomeBannerBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.UserShieldBean
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularAdapter
import com.fw.timestore.ui.main.fragment.popular.bean.TextAudioBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.fragment.bean.BinanceKlineBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeSocketBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.ui.webview.BannerWebActivity
import com.fw.timestore.ui.webview.TwitterWebActivity
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.toJson
import com.fw.timestore.utils.toPx
import com.fw.timestore.utils.ui.VideoProgressBar
import com.fw.timestore.widget.ItemDecoration
import com.fw.timestore.widget.rm.com.audiowave.AudioWaveView
import com.github.mikephil.charting.data.Entry
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.OnPermissionResultListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.scwang.smartrefresh.header.MaterialHeader
import com.stx.xhb.androidx.XBanner
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing RequestLoadMoreListener lets the adapter call onLoadMoreRequested when the user
 * reaches the end of the list; initAdapter registers this fragment for that.
 */
class PopularFragment :
    MyBaseFragment<FragmentPopularBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * The four values go into the arguments Bundle under fixed keys, and initView reads them
         * back with the same keys. Only typeId values 0 to 8 load anything in refresh. An empty
         * uid is later replaced by the logged-in user's id.
         */
        fun newInstance(
            typeId: Int,
            uid: String = "",
            query: String? = "",
            isMine: Boolean = false
        ): PopularFragment {
            val fragment = PopularFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            bundle.putString("uid", uid)
            bundle.putString("query", query)
            bundle.putBoolean("isMine", isMine)
            fragment.arguments = bundle
            return fragment
        }


        // Handles the item action menu; the options differ for the author's own items
        private fun onMenuItemSelected(
            fragment: PopularFragment,
            userId: String,
            bean: MainPopularRecordsBean,
            menu: BottomMenu?,
            sequence: CharSequence?,
            i: Int
        ): Boolean {
            // Every menu action needs a login token; without one the login screen opens instead
            // and the selected index is ignored.
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null)
            {
                // The index meanings must match the order in which onItemChildClick builds the
                // menu list. For the author, 0 is pin or unpin, 1 is share, 2 is edit and 3 is
                // delete. For other users, 0 is share, 1 is reward, 2 is follow or unfollow and 3
                // is shield.
                if (userId == bean.uid) {
                    when (i) {
                        0 -> {
                            // A top value of "0" means the post is not pinned. The local flag
                            // changes only inside onSuccess, so after a failed request the next
                            // menu still shows the same pin or unpin label.
                            if (bean.top == "0"){
                                fragment.requestTimelineTop(bean.id.toString(), object :
                                    CallBack {
                                    override fun onSuccess() {
                                        bean.top = "1"
                                    }

                                })
                            }else{
                                fragment.requestTimelineCancelTop(bean.id.toString(),true,object :
                                    CallBack {
                                    override fun onSuccess() {
                                        bean.top ="0"
                                    }

                                })
                            }

                        }
                        1 -> {

                            // The friend search and the profile request run at the same time. The
                            // share callback is given the bean, and it gets control once
                            // profileDetail's success handler runs.
                            bean.uid?.let { id ->
                                fragment.getFriends()
                                fragment.profileDetail(id, PopularShareCallBack(fragment, bean))
                            }

                        }
                        2->{
                            val intent = Intent(fragment.activity, PublicTrendsActivity::class.java)
                            intent.putExtra("detailBean", bean)
                            // The editor is opened through resultLauncher so that a RESULT_OK
                            // return refreshes the list with the edited post.
                            fragment.resultLauncher.launch(intent)
                        }
                        3 -> {
                            MessageDialog.show(
                                fragment.resources.getString(R.string.dialog_delete_tips),
                                fragment.resources.getString(R.string.dialog_delete_tips_content),
                                fragment.resources.getString(R.string.dialog_delete_tips_confirm),
                                fragment.resources.getString(R.string.details_tab_bottom_cancel)
                            ).setOkButtonClickListener { dialog, v ->
                                fragment.requestTimelineDelete(bean.id.toString())
                              false
                            }

                        }
                    }
                }else {
                    when (i) {
                        2 -> {
                            // A following value of 0 means the current user does not follow the
                            // author. As with pinning, the bean changes only after the request
                            // succeeds.
                            if (bean.following == 0){
                                fragment.requestTimelineFollow(bean.uid.toString(), object :
                                    CallBack {
                                    override fun onSuccess() {
                                        bean.following = 1
                                    }

                                })
                            }else{
                                fragment.requestTimelineFollowCancel(bean.uid.toString(), object :
                                    CallBack {
                                    override fun onSuccess() {
                                        bean.following = 0
                                    }

                                })
                            }
                        }
                        1 -> {
                            // Rewarding goes through the same dialog as the row's reward buttons.
                            // The dialog loads its balances and positions when it opens.
                            fragment.showRewardDialog(bean)
                        }
                        0 -> {

                            bean.uid?.let { id ->
                                fragment.getFriends()
                                fragment.profileDetail(id, PopularOtherUserShareCallBack(fragment, bean))
                            }

                        }
                        3 ->{
                            // The binder gets the fragment and the bean, so it can call
                            // requestTimelineShield with the options the user picks.
                            CustomDialog.show(ShieldDialogBinder(fragment, bean)).setMaskColor(
                                Color.parseColor("#B2060B2D")).show()
                        }
                    }
                }
            }else {

                fragment.startActivity(LoginPasswordActivity::class.java)
            }

            return false
        }


        private fun onActivityResult(result: ActivityResult?) {
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    data.getBooleanExtra("setFundPw", false)
                }
            }
        }

    }

    /**
     * These fields are per-fragment state. The callback classes receive `this` and read or write
     * the public fields directly, which is why several of them are not private.
     */
    private var currentPositionFinish: Long = 0L
    private var durationFinish: Long = 0L
    var firstPosition = 0
    private var isMine = false
    /**
     * Set to false before each prepare. The first STATE_READY after that starts playback and sets
     * it back to true, so later READY states (for example after a seek) do not call play again.
     */
    private var isStartPlay = false
    /**
     * True while the user drags the wave bar of the playing row. The progress runnable then leaves
     * the bar alone so the thumb does not jump back.
     */
    private var isUserDragging = false
    var lastPosition = 0
    var mBannerView: XBanner? = null
    private var mHeaderView: View? = null
    private var mMaterialHeader: MaterialHeader? = null
    private var player: ExoPlayer? = null
    var popularAdapter: PopularAdapter? = null
    var profileBean: ProfileDetailBean? = null
    var profileDetailBean: ProfileDetailBean? = null
    var records: List<MainPopularRecordsBean>? = null
    var saveBitmap: Bitmap? = null
    private var sb_bar: SeekBar? = null
    /**
     * Filter value from the filter popup. getMyBlog sends -1 as 0, so 0 is the default when
     * nothing is chosen.
     */
    var screen = 0
    private var selectPositionDialog: SelectPositionDialog? = null

    var timeRewardDialog: TimeRewardDialog?=null
    var userShieldBean: UserShieldBean? = null

    private lateinit var viewModel: BinanceViewModel
    private var vp_bar: VideoProgressBar? = null
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    var currentType = -1
    private var allListImage: MutableList<String> = ArrayList()
    private var allListContent: MutableList<TextAudioBean> = ArrayList()
    private var uid = ""
    private var query = ""
    val REQUEST_WRITE_STORAGE = 112
    var filterTime = ""
    /**
     * Both periodic runnables are posted on this main-looper Handler, so they run on the UI thread
     * and can touch adapter views. They stop only when their callbacks are removed from it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isSearchSelfDt = true
    /**
     * Set back to "0" on every swipe refresh; getLastNewCountId parses it into an Int.
     */
    var latestPostId = "0"
    /**
     * Maps a trading symbol to every loaded post that shares that symbol. getFirstTradeSubSocket
     * fills it, its keys become the socket subscription list, and updateTradeRunnable walks it
     * every second.
     */
    val tradeMap = ArrayMap<String, MutableList<MainPopularRecordsBean>>()
    /**
     * Adapter position (header included) of the row whose clip is loaded in the player, or -1 when
     * none is. Keeping it as an adapter position lets it go straight into getViewByPosition.
     */
    private var playingPosition = -1

    // Refreshes the voice wave progress of the playing item every 100 ms
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            // The runnable posts itself again at the end of every run, including runs that change
            // nothing. Only handler.removeCallbacks stops the chain.
            if (!isUserDragging && playingPosition >= 0) {
                val duration = player?.duration ?: 0L
                if (duration > 0L) {
                    // The fraction becomes a 0 to 100 scale. For example, 15000 ms into a 60000 ms
                    // clip gives 15000 / 60000 * 100 = 25.
                    val progress = (player?.currentPosition?.toFloat() ?: 0.0f) / duration * 100
                    if (playingPosition > -1) {
                        // getViewByPosition returns null when the row is scrolled off screen; that
                        // tick is then skipped and the bar catches up once the row is rebound.
                        val viewByPosition = popularAdapter?.getViewByPosition(
                            mBinding.rvPopular,
                            playingPosition,
                            uni.UNIB925A73.R.id.pb_voice
                        )
                        if (viewByPosition != null) {
                            (viewByPosition as AudioWaveView).progress = progress
                        }
                    }
                }
            }
            handler.postDelayed(this, 100L)
        }
    }

    /**
     * Latest quote per symbol. It is a concurrent map because updateTradeRunnable reads it on the
     * main thread while socket data is handled in a coroutine on the IO dispatcher.
     */
    val socketMap = ConcurrentHashMap<String, TradeSocketBean>()

    // Writes the latest socket prices into the shared posts every second
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            // Only symbols that have a quote in socketMap are processed. Each post's shareInfo
            // JSON is parsed, its price fields are replaced, and the post is written back as JSON.
            for (key in tradeMap.keys) {
                val socketBean = socketMap[key]
                if (socketBean != null && tradeMap.containsKey(key)) {
                    val list = tradeMap[key]
                    if (list != null) {
                        for (record in list) {
                            // indexOf matches by equality on the bean. It is -1 when the post has
                            // left the adapter since it was grouped, for example after a refresh.
                            val index = popularAdapter?.data?.indexOf(record) ?: -1
                            val shareInfoBean = record.shareInfo?.let {
                                gson(true).fromJson<ShareInfoBean>(
                                    it,
                                    object : TypeToken<ShareInfoBean>() {}.type
                                )
                            }
                            val latestPrice = socketBean.latestPrice?.let {
                                NumberChangeUitls.scaleNumberStr(it, 2)
                            } ?: "0.00"
                            // A positive rate gets an explicit "+" sign, and zero or negative
                            // rates are shown with no added sign. A missing rate or price becomes
                            // "0.00%" or "0.00".
                            val changeRate = socketBean.changeRate?.let {
                                if (it > 0.0) {
                                    "+${NumberChangeUitls.scaleNumberStr(it, 2)}%"
                                } else {
                                    "${NumberChangeUitls.scaleNumberStr(it, 2)}%"
                                }
                            } ?: "0.00%"
                            // If both formatted strings equal what the post already shows, the row
                            // is skipped. This avoids rebinding every shared row once a second
                            // when prices have not moved.
                            if (shareInfoBean?.latestPrice == latestPrice && shareInfoBean?.changeRate == changeRate) {
                                continue
                            }
                            shareInfoBean?.latestPrice = latestPrice
                            shareInfoBean?.changeRate = changeRate
                            record.shareInfo = shareInfoBean?.toJson()
                            // A post missing from the adapter still gets its JSON updated, but no
                            // row is redrawn.
                            if (index > -1) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // The data index is shifted by headerLayoutCount to get the
                                    // adapter position. In the type 0 list the banner header takes
                                    // position 0, so data index 2 is redrawn at position 3.
                                    popularAdapter?.let { it.notifyItemChanged(index + it.headerLayoutCount) }
                                }
                            }
                        }
                    }
                }
            }
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * Pages opened through this launcher (details, edit) refresh the list only when they return
     * RESULT_OK. The spinner is turned on by hand because this refresh is not started by a swipe.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mBinding.swipeLayout.isRefreshing = true
                refresh()
            }
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentPopularBinding {
        return FragmentPopularBinding.inflate(inflater, parent, false)
    }

    /**
     * The order matters. The arguments must be read before initAdapter, which branches on
     * currentType and isMine. mHeaderView must be inflated before initAdapter adds it as the type
     * 0 header. The socket manager is only created here; it is started later in onResume or
     * setUserVisible.
     */
    override fun initView() {
        initWebSocket()
        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        mHeaderView = View.inflate(context, R.layout.view_home_hot_header, null)
        mBannerView = mHeaderView?.findViewById(uni.UNIB925A73.R.id.xbanner)
        mBannerView?.setAllowUserScrollable(true)
        // Each banner model is cast to HomeBannerBean and loaded center-cropped with 8 dp rounded
        // corners. Any other model type fails the cast.
        mBannerView?.loadImage { banner, it, view, i ->
            it as HomeBannerBean
            Glide.with(activity!!)
                .load(it.bannerUrl)
                .transform(CenterCrop(), RoundedCorners(8.toPx()))
                .into(view as ImageView)
        }
        mBannerView?.setOnItemClickListener { banner, it, view, i ->
            onBannerItemClick(banner, it, view, i)
        }

        currentType = arguments?.getInt("typeId", -1) ?: -1
        uid = arguments?.getString("uid", "") ?: ""
        query = arguments?.getString("query", "") ?: ""
        isMine = arguments?.getBoolean("isMine", false) ?: false
        // With no uid argument, the list, profile and shield requests use the logged-in user's id.
        // With no user stored, uid stays empty.
        if (uid.isEmpty()) {
            SharedPreferenceUtils.getUserInfo().data?.apply {
                uid = this.id.toString()
            }
        }

        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        // A swipe clears latestPostId before refreshing, so getLastNewCountId returns 0
        // afterwards.
        mBinding.swipeLayout.setOnRefreshListener{
            latestPostId = "0"
            refresh(true)
        }

        view!!.findViewById<RecyclerView>(R.id.rv_popular)?.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rv_popular)?.addItemDecoration(ItemDecoration(activity))
        (view!!.findViewById<RecyclerView>(R.id.rv_popular)?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        initAdapter()
        refresh()
        // Only a logged-in user gets the post-count title and the shield check. Both are
        // asynchronous, and their callbacks update the header views when the responses arrive.
        if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
            fetchProfileDetail(uid, object : CallBack {
                override fun onSuccess() {
                    profileDetailBean?.let {
                        view!!.findViewById<TextView>(R.id.tv_title).text =
                            getString(R.string.user_info_all_d_time) + "(" + it.postsCount + ")"
                    }
                }
            })
            updateShieldInfo()
        }

        var player: ExoPlayer? = null
        val activity = activity
        // The second argument of setAudioAttributes lets ExoPlayer handle audio focus, so voice
        // clips pause or duck when another app takes focus. With no attached activity, the player
        // stays null and every later player?. call does nothing.
        if (activity != null) { player = ExoPlayer.Builder(activity).build()
            //设置音频
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(), true
            )
        }
        this.player = player

        setObserve()
    }
    

    fun onBannerItemClick(banner: XBanner, model: Any, view: View, position: Int) {
        // Nothing happens while isFastClick returns true, so a repeated tap cannot start a
        // second activity.
        if (!OneClickUtils.isFastClick) {
            val homeBannerBean = model as HomeBannerBean
            // Types 0 and 7 open fixed pages. Types 8 to 13 treat imgUrl as the target id. Any
            // other type decides between the detail page and the web page from bannerDetails.
            when (homeBannerBean.bannerType) {
                0 -> {
                    activity?.startActivity(
                        Intent(
                            activity,
                            ShowBannerDetailActivity::class.java
                        ).apply {
                            putExtra("data", homeBannerBean)
                        }
                    )
                }
                7 -> {
                    activity?.startActivity(
                        Intent(
                            activity,
                            DataBroadcastActivity::class.java
                        )
                    )
                }
                8, 9, 10, 11, 12, 13 -> {
                    when (homeBannerBean.bannerType) {
                        8 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            // For type 8, an empty imgUrl starts the AIP flow. AIP info already
                            // cached locally goes straight to the position lookup; otherwise it is
                            // fetched first.
                            if (imgUrl.isNullOrEmpty()) {
                                if (SharedPreferenceUtils.getLoginInfo()?.data?.accessToken != null) {
                                    val aipInfo = SharedPreferenceUtils.getAipInfo()
                                    if (aipInfo == null) {
                                        getAipInfo()
                                    } else {
                                        getAipPositionInfo(aipInfo)
                                    }
                                } else {
                                    startActivity(LoginPasswordActivity::class.java)
                                }
                            } else {
                                activity?.startActivity(
                                    Intent(
                                        activity,
                                        ShowBannerDetailActivity::class.java
                                    ).apply {
                                        putExtra("data", homeBannerBean)
                                    }
                                )
                            }
                        }
                        9 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            if (!imgUrl.isNullOrEmpty()) {
                                val intent = Intent(activity, QulineChartActivity::class.java)
                                // imgUrl must be numeric here and in types 12 and 13; toLong or
                                // toInt throws NumberFormatException for any other text.
                                intent.putExtra("id", imgUrl.toLong())
                                startActivity(intent)
                            }
                        }
                        10 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            if (!imgUrl.isNullOrEmpty()) {
                                startActivity(
                                    Intent(
                                        activity,
                                        UserInfoActivity::class.java
                                    )
                                        .putExtra("uid", imgUrl)
                                )
                            }
                        }
                        11 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            if (!imgUrl.isNullOrEmpty()) {
                                val intent = Intent(context, PopularDetailsActivity::class.java)
                                intent.putExtra("id", imgUrl)
                                startActivity(intent)
                            }
                        }
                        12 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            if (!imgUrl.isNullOrEmpty()) {
                                val intent = Intent(context, AuctionDescActivity::class.java)
                                intent.putExtra("symbolId", imgUrl.toInt())
                                startActivity(intent)
                            }
                        }
                        13 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            if (!imgUrl.isNullOrEmpty()) {
                                // Type 13 needs a login, like type 8; types 9 to 12 open their
                                // pages without one.
                                if (SharedPreferenceUtils.getLoginInfo()?.data?.accessToken != null) {
                                    val intent = Intent(context, BillDetailsActivity::class.java)
                                    intent.putExtra("id", imgUrl.toInt())
                                    startActivity(intent)
                                } else {
                                    startActivity(LoginPasswordActivity::class.java)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Image links open the detail page, anything else opens the web page
                    val bannerDetails = homeBannerBean.bannerDetails
                    // A null bannerDetails makes the click do nothing.
                    if (bannerDetails != null) {
                        // The check looks for the extension anywhere in the lowercased text. For
                        // example, "…/photo.PNG?x=1" contains "png" and opens the image detail
                        // page.
                        val suffix = bannerDetails.lowercase(Locale.ROOT)
                        if (suffix.contains("jpg") || suffix.contains("png") || suffix.contains("gif")) {
                            activity?.startActivity(
                                Intent(
                                    activity,
                                    ShowBannerDetailActivity::class.java
                                ).apply {
                                    putExtra("data", homeBannerBean)
                                }
                            )
                        } else {
                            activity?.startActivity(
                                Intent(
                                    activity,
                                    BannerWebActivity::class.java
                                ).apply {
                                    putExtra("url", bannerDetails)
                                }
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Playback is stopped before the reload, so the progress runnable never aims at positions of
     * the old list. The adapter's playing marker is cleared as well, because stopCurrentPlayback
     * resets only the fragment's own position.
     */
    private fun resetPlaybackAndRefresh() {
        stopCurrentPlayback()
        popularAdapter?.currentPlayingPosition = -1
        refresh()
        EventBusUtils.post(EventMessage(120009, -1))
    }

    /**
     * The title, filter and divider show only when the list belongs to the viewer (isMine). The
     * shield banner is decided separately by the server response.
     */
    private fun updateShieldInfo() {
        if (isMine) {
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_filter).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.v_line_a).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.user_info_all_d_time)
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_filter).visibility = View.GONE
            requireView().findViewById<View>(R.id.v_line_a).visibility = View.GONE
        }
        getUserShieldInfo(
            uid,
            object : CallBack {
                @SuppressLint("SetTextI18n")
                override fun onSuccess() {
                    userShieldBean?.let { bean ->
                        Log.e("apex", "userShieldBean isLookPosts:" + (bean.lookPosts == 1))
                        // A lookPosts value of 1 shows the blocked banner. The name comes from the
                        // IM user provider, and if that user is unknown, the banner shows without
                        // updating the name.
                        if (bean.lookPosts == 1) {
                            requireView().findViewById<LinearLayout>(R.id.ll_shield).visibility = View.VISIBLE
                            IMHelper.get().getUserProvider()?.getUser(uid)?.let { user ->
                                requireView().findViewById<TextView>(R.id.tv_shield_name).text =
                                    user.nickName + getString(R.string.mine_is_blacked)
                            }
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.ll_shield).visibility = View.GONE
                        }
                    } ?: run {
                        // Also hidden when the shielded user's profile is not available
                        requireView().findViewById<LinearLayout>(R.id.ll_shield).visibility = View.GONE
                    }
                }
            }
        )
    }

    /**
     * Every branch resets pageInfo and then starts its loader. Type 0 also reloads the banner, and
     * isScroll reaches only the square list. Any currentType outside 0 to 8, including the default
     * -1, does nothing.
     */
    fun refresh(isScroll: Boolean = true) {
        when (currentType) {
            0 -> {
                pageInfo.reset()
                requestSquareList(isScroll)
                requestBanner()
            }
            1 -> {
                pageInfo.reset()
                requestFollowList()
            }
            2 -> {
                pageInfo.reset()
                requestFleetList()
            }
            3 -> {
                pageInfo.reset()
                requestGiveLikeList()
            }
            4 -> {
                pageInfo.reset()
                requestCollectList()
            }
            5 -> {
                pageInfo.reset()
                getSinglePayments()
            }
            6 -> {
                pageInfo.reset()
                getMyBlog()
            }
            7 -> {
                pageInfo.reset()
                searchBlog()
            }
            8 -> {
                pageInfo.reset()
                getRobotsTimeLine()
            }
        }
    }

    /**
     * Parse failures fall back to 0. For example, "57" returns 57, and "" or "abc" returns 0.
     */
    fun getLastNewCountId(): Int {
        Log.e("apex", "getLastNewCountId $latestPostId")
        var lastId = 0
        try {
            lastId = latestPostId!!.toInt()
        } catch (e: Exception) {
            // Missing or non-numeric id counts as 0
        }
        return lastId
    }

    override fun setListener() {
        // Filter popup
        activity?.let { act ->
            requireView().findViewById<TextView>(R.id.tv_filter).setOnClickListener { view ->
                BottomDialogUtils.showFilterBlogPopWindow(
                    view,
                    act,
                    screen,
                    filterTime
                ) { filterScr: Int, time: String ->
                    screen = filterScr
                    filterTime = time ?: ""
                    mBinding.swipeLayout.isRefreshing = true
                    refresh()
                }
            }
        }


        // The first and last visible positions are stored in public fields on every scroll, so
        // other code can read which rows are on screen.
        mBinding.rvPopular.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                firstPosition = layoutManager.findFirstVisibleItemPosition()
                lastPosition = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visible trade rows are updated whenever the scroll state changes, including when
                // scrolling stops. The status bar icon colour is then set on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    updateVisibleTradeItems(newState, this@PopularFragment)

                    val iconColor = if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Color.WHITE
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        Color.WHITE
                    } else {
                        Color.WHITE
                    }

                    SetBarColorHelper.setBarColorEx(activity, iconColor, null)
                }
            }
        })
        // Playback state listener
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    // A READY state starts playback only when a row is selected and has not
                    // started yet. A READY state with no selected row only sets the flag, so a
                    // later selection still goes through prepare.
                    Player.STATE_READY -> {
                        if (playingPosition >= 0) {
                            if (!isStartPlay) {
                                player?.play()
                                startProgressUpdate()
                                isStartPlay = true
                            }
                        } else {
                            isStartPlay = true
                        }
                    }

                    Player.STATE_ENDED -> {
                        // Playback finished, reset the playing item
                        if (playingPosition >= 0) {
                            // Both the adapter marker and playingPosition are cleared when a clip
                            // ends, so the next tap on the same row loads it again instead of
                            // resuming.
                            popularAdapter?.currentPlayingPosition = -1
                            playingPosition = -1
                        }
                        isStartPlay = false
                        handler.removeCallbacks(updateProgressRunnable)
                    }
                }
            }
        })

        // Voice playback controls
        popularAdapter?.setOnVoicePlayListener(object : PopularAdapter.OnVoicePlayListener {
            // The speed is applied before the branch, so pause, resume and a new start all use the
            // speed currently shown on the row.
            override fun onPlayButtonClick(position: Int, speed: Float) {
                player?.setPlaybackSpeed(speed)

                if (position == playingPosition && player?.isPlaying == true) {
                    // Pause the current voice
                    player?.pause()
                    popularAdapter?.getViewByPosition(mBinding.rvPopular, position, R.id.iv_audio_play)?.let {
                        (it as ImageView).setImageResource(R.mipmap.ic_audio_pause)
                    }
                } else if (position == playingPosition) {
                    // Resume the paused voice
                    player?.play()
                    startProgressUpdate()
                    popularAdapter?.getViewByPosition(mBinding.rvPopular, position, R.id.iv_audio_play)?.let {
                        (it as ImageView).setImageResource(R.mipmap.ic_audio_play)
                    }
                } else {
                    // Stop the current voice and start the selected one
                    stopCurrentPlayback()

                    // position is an adapter position, so the header count is subtracted to get
                    // the data index. In the type 0 list, position 3 reads data[2]. A row with no
                    // voice URL loads nothing and leaves playingPosition at -1.
                    popularAdapter?.let { adapter ->
                        adapter.data?.get(position-adapter.headerLayoutCount)
                            ?.voice?.let { voiceUrl ->
                                val mediaItem = MediaItem.fromUri(voiceUrl)
                                player?.setMediaItem(mediaItem)
                                isStartPlay = false
                                // play is not called here. The STATE_READY handler starts playback
                                // once prepare finishes, because isStartPlay was just set to
                                // false.
                                player?.prepare()

                                playingPosition = position
                                popularAdapter?.currentPlayingPosition = position
                            }
                    }
                }
            }

            // Speed taps on a row that is not playing change only what that row shows; the player
            // keeps its speed.
            override fun onPlaySpeedClick(position: Int, speed: Float) {
                if (position == playingPosition) {
                    player?.setPlaybackSpeed(speed)
                }
            }

            override fun onProgressChanged(position: Int, progress: Float, byUser: Boolean) {
                // Progress is driven by updateProgressRunnable
            }

            // While the user drags, the polling stops so it cannot overwrite the thumb position.
            override fun onStartTracking(position: Int, progress: Float) {
                if (position == playingPosition) {
                    isUserDragging = true
                    handler.removeCallbacks(updateProgressRunnable)
                }
            }

            override fun onStopTracking(position: Int, progress: Float) {
                if (position == playingPosition) {
                    val totalDuration = player?.duration ?: 0L
                    if (totalDuration > 0) {
                        // The 0 to 100 progress is converted back to milliseconds. For example, 40
                        // on a 90000 ms clip seeks to 36000 ms. With an unknown or zero duration
                        // no seek happens, but polling still restarts.
                        val targetPosition = (progress / 100 * totalDuration).toLong()
                        player?.seekTo(targetPosition)
                    }
                    isUserDragging = false
                    startProgressUpdate()
                }
            }
        })

        // K-line data loading: cached data first, otherwise request it
        popularAdapter?.setOnLoadTradeKlineDataListener(object : PopularAdapter.OnLoadTradeKlineDataListener {
            // Cached entries are returned straight away. Otherwise a load starts and null is
            // returned, so the chart fills in later. Type 0 uses the trade-market endpoint and
            // type 1 uses the Binance view model; any other type only returns null.
            override fun onLoad(bean: MainPopularRecordsBean, symbol: String, type: Int, position: Int): List<Entry>? {
                val cachedData = DataUtils.getKlineData(symbol)
                if (cachedData != null) {
                    return cachedData
                }

                when (type) {
                    0 -> {
                       getTradeMarketKline(symbol, position)
                    }
                    1 -> {
                        getBinanceKline(symbol, position)
                    }
                }

                return null
            }
        })
    }

    /**
     * Removing before posting keeps a single polling chain. Calling this twice leaves one update
     * every 100 ms, not two.
     */
    private fun startProgressUpdate() {
        handler.removeCallbacks(updateProgressRunnable)
        handler.post(updateProgressRunnable)
    }

    /**
     * The adapter's currentPlayingPosition and isStartPlay are left as they are; callers reset
     * them where needed.
     */
    private fun stopCurrentPlayback() {
        player?.stop()
        player?.clearMediaItems()
        playingPosition = -1
        handler.removeCallbacks(updateProgressRunnable)
    }

    private fun initAdapter() {
        // setHeaderAndEmpty(true) keeps the banner header visible even when the empty view is
        // shown.
        popularAdapter = PopularAdapter().apply {
            setHeaderAndEmpty(true)
        }
        // Only type 0 gets a header, so headerLayoutCount is 1 there and 0 in the other lists.
        // Event handlers that add 1 for type 0 rely on this.
        if(currentType == 0){
            popularAdapter?.addHeaderView(mHeaderView)
        }
        if (isMine || currentType == 0) {
            popularAdapter?.setEmptyView(R.layout.activity_empty_layout1, mBinding.rvPopular)
        } else {
            popularAdapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.rvPopular)
        }
        mBinding.rvPopular.adapter = popularAdapter
        popularAdapter?.setOnLoadMoreListener(this)
        // type 6 list shows the pinned button instead of the hyper button
        if (currentType == 6) {
            popularAdapter?.setShowPinned(true)
            popularAdapter?.setShowHyper(false)
        }
        // Fast repeat taps are ignored. A tap posts event 120009 with -1 and opens details through
        // resultLauncher. A null item opens the page without an id.
        popularAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (OneClickUtils.isFastClick) return@setOnItemClickListener
            EventBusUtils.post(EventMessage(120009, -1))
            resultLauncher.launch(Intent(activity, PopularDetailsActivity::class.java).apply {
                (adapter.getItem(position) as MainPopularRecordsBean?)?.let {
                    putExtra("id", it.id)
                }
            })
        }

        popularAdapter?.setOnVoteItemClickListener(object : PopularAdapter.OnVoteItemClickListener {
            override fun onVote(bean: MainPopularRecordsBean, voteId: String) {
                if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                    startActivity(LoginPasswordActivity::class.java)
                } else {
                    // A post with a null id sends no vote. After a request, the callback object is
                    // given the bean and voteId.
                    bean.id?.let {
                        requestVote(it, voteId, VoteCallback(bean, this@PopularFragment, voteId))
                    }
                }
            }

            override fun onCancelVote(bean: MainPopularRecordsBean, voteId: String) {
                if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                    startActivity(LoginPasswordActivity::class.java)
                } else {
                    bean.id?.let {
                        requestCancelVote(it, voteId, CancelVoteCallback(bean, this@PopularFragment, voteId))
                    }
                }
            }
        })

        popularAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemChildClick(adapter, view, position)
        }

        // URL-safe Base64 mark text for saved images
        val sourceString = "os-bucket-pm/prod/1763652116000000000.png"
        // Base64.DEFAULT wraps its output with newlines, so the replacements change it to the
        // URL-safe alphabet and take out the line breaks. removeSuffix drops at most one trailing
        // "=", so "ab==" becomes "ab=".
        val base64Bytes = Base64.encodeToString(sourceString.toByteArray(), Base64.DEFAULT)
        val imageMarkStr = base64Bytes.replace("+", "-").replace("/", "_").replace("\n", "").removeSuffix("=")
        
        // The saver gets the mark text, so every image saved from this list carries the same mark.
        popularAdapter?.setOnSaveImageListener(object : PopularAdapter.OnSaveImageListener {
            override fun onSave(media: LocalMedia) {
                MediaWatermarkSaver(this@PopularFragment, media, imageMarkStr).save()
            }
        })
    }


    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (OneClickUtils.isFastClick) {
            return
        }
        // The cast assumes every data item is a MainPopularRecordsBean. Each child view id below
        // reads from this one bean.
        val bean = adapter.getItem(position) as MainPopularRecordsBean
        when (view.id) {
            R.id.fl_video -> {
                // Other users' paid, unpurchased items open the details page; everything else opens the player
                if (bean.uid != SharedPreferenceUtils.userInfo.data?.id?.toString() && bean.type != 0 && bean.payStatus != 1) {
                    val intent = Intent(activity, PopularDetailsActivity::class.java)
                    intent.putExtra("id", bean.id)
                    resultLauncher.launch(intent)
                } else {
                    val intent = Intent(activity, TiktokActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }
            }

            R.id.iv_bar -> {
                // The menu entries are added in a fixed order, and onMenuItemSelected decodes the
                // tapped index by that order. Changing the order here means changing the index
                // cases there too.
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    val userId = SharedPreferenceUtils.userInfo.data?.id?.toString() ?: ""
                    val list = ArrayList<String>()
                    if (userId == bean.uid) {
                        if (bean.top == "0") {
                            list.add(resources.getString(R.string.details_tab_bottom_top))
                        } else {
                            list.add(resources.getString(R.string.details_tab_bottom_untop))
                        }
                        list.add(resources.getString(R.string.share))
                        list.add(resources.getString(R.string.details_tab_bottom_edit))
                        list.add(resources.getString(R.string.details_tab_bottom_delete))
                    } else {
                        list.add(resources.getString(R.string.share))
                        list.add(resources.getString(R.string.appreciation))
                        if (bean.following != 1) {
                            list.add(resources.getString(R.string.details_tab_bottom_following))
                        } else {
                            list.add(resources.getString(R.string.details_tab_bottom_follow_cancel))
                        }
                        list.add(resources.getString(R.string.details_tab_bottom_shield))
                    }
                    BottomMenu.build(IOSStyle.style())
                        ?.setMenuList(list.toTypedArray())
                        ?.setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
                            override fun menuItemTextInfo(bottomMenu: BottomMenu?, index: Int, menuText: String): TextInfo? {
                                // The delete entry of the owner's menu is shown in bold red
                                return if (userId == bean.uid && index == 3) {
                                    TextInfo().setFontColor(Color.RED).setBold(true)
                                } else {
                                    null
                                }
                            }
                        })
                        ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                        ?.setOnMenuItemClickListener { bottomMenu, text, index ->
                            onMenuItemSelected(this@PopularFragment, userId, bean, bottomMenu, text, index)
                        }
                        ?.show()
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.iv_close -> {
                // A post with no twitter link makes the tap do nothing; otherwise the link opens
                // with an empty title.
                val twitter = (adapter.getItem(position) as MainPopularRecordsBean).twitter
                if (twitter != null) {
                    val bundle = Bundle()
                    bundle.putString("title", "")
                    bundle.putString("url", twitter)
                    startActivity(TwitterWebActivity::class.java, bundle)
                }
            }

            R.id.iv_into_kline -> {
                val issuerId = (adapter.getItem(position) as MainPopularRecordsBean).issuerId
                if (issuerId != null) {
                    val bundle = Bundle()
                    // issuerId is converted with toLong, so it must hold a numeric value.
                    bundle.putLong("id", issuerId.toLong())
                    startActivity(QulineChartActivity::class.java, bundle)
                }
            }

            R.id.ll_like -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    // A non-zero likedStatus counts as liked, so the tap unlikes. The count
                    // changes locally only after success, and a null liked count stays null.
                    if (bean.likedStatus != 0) {
                        requestCancelLike("0", bean.id!!, object : CallBack {
                            override fun onSuccess() {
                                bean.likedStatus = 0
                                bean.liked = bean.liked?.minus(1)
                                // This click listener gives a data position, so the header count
                                // is added to redraw the right row.
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    } else {
                        requestLike("0", bean.id!!, object : CallBack {
                            override fun onSuccess() {
                                bean.likedStatus = 1
                                bean.liked = bean.liked?.plus(1)
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.ll_pay_time -> {
                val activity = activity
                if (activity != null) {
                    // Map the remaining paid hours to the option preselected in the pop window
                    val payTimeType = when (bean.endPayTime) {
                        // Example results: 0 remaining gives option 3, 24 gives 0, 100 gives 1,
                        // 200 gives 2, and 400 (beyond 360) falls back to 0. Negative values also
                        // fall back to 0.
                        0 -> 3
                        in 1..48 -> 0
                        in 49..168 -> 1
                        in 169..360 -> 2
                        else -> 0
                    }
                    BottomDialogUtils.showPayTimePopWindow(payTimeType, activity,
                        PayTimeSelectAction(bean, this, adapter, position))
                }
            }

            R.id.ll_radius -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    val visible = bean.visible
                    // With a null visible value no dialog opens. The listener gets the bean,
                    // adapter and position so the row can be redrawn after the change.
                    if (visible != null) {
                        activity?.let { it1 ->
                            ModifyVisibilityDialog().showVisibilityDialog(it1, visible,
                                VisibilityClickListener(bean, this, adapter, position))
                        }
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.ll_reward -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    showRewardDialog(bean)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.ll_share -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    // This view toggles the collect state. A non-zero collectStatus means
                    // collected, and the local flag changes only after the request succeeds.
                    if (bean.collectStatus != 0) {
                        requestCollectCancel(bean.id.toString(), object : CallBack {
                            override fun onSuccess() {
                                bean.collectStatus = 0
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    } else {
                        requestCollect(bean.id.toString(), object : CallBack {
                            override fun onSuccess() {
                                bean.collectStatus = 1
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_content -> {
                val intent = Intent(activity, PopularDetailsActivity::class.java)
                intent.putExtra("id", (adapter.getItem(position) as MainPopularRecordsBean).id)
                // Opened through resultLauncher so that a RESULT_OK return refreshes the list.
                resultLauncher.launch(intent)
            }

            R.id.tv_pay_num -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    val intent = Intent(activity, PayMembersActivity::class.java)
                    intent.putExtra("id", (adapter.getItem(position) as MainPopularRecordsBean).id)
                    startActivity(intent)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_reward_num -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    showRewardDialog(bean)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }
        }
    }

    private fun clearVoicePlayer(){
        // After release the player cannot be prepared again. This runs only from onDestroyView,
        // where the fragment's view goes away.
        player?.let {
            it.release()
        }
        playingPosition = -1
        isStartPlay = false
        handler.removeCallbacks(updateProgressRunnable)
    }



    private fun requestBanner() {
        launchAndCollect({
            mViewModel.getHomeBanner()
        }){
            onSuccess = RequestBannerHandler(this@PopularFragment)
        }

    }


    private fun requestFleetList() {
        launchAndCollect({
            // The spinner shows only on the first page. Load-more pages rely on the adapter's
            // footer instead.
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.setRefreshing(true)
            }
            // The fleet list sends both the page number and the lastListDataId cursor. The fixed
            // 30 and 3 are passed through as they are.
            mViewModel.getPopularList(
                pageInfo.page,
                pageInfo.pageSize,
                30,
                lastListDataId,
                3)
        }){
            onSuccess = RequestFleetListHandler(this@PopularFragment)
            onComplete = RequestFleetListCompleteHandler(this@PopularFragment)
        }

    }

    private fun requestSquareList(isScroll: Boolean = true) {
        launchAndCollect({
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.setRefreshing(true)
            }
            // The square list sends no page number; where the next page starts depends only on
            // lastListDataId.
            mViewModel.getSquareList(
                pageInfo.pageSize,
                lastListDataId)
        }){
            onSuccess = PopularSquareListLoaded(this@PopularFragment, isScroll)
            onComplete = PopularSquareListLoadingDone(this@PopularFragment)
        }

    }




    private fun requestFollowList() {
        launchAndCollect({
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.setRefreshing(true)
            }
            mViewModel.getFollowList(
                1,
                pageInfo.pageSize,
                lastListDataId
            )
        }){
            onSuccess = PopularFollowListLoaded(this@PopularFragment)
            onComplete = PopularFollowListLoadingDone(this@PopularFragment)
        }

    }

    private fun requestGiveLikeList() {
        launchAndCollect({
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.setRefreshing(true)
            }
            // The like list and the collect list call the same interactions endpoint; they differ
            // only in the last argument, "0" here and "1" in requestCollectList.
            mViewModel.getInteractionsList(
                pageInfo.page,
                pageInfo.pageSize,"0")
        }){
            onSuccess = PopularGiveLikeListLoaded(this@PopularFragment)
            onComplete = PopularGiveLikeListLoadingDone(this@PopularFragment)
        }

    }



    private fun requestCollectList() {
        launchAndCollect({
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            mViewModel.getInteractionsList(pageInfo.page, pageInfo.pageSize,"1")
        }) {
            onSuccess = RequestCollectListHandler(this@PopularFragment)
            onComplete = RequestCollectListCompleteHandler(this@PopularFragment)
        }
    }




    private fun getSinglePayments() {
        launchAndCollect({
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            mViewModel.getSinglePayments(pageInfo.page, pageInfo.pageSize)

        }) {
            onSuccess = SinglePaymentsListCallback(this@PopularFragment)
            onComplete = SinglePaymentsRefreshCallback(this@PopularFragment)
        }
    }



    private fun getMyBlog() {
        launchAndCollect({
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            // a screen of -1 is sent as 0
            mViewModel.getMymblog(pageInfo.page,"0", pageInfo.pageSize, uid,filterTime,if (screen == -1) 0 else screen)
        }) {
            onSuccess = MyBlogPageHandler(this@PopularFragment)
            onComplete = MyBlogRefreshHandler(this@PopularFragment)
        }
    }





    /**
     * The list is cleared and paging reset before the new search. Called before initAdapter has
     * run, it only stores the new values.
     */
    fun updateSearchKeyword(query:String, uid:String, isMine:Boolean =false){
        this.uid = uid
        this.query = query
        this.isMine = isMine
        popularAdapter?.setNewData(arrayListOf())
        pageInfo.reset()
        if (popularAdapter !=null){
            searchBlog()
        }

    }


    private fun searchBlog() {

        // An empty query sends no request and leaves the list as it is. When isMine is set, the
        // search is limited to uid; otherwise every user's posts are searched.
        if (query.length > 0) {
            launchAndCollect({
                if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
                Log.e("apex", "searchBlog " + uid + " " + isMine)
                mViewModel.searchTimeLineList(
                    if (isMine) uid else "",
                    null,
                    query,
                    pageInfo.page,
                    pageInfo.pageSize, 1
                )
            }) {
                onSuccess = PopularFragmentSearchBlogSuccess(this@PopularFragment)
                onComplete = PopularFragmentSearchBlogComplete(this@PopularFragment)
                onFailed = PopularFragmentSearchBlogFailed
            }
        }
    }



    private fun getRobotsTimeLine() {
        launchAndCollect({
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            mViewModel.getRobotsTimeLine(
                pageInfo.pageSize, lastListDataId
            )
        }) {
            onSuccess = RobotsTimeLineListCallback(this@PopularFragment)
            onComplete = RobotsTimeLineRefreshCallback(this@PopularFragment)
        }
    }







    private fun requestLike(commentId: String, id: String,callBack: CallBack) {
        // A successful like returns no data, so the caller's callback is reached through
        // onDataEmpty.
        launchWithLoadingAndCollect({
            mViewModel.setTimelineLike(commentId, id)
        }) {
            onDataEmpty = PopularLikeSuccess(this@PopularFragment, callBack)
            onFailed = PopularLikeError
        }
    }

    private fun requestCancelLike(commentId: String, id: String,callBack: CallBack) {
        launchWithLoadingAndCollect({
            mViewModel.setTimelineCancelLike(commentId, id)
        }) {
            onDataEmpty = RequestCancelLikeHandler(this@PopularFragment, callBack)
            onFailed = RequestCancelLikeFailure
        }
    }



    private fun requestVote(id: String, voteId: String, callBack: CallBack) {
        // The vote callback is tied to onComplete, so it runs when the request finishes, not only
        // when data comes back.
        launchWithLoadingAndCollect({
            mViewModel.setTimelineVote(id, voteId)
        }) {
            onComplete = PopularFragmentRequestVoteComplete(this@PopularFragment, callBack)
        }
    }

    private fun requestCancelVote(id: String, voteId: String, callBack: CallBack) {
        launchWithLoadingAndCollect({
            mViewModel.setTimelineCancelVote(id, voteId)
        }) {
            onComplete = RequestCancelVoteHandler(this@PopularFragment, callBack)
        }
    }

    /**
     * Each type advances the page and then repeats the loader that refresh uses for it. An unknown
     * type ignores the load-more request.
     */
    override fun onLoadMoreRequested() {
        if (currentType == 0) {
            pageInfo.nextPage()
            requestSquareList()
        } else if (currentType == 1) {
            pageInfo.nextPage()
            requestFollowList()
        } else if (currentType == 2) {
            pageInfo.nextPage()
            requestFleetList()
        } else if (currentType == 3) {
            pageInfo.nextPage()
            requestGiveLikeList()
        } else if (currentType == 4) {
            pageInfo.nextPage()
            requestCollectList()
        } else if (currentType == 5) {
            pageInfo.nextPage()
            getSinglePayments()
        } else if (currentType == 6) {
            pageInfo.nextPage()
            getMyBlog()
        } else if (currentType == 7) {
            pageInfo.nextPage()
            searchBlog()
        } else if (currentType == 8) {
            pageInfo.nextPage()
            getRobotsTimeLine()
        }
    }


    /**
     * Whole minutes and leftover seconds, each padded to two digits. For example, 125000 ms gives
     * 2 and 5, shown as "02:05".
     */
    fun getMinSecFormat(millisecond: Long): String {
        val minutes = millisecond / 60 / 1000
        val second = (millisecond / 1000 % 60)
        return String.format("%02d:%02d", minutes, second)
    }


    override fun onPause() {
        super.onPause()
        // Only pausing keeps the clip and playingPosition, so tapping the row again resumes it
        // instead of reloading.
        pauseVoicePlayer()
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("=======", "FollowFragment is $isVisibleToUser")
        // Becoming visible starts the socket only if no manager exists or it is not started.
        // Becoming hidden stops the socket and the price ticker.
        if (isVisibleToUser) {
            if (webSocketTrade == null || !webSocketTrade!!.isStart) {
                startWebSocket()
            }
        } else {
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

    @Throws(JSONException::class)

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        // Most event codes carry a post id in data, which is compared with each row's id. 120010,
        // 120011 and 120012 carry a whole MainPopularRecordsBean instead, and 140000 carries a
        // user id string.
        when (event?.code) {
            EventCode.LOGIN_SUCCESS, EventCode.APP_LOG_OUT -> {
                refresh()
            }

            120007 -> {
                popularAdapter?.data?.forEach {
                    if (event.data == it.id) {
                        it.following = 1
                        // This return leaves onReceiveEvent as soon as the first match is found.
                        // The row is not redrawn, so the new follow state shows the next time it
                        // binds.
                        return
                    }
                }
            }

            120008 -> {
                popularAdapter?.data?.forEach {
                    if (event.data == it.id) {
                        it.following = 0
                        return
                    }
                }
            }

            120006 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.top = "0"
                            break
                        }
                    }
                }
                // After a pin change, the own-posts list (type 6) reloads from the server; other
                // lists keep their rows as they are.
                if (this.currentType == 6) {
                    refresh()
                }
            }

            120005 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.top = "1"
                            break
                        }
                    }
                }
                if (this.currentType == 6) {
                    refresh()
                }
            }

            120004 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.collectStatus = 0

                            popularAdapter?.let { adapter ->
                                adapter.notifyItemChanged(adapter.data.indexOf(mainPopularRecordsBean) + adapter.headerLayoutCount)
                            }

                            break
                        }
                    }
                }
                // On the collect list (type 4), a changed collect state reloads the whole list.
                if (this.currentType == 4) {
                    refresh()
                }
            }

            120003 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.collectStatus = 1

                            popularAdapter?.let { adapter ->
                                adapter.notifyItemChanged(adapter.data.indexOf(mainPopularRecordsBean) + adapter.headerLayoutCount)
                            }

                            break
                        }
                    }
                }
                if (this.currentType == 4) {
                    refresh()
                }
            }

            120011, 120012 -> {
                val data = event.data as MainPopularRecordsBean
                popularAdapter?.data?.forEach {
                    if (data.id == it.id) {
                        it.extVO = data.extVO
                        // In the type 0 list, 1 is added because of the banner header. Other lists
                        // have no header and use the data index as it is.
                        if (this.currentType == 0) {
                            popularAdapter?.let { adapter ->
                                adapter.notifyItemChanged(
                                        adapter.data.indexOf(it) + 1
                                )
                            }
                        } else {
                            popularAdapter?.let { adapter ->
                                adapter.notifyItemChanged(
                                        adapter.data.indexOf(it)
                                )
                            }
                        }
                        return
                    }
                }
            }

            120001 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            // The row is removed from the view before the bean is removed from
                            // data, because the position is computed with indexOf on data.
                            if (this.currentType == 0) {
                                popularAdapter?.let { adapter ->
                                    adapter.notifyItemRemoved(
                                            adapter.data.indexOf(mainPopularRecordsBean) + 1
                                    )
                                }
                            } else {
                                popularAdapter?.let { adapter ->
                                    adapter.notifyItemRemoved(
                                            adapter.data.indexOf(
                                                    mainPopularRecordsBean
                                            )
                                    )
                                }
                            }
                            popularAdapter?.data?.remove(mainPopularRecordsBean)
                            break
                        }
                    }
                }
            }

            EventCode.FETCH_AUCTION_SUCCESS -> {
                popularAdapter?.notifyDataSetChanged()
            }

            120000 -> {
                // A sender can post "not_refresh" to stop this reload.
                if (event.data == "not_refresh") {
                    return
                }
                refresh()
                // After the reload starts, the list scrolls back to the top.
                view!!.findViewById<RecyclerView>(R.id.rv_popular).smoothScrollToPosition(0)
            }

            120010 -> {
                val data = event.data as MainPopularRecordsBean
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (data.id == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.endPayTime = data.endPayTime
                            if (this.currentType == 0) {
                                popularAdapter?.let { adapter ->
                                    adapter.notifyItemChanged(
                                            adapter.data.indexOf(
                                                    mainPopularRecordsBean
                                            ) + 1
                                    )
                                }
                            } else {
                                popularAdapter?.let { adapter ->
                                    adapter.notifyItemChanged(
                                            adapter.data.indexOf(
                                                    mainPopularRecordsBean
                                            )
                                    )
                                }
                            }
                            break
                        }
                    }
                }
            }

            140000 -> {
                // Only the own-posts list reacts, and only when the changed user is the one this
                // list shows.
                if (currentType == 6) {
                    val data = event.data as String
                    Log.e("apex", "UPDATE_SHIELD_TYPE $data -- $uid")
                    if (data == uid) {
                        updateShieldInfo()
                    }
                }
            }
        }
    }


    /**
     * Both profile methods call the same endpoint; they differ only in which success handler takes
     * the result.
     */
    private fun fetchProfileDetail(uid: String, callBack: CallBack) {
        launchAndCollect({ mViewModel.profileDetail(uid) }) {
            onSuccess = ProfileDetailSuccessHandler(this@PopularFragment, callBack)
        }
    }

    private fun profileDetail(uid: String, callBack: CallBack) {
        launchAndCollect({ mViewModel.profileDetail(uid) }) {
            onSuccess = ProfileDetailHandler(this@PopularFragment, callBack)
        }
    }

    /**
     * The handler is passed as an object instead of as a DSL block; it gets the caller's callback
     * to call when the change succeeds.
     */
    fun modifyTimeVisible(postId: String, visible: Int, callBack: CallBack) {
        launchWithLoadingAndCollect(
            { mViewModel.modifyTimeVisible(postId, visible) },
            ModifyTimeVisibleHandler(callBack)
        )
    }

    /**
     * The pin handler and the three handlers that follow also get `this`, so they can act on the
     * fragment, for example to show messages.
     */
    private fun requestTimelineTop(id: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineTop(id) }, PopularFragmentRequestTimelineTopHandler(callBack, this))
    }

    fun requestTimelineCancelTop(id: String, toast: Boolean = true, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineCancelTop(id) }, PopularTimelineCancelTopRequest(callBack, this, toast))
    }

    private fun requestCollect(id: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineCollect(id) }, RequestCollectHandler(callBack, this))
    }

    private fun requestCollectCancel(id: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineCollectCancel(id) }, RequestCollectCancelHandler(callBack, this))
    }

    /**
     * Deletion is confirmed by an empty response, and the success handler gets the deleted id.
     */
    private fun requestTimelineDelete(id: String) {
        launchWithLoadingAndCollect({ mViewModel.timelineDelete(id) }) {
                onDataEmpty = PopularTimelineDeleteSuccess(this@PopularFragment, id)
        }
    }

    private fun requestTimelineFollow(ids: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineFollow(ids) }, PopularTimelineFollowRequest(callBack, this))
    }

    private fun requestTimelineFollowCancel(ids: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineFollowCancel(ids) }, PopularFragmentRequestTimelineFollowCancelHandler(callBack, this))
    }


    // 时间线屏蔽
    fun requestTimelineShield(id: String, arrays: ArrayList<Int>) {
        launchWithLoadingAndCollect({
            mViewModel.timelineShield(id, arrays)
        }) {
            // A successful shield returns no data, so the toast is shown in the empty-data branch.
            onDataEmpty = PopularFragmentRequestTimelineShieldEmpty(this@PopularFragment)
        }
    }

    override fun onRefresh() {
        // The base class's refresh entry point reloads the current type with default arguments.
        refresh()
    }

    // 获取用户是否已屏蔽
    fun getUserShieldInfo(uid: String, callBack: CallBack) {
        // A response with data and an empty response go to different handlers, so both outcomes
        // can update the shield state.
        launchAndCollect({
            mViewModel.getUserShieldInfo(uid)
        }) {
            onSuccess = UserShieldInfoCallback(this@PopularFragment, callBack)
            onDataEmpty = UserShieldResetCallback(this@PopularFragment, callBack)
        }
    }

    // 获取总资产
    private fun getTotalAssets() {
        launchAndCollect({
            // Only the USDT total is requested; the handler gets the fragment so it can pass the
            // result to the open reward dialog.
            mViewModel.getTotalAssets("USDT")
        }) {
            onSuccess = TotalAssetsCallback(this@PopularFragment)
        }
    }

    /**
     * 每条热点的收益总额
     */
    private fun getRewardTotalAmount(bean: MainPopularRecordsBean) {
        // A post with a null id sends no request. The handler gets the bean and its id.
        bean.id?.also {
            launchAndCollect({
                mViewModel.getRewardTotalAmount(it)
            }) {
                onSuccess = RewardTotalAmountHandler(this@PopularFragment, bean, it)
            }
        }
    }

    /**
     * 获取每条热点的打赏列表
     */
    fun getRewardLogs(current: Int, size: Int, postId: String, uid: String) {
        // The requested page number goes to the handler, so it can tell a first page from a later
        // one.
        launchAndCollect({
            mViewModel.getRewardLogs(current, size, postId, uid)
        }, RewardLogsResultHandler(current, this))
    }

    /**
     * 获取资金账户-持仓表所有信息
     */
    private fun getPositionList() {
        launchAndCollect({
            mViewModel.getPositionList()
        }) {
            onSuccess = PositionListSuccessHandler(this@PopularFragment)
        }
    }

    // 打赏
    fun rewardTimeLine(
        amount: Double,
        coinName: String,
        content: String,
        inlet: Int,
        isTrade: Int,
        issuerId: String,
        issuerName: String,
        password: String,
        postsId: String,
        userId: String
    ) {
        // Every argument is passed through unchanged, including the password. onComplete and
        // onFailed handle the result.
        launchWithLoadingAndCollect({
            mViewModel.rewardTimeLine(
                amount,
                coinName,
                content,
                inlet,
                isTrade,
                issuerId,
                issuerName,
                password,
                postsId, userId
            )
        }) {
            onComplete = PopularFragmentRewardTimeLineComplete(this@PopularFragment)
            onFailed = PopularFragmentRewardTimeLineFailed
        }
    }

    // 获取个人账户与邮箱绑定信息
    private fun getEmailAccountDetail(callBack: CallBack) {
        launchWithLoadingAndCollect({
            // The request uses the logged-in user's id, and the handler gets the caller's
            // callback.
            mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
        }, EmailAccountDetailResultHandler(callBack, this))
    }


    private fun showRewardDialog(bean: MainPopularRecordsBean) {
        // A new dialog is built on every call, shown, and then given its listener. The three
        // requests at the end fill it once their responses arrive.
        timeRewardDialog = activity?.let { TimeRewardDialog(it, R.style.BottomSheetDialogTheme, bean) }
        timeRewardDialog?.show()
        timeRewardDialog?.addRewardDialogListener(object : TimeRewardDialog.OnRewardDialogListener {
            override fun onLoadRewardLogs(current: Int, size: Int, postId: String, uid: String) {
                getRewardLogs(current, size, postId, uid)
            }

            override fun onItemClick(id: String) {
                startActivity(Intent(context, UserInfoActivity::class.java).putExtra("uid", id));
            }

            override fun onShowPositionList(positionList: MutableList<ChatPositionListBean>) {
                // The reward dialog is closed before position selection. The selection dialog is
                // created once and reused on later calls, and it needs a non-null post id.
                timeRewardDialog?.dismiss()
                context?.let { ctx ->
                    if (selectPositionDialog == null) {
                        selectPositionDialog = SelectPositionDialog()
                    }
                    bean.id?.let {
                        selectPositionDialog?.showChooseUserDialog(ctx, it, positionList,
                            PositionSubmitListener(this@PopularFragment, positionList))
                    }
                }
            }

            override fun onReward(
                type: String,
                number: Double,
                recordsBean: MainPopularRecordsBean,
                selectPosition: ChatPositionListBean?,
            ) {
                // The pay password dialog opens only after the e-mail account detail call reports
                // a fund password.
                getEmailAccountDetail(RewardCallback(this@PopularFragment, recordsBean, number, type, selectPosition))
            }

            override fun onShowTips() {
                // The tips dialog is built from a layout each time it opens. With no context, the
                // builder is null, the dialog is never created, and nothing is shown.
                val builder = context?.let { AlertDialog.Builder(it, R.style.BottomSheetDialogTheme) }
                val view = LayoutInflater.from(context).inflate(R.layout.single_point_dialg, null)
                builder?.setView(view)
                val tvTitle = view.findViewById<TextView>(uni.UNIB925A73.R.id.tv_title)
                val tvContent = view.findViewById<TextView>(uni.UNIB925A73.R.id.tv_content)
                val tvConfirm = view.findViewById<TextView>(uni.UNIB925A73.R.id.tv_confirm)
                val dialog = builder?.create()
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog?.window?.setGravity(Gravity.CENTER)
                tvTitle.text = context?.resources?.getString(R.string.dialog_delete_tips)
                tvContent.text = context?.resources?.getString(R.string.cumulative_appreciation_amount)
                tvConfirm.text = context?.resources?.getString(R.string.well)
                tvConfirm.setOnClickListener { dialog?.dismiss() }
                dialog?.show()
            }
        })
        // The three requests run in parallel, and their handlers may finish in any order.
        getTotalAssets()

        getRewardTotalAmount(bean)
        getPositionList()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission results are passed to the picture library's checker with the hosting
        // activity.
        PermissionChecker.onRequestPermissionsResult(requireActivity(), grantResults, permissions,
            PermissionResultListener())
    }

    fun getFriends() {
        launchAndCollect({
            // The user id comes from the stored login user at call time. The result goes to a
            // shared handler object, not to a per-call callback.
            mViewModel.searchAllFriends(SharedPreferenceUtils.userInfo.data?.id.toString())
        }, FriendsSearchResultHandler)
    }

    fun modifyTimelinePayTime(endPayTime: Int, postId: Long, bean: MainPopularRecordsBean, callBack: CallBack) {
        // The handler gets the bean and callback, so the new pay time can be applied to the row
        // after success.
        launchWithLoadingAndCollect({
            mViewModel.modifyTimelinePayTime(endPayTime, postId)
        }, ModifyTimelinePayTimeHandler(bean, this, callBack))
    }


    fun requestSquareDetails(id: String, bean: MainPopularRecordsBean, callBack: CallBack?) {
        // A null callback is allowed; the handler gets it with the bean.
        launchAndCollect({
            mViewModel.getSquareDetailsShow(id)
        }, PopularSquareDetailsRequest(bean, callBack))
    }

    private fun getAipInfo() {
        launchWithLoadingAndCollect({
            mViewModel.getAipInfo()
        }) {
            onSuccess = AipInfoSuccessHandler(this@PopularFragment)
            onFailed = AipInfoErrorHandler
        }
    }

    fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        // stocks[0] is used directly, so the plan must list at least one stock; an empty list
        // throws before the request is sent.
        launchWithLoadingAndCollect({
            mViewModel.getAipPositionInfo(aipInfoBean.stocks[0].id)
        }) {
            // A plan already held opens its holdings; without one the plan methods open.
            onSuccess = AipPositionSuccessHandler(this@PopularFragment)
            onDataEmpty = AipMethodsLauncher(this@PopularFragment, aipInfoBean)
            onFailed = AipPositionErrorHandler
        }
    }

    private fun initWebSocket() {
        val token = SharedPreferenceUtils.loginInfo.data
        // A logged-out user connects under the current time in milliseconds, and a logged-in user
        // connects under the user id.
        val connectionId = if (token == null || token.accessToken == null) System.currentTimeMillis()
            .toString() else SharedPreferenceUtils.userInfo.data?.id.toString()
        val url = "wss://ws.quotes.example" + "?id=${connectionId}"
        webSocketTrade = WebSocketHeartbeatManager(url)
        // Subscriptions are sent whenever the manager reports the connection open, so a reopened
        // socket asks again for every symbol in tradeMap.
        webSocketTrade?.openListener { isOpen ->
            if (isOpen) {
                sendWebSocketMessage()
            }
        }
    }

    fun sendWebSocketMessage() {
        // An empty tradeMap sends nothing. Otherwise the payload looks like
        // {"cmd":"tradfi.subscribe","channel":"trade","symbols":["A","B"]}, with the symbols in
        // tradeMap key order.
        if (tradeMap.isNotEmpty()) {
            val message = JSONObject()
            message.put("cmd", "tradfi.subscribe")
            message.put("channel", "trade")
            val symbolKeys = JSONArray()
            tradeMap.keys.forEach {
                symbolKeys.put(it)
            }
            message.put("symbols", symbolKeys)
            webSocketTrade?.sendMessage(message.toString())
        }
    }


    private fun startWebSocket() {
        webSocketTrade?.let { socket ->
            handler.removeCallbacks(updateTradeRunnable) // 清除已存在的回调
            handler.post(updateTradeRunnable) // 开始执行
            socket.start { receivedData ->
                Log.e("EMLog", "PopularFragment receivedData $receivedData")
                try {
                    // Each received message is handled in its own coroutine on the IO dispatcher.
                    // The try block covers only the launch, not the handling.
                    lifecycleScope.launch(Dispatchers.IO) {
                        handleTradeSocketData(receivedData)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The manager is nulled here, so later startWebSocket calls do nothing until initView
        // creates a new one.
        webSocketTrade?.stop()
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
        clearVoicePlayer()
    }

    override fun onStop() {
        super.onStop()
        // Unlike onDestroyView, the manager is kept, so onResume can start it again.
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
        pauseVoicePlayer()
    }


    // 语音暂停控制
    fun pauseVoicePlayer() {
        player?.let {
            if (it.isPlaying) it.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // The socket starts when no manager has started; a null manager also starts nothing.
        if (webSocketTrade?.isStart != true) {
            startWebSocket()
        }
    }

    internal fun getFirstTradeSubSocket(popularList: List<MainPopularRecordsBean>?) {
        popularList?.let {
            // Only the first five posts of each loaded page are checked. For example, with eight
            // posts, indexes 0 to 4 are grouped and the other three never get live prices.
            val filteredList =
                if (it.size > 5) it.subList(0, 5) else it
            for (item in filteredList) {
                val shareInfoBean = item.shareInfo?.let { jsonString ->
                    gson(true).fromJson<ShareInfoBean>(jsonString, object : TypeToken<ShareInfoBean>() {}.type)
                }

                // Only posts whose shareInfo shareType is "7" are grouped, keyed by their symbol.
                if (shareInfoBean?.shareType == "7") {
                    val key = shareInfoBean.symbol

                    // 如果 key 已经存在，则检查 id 是否重复
                    if (tradeMap.containsKey(key)) {
                        val existingList = tradeMap[key]
                        // A post id already listed under the symbol is not added again, so
                        // reloading the same page leaves the list unchanged.
                        val isDuplicate = existingList?.any { it?.id == item.id } == true

                        // 如果没有重复的 id，则添加新项
                        if (!isDuplicate) {
                            existingList?.add(item)
                            tradeMap[key] = existingList
                        }
                    } else {
                        // 如果 key 不存在，直接创建一个新的列表并添加
                        tradeMap[key] = mutableListOf(item)
                    }
                }
            }
            // The whole key set is subscribed again after every batch, not only the new symbols.
            sendWebSocketMessage()
        }
    }

    private fun getTradeMarketKline(symbol: String, position: Int) {
        launchAndCollect(
            { mViewModel.getTradeMarketKline("1W", symbol, "", 20) },
            TradeMarketKlineResultCallback(symbol,this,position)
        )
    }

    private fun getBinanceKline(symbol: String, position: Int)
    {
        // The result comes back through itemKlineLiveData, which setObserve handles.
        viewModel.getBinanceItemKline(symbol,position)

    }

    private fun setObserve() {
        // The observer is tied to the fragment's lifecycle, so updates stop when the fragment is
        // destroyed.
        viewModel.itemKlineLiveData.observe(this) { uiState ->
            if (uiState is UiState.Success<*>) {
                val successState = uiState
                val list = successState.data as List<BinanceKlineBean>?
                val position = successState.position
                val symbol = successState.symbol
                if (list != null) {
                    val entries = ArrayList<Entry>()
                    // Each point uses its list index as x and its close price as y. A null close
                    // is stored as 0, so twenty candles give x values 0 to 19.
                    for (index in list.indices) {
                        val klineData = list[index].close//收盘价
                        entries.add(Entry(index.toFloat(), klineData?.toFloat() ?: 0f))
                    }
                    // The entries are cached under the symbol, so the next onLoad call for that
                    // symbol returns them without a request.
                    DataUtils.saveKlineData(symbol, entries)
                    //更新特定条目
                    this.lifecycleScope.launch(Dispatchers.Main) {
                        notifyItemChangedOnIdle(position, this@PopularFragment)
                    }
                }
            }
        }
    }

    fun setPostsCount(count: String) {
    }
}
