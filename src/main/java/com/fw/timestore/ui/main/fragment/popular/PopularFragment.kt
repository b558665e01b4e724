package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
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
import com.fw.timestore.dialog.SelectPositionDialog
import com.fw.timestore.dialog.TimeRewardDialog
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.HomeBannerBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.UserShieldBean
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularAdapter
import com.fw.timestore.ui.main.fragment.popular.bean.TextAudioBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeSocketBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.toJson
import com.fw.timestore.utils.toPx
import com.fw.timestore.utils.ui.VideoProgressBar
import com.fw.timestore.widget.ItemDecoration
import com.fw.timestore.widget.rm.com.audiowave.AudioWaveView
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.header.MaterialHeader
import com.stx.xhb.androidx.XBanner
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularFragment :
    MyBaseFragment<FragmentPopularBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun newInstance(
            typeId: Int,
            uid: String = "",
            query: String? = "",
            isMine: Boolean = false
        ): PopularFragment {
            val fragment = PopularFragment()
            val bundle = Bundle()
            // These keys must match the ones read in initView.
            bundle.putInt("typeId", typeId)
            bundle.putString("uid", uid)
            // A null query is stored as is. getString with a default turns it back into "" on
            // read.
            bundle.putString("query", query)
            bundle.putBoolean("isMine", isMine)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var currentPositionFinish: Long = 0L
    private var durationFinish: Long = 0L
    var firstPosition = 0
    private var isMine = false
    private var isStartPlay = false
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
    private val handler = Handler(Looper.getMainLooper())
    private var isSearchSelfDt = true
    var latestPostId = "0"
    val tradeMap = ArrayMap<String, List<MainPopularRecordsBean>>()
    private var playingPosition = -1

    // Refreshes the voice wave progress of the playing item every 100 ms
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            if (!isUserDragging && playingPosition >= 0) {
                val duration = player?.duration ?: 0L
                if (duration > 0L) {
                    // Progress is a percentage of the clip, e.g. 30000 ms played of 120000 ms
                    // gives 25. The wave is skipped while the user drags, when nothing is playing,
                    // or while duration is not yet positive.
                    val progress = (player?.currentPosition?.toFloat() ?: 0.0f) / duration * 100
                    if (playingPosition > -1) {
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
            // Reposts itself even when nothing is playing, so the loop keeps running until its
            // callbacks are removed from handler.
            handler.postDelayed(this, 100L)
        }
    }

    val socketMap = ConcurrentHashMap<String, TradeSocketBean>()

    // Writes the latest socket prices into the shared posts every second
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            for (key in tradeMap.keys) {
                val socketBean = socketMap[key]
                if (socketBean != null && tradeMap.containsKey(key)) {
                    val list = tradeMap[key]
                    if (list != null) {
                        for (record in list) {
                            // indexOf matches by equals. A record no longer in the adapter gives
                            // -1: its shareInfo is still rewritten but no row is redrawn.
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
                            val changeRate = socketBean.changeRate?.let {
                                // Only a positive rate gets a leading plus. A negative one keeps
                                // its own minus, and zero has no sign.
                                if (it > 0.0) {
                                    "+${NumberChangeUitls.scaleNumberStr(it, 2)}%"
                                } else {
                                    "${NumberChangeUitls.scaleNumberStr(it, 2)}%"
                                }
                            } ?: "0.00%"
                            // Skipping unchanged prices avoids a redraw of every tracked row each
                            // second.
                            if (shareInfoBean?.latestPrice == latestPrice && shareInfoBean?.changeRate == changeRate) {
                                continue
                            }
                            shareInfoBean?.latestPrice = latestPrice
                            shareInfoBean?.changeRate = changeRate
                            // A record without shareInfo stays null, since shareInfoBean is null
                            // too.
                            record.shareInfo = shareInfoBean?.toJson()
                            if (index > -1) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    popularAdapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
            // Reposts itself every second whether or not any price changed.
            handler.postDelayed(this, 1000L)
        }
    }

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentPopularBinding {
        return FragmentPopularBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        initWebSocket()
        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        mHeaderView = View.inflate(context, R.layout.view_home_hot_header, null)
        mBannerView = mHeaderView?.findViewById(uni.UNIB925A73.R.id.xbanner)
        mBannerView?.setAllowUserScrollable(true)
        mBannerView?.loadImage { banner, it, view, i ->
            it as HomeBannerBean
            // activity!! throws if the banner loads images after the fragment is detached.
            Glide.with(activity!!)
                .load(it.bannerUrl)
                .transform(CenterCrop(), RoundedCorners(toPx<Int>(8)))
                .into(view as ImageView)
        }
        mBannerView?.setOnItemClickListener { banner, it, view, i ->
            it as HomeBannerBean
            // Only types 1 and 2 act. Types 3, 4 and any other value do nothing on click.
            when (it.bizType) {
                2 -> {
                    val intent = Intent(context, MarketInfoActivity::class.java)
                    intent.putExtra("id", it.bizId.toString())
                    startActivity(intent)
                }

                1 -> {
                    RxBus.post(Constant.COIN_INSIDE_BUS_MSG, "${it.bizId}")
                }

                3 -> {}

                4 -> {}
            }
        }

        // Falls back to -1 when arguments are missing as well as when the key is absent.
        currentType = arguments?.getInt("typeId", -1) ?: -1
        uid = arguments?.getString("uid", "") ?: ""
        query = arguments?.getString("query", "") ?: ""
        isMine = arguments?.getBoolean("isMine", false) ?: false
        // An empty uid means the logged-in user's own id is used, if user info is stored.
        if (uid.isEmpty()) {
            SharedPreferenceUtils.getUserInfo().data?.apply {
                uid = this.id.toString()
            }
        }

        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener{
            // Resets latestPostId to its initial "0" so the pull-to-refresh load starts over.
            latestPostId = "0"
            refresh(true)
        }

        view!!.findViewById<RecyclerView>(R.id.rv_popular)?.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rv_popular)?.addItemDecoration(ItemDecoration(activity))
        (view!!.findViewById<RecyclerView>(R.id.rv_popular)?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        initAdapter()
        refresh()
        // Profile details and shield info are fetched only when a login with an access token is
        // stored.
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

        // This local shadows the field. It stays null when the fragment has no activity, and the
        // field is then set to null.
        var player: ExoPlayer? = null
        val activity = activity
        // Passing true lets ExoPlayer request and handle audio focus itself.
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

}
