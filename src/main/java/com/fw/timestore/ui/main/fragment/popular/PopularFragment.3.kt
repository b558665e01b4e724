package com.fw.timestore.ui.main.fragment.popular

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularAdapter
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.github.mikephil.charting.data.Entry
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularFragment : MyBaseFragment<FragmentPopularBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    internal var firstPosition = 0
    internal var lastPosition = 0
    private var mHeaderView: View? = null
    private var player: ExoPlayer? = null
    private var playingPosition = -1
    private var isStartPlay = false
    private val handler = Handler(Looper.getMainLooper())

    // Refreshes the progress of the playing voice item while playback runs
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            if (playingPosition >= 0 && !isUserDragging) {
                val playerPosition = player?.currentPosition ?: 0L
                val duration = player?.duration ?: 0L
                if (duration > 0) {
                    // Progress is a 0..100 percentage, e.g. 30000 ms of 120000 ms gives 25. The
                    // duration > 0 check skips the unknown (negative) duration ExoPlayer reports
                    // before preparation, and avoids dividing by zero.
                    val progress = (playerPosition * 100 / duration).toInt()
                    popularAdapter?.setVoiceProgress(playingPosition, progress)
                }
                // The runnable re-posts itself every 100 ms only while an item is selected and no
                // drag is running. Otherwise it stops by not re-posting.
                handler.postDelayed(this, 100)
            }
        }
    }
    internal var screen = 0
    internal var currentType = -1
    internal var filterTime: String? = null
    private var isMine = false
    internal var popularAdapter: PopularAdapter? = null
    private var isUserDragging = false
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The list reloads only when the details screen returns RESULT_OK.
                mBinding.mSmartRefreshLayout.autoRefresh()
            }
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
                    // screen and filterTime are stored before autoRefresh, so the refresh uses the
                    // chosen filter.
                    filterTime = time
                    mBinding.mSmartRefreshLayout.autoRefresh()
                }
            }
        }


        mBinding.rvPopular.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                // Positions include header rows, as with all adapter positions here.
                firstPosition = layoutManager.findFirstVisibleItemPosition()
                lastPosition = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                lifecycleScope.launch(Dispatchers.IO) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        sVideoView.clear()
                    }

                    val iconColor = if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Color.WHITE
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        Color.WHITE
                    } else {
                        Color.WHITE
                    }

                    lifecycleScope.launch(Dispatchers.Main) {
                        SetBarColorHelper.setBarColorEx(activity, iconColor, null)
                    }
                }
            }
        })
        // Playback state listener
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    // Playback starts on READY only when an item is selected and isStartPlay is
                    // false.
                    Player.STATE_READY -> {
                        if (playingPosition >= 0) {
                            if (!isStartPlay) {
                                player?.play()
                                startProgressUpdate()
                            }
                        } else {
                            isStartPlay = true
                        }
                    }

                    Player.STATE_ENDED -> {
                        // Playback finished, reset the playing item
                        if (playingPosition >= 0) {
                            popularAdapter?.setCurrentPlayingPosition(-1)
                            playingPosition = -1
                        }
                        // Resetting isStartPlay lets the next prepared item start automatically on
                        // STATE_READY.
                        isStartPlay = false
                        handler.removeCallbacks(updateProgressRunnable)
                    }
                }
            }
        })

        // Voice playback controls
        popularAdapter?.setOnVoicePlayListener(object : PopularAdapter.OnVoicePlayListener {
            override fun onPlayButtonClick(position: Int, speed: Float) {
                // The speed is set before branching, so it applies whether the voice is resumed or
                // newly loaded.
                player?.setPlaybackSpeed(speed)

                // Same item while playing pauses it. Same item while paused resumes it. A
                // different item stops the current one and loads the new voice.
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

                    popularAdapter?.let { adapter ->
                        adapter.data?.get(position-adapter.headerLayoutCount)
                            ?.voice?.let { voiceUrl ->
                                val mediaItem = MediaItem.fromUri(voiceUrl)
                                player?.setMediaItem(mediaItem)
                                player?.prepare()

                                // Setting playingPosition after prepare() lets the STATE_READY
                                // handler see a selected item and start play().
                                playingPosition = position
                                popularAdapter?.setCurrentPlayingPosition(position)
                            }
                    }
                }
            }

            override fun onPlaySpeedClick(position: Int, speed: Float) {
                // A speed change on an item that isn't playing is not sent to the player. It takes
                // effect through onPlayButtonClick when that item is played.
                if (position == playingPosition) {
                    player?.setPlaybackSpeed(speed)
                }
            }

            override fun onProgressChanged(position: Int, progress: Float, byUser: Boolean) {
                // Progress is driven by updateProgressRunnable
            }

            override fun onStartTracking(position: Int, progress: Float) {
                // Stops progress updates so they don't move the seek bar under the user's finger.
                isUserDragging = true
                    handler.removeCallbacks(updateProgressRunnable)
            }

            override fun onStopTracking(position: Int, progress: Float) {
                if (position == playingPosition) {
                    val totalDuration = player?.duration ?: 0L
                    if (totalDuration > 0) {
                        // Turns the seek bar percentage back into milliseconds, e.g. 40f of a
                        // 90000 ms track seeks to 36000 ms. Seeking applies only to the item that
                        // is playing.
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
            // Cached entries are returned synchronously. Otherwise null is returned and a request
            // for this position is started. Types other than 0 and 1 start no request.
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

    private fun startProgressUpdate() {
        // Removing before posting keeps a single update chain running however often this is
        // called.
        handler.removeCallbacks(updateProgressRunnable)
        handler.post(updateProgressRunnable)
    }

    /**
     * The adapter's playing marker is not cleared here. The caller sets the new position right
     * after.
     */
    private fun stopCurrentPlayback() {
        player?.stop()
        // Clearing the items means the next setMediaItem/prepare starts from an empty playlist.
        player?.clearMediaItems()
        playingPosition = -1
        handler.removeCallbacks(updateProgressRunnable)
    }

    private fun initAdapter() {
        popularAdapter = PopularAdapter().apply {
            // The header stays visible together with the empty view when the list has no data.
            setHeaderAndEmpty(true)
        }
        // Only type 0 shows mHeaderView, and header rows shift every adapter position by one.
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
        popularAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (OneClickUtils.isFastClick()) return@setOnItemClickListener
            EventBusUtils.post(EventMessage(120009, -1))
            resultLauncher.launch(Intent(activity, PopularDetailsActivity::class.java).apply {
                (adapter.getItem(position) as MainPopularRecordsBean?)?.let {
                    // If the item cannot be read as a record, the screen opens without an id
                    // extra.
                    putExtra("id", it.id)
                }
            })
        }

        popularAdapter?.setOnVoteItemClickListener(object : PopularAdapter.OnVoteItemClickListener {
            override fun onVote(bean: MainPopularRecordsBean, voteId: String) {
                // With no login data or no access token, the login screen opens and no vote
                // request is sent.
                if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                    startActivity(LoginPasswordActivity::class.java)
                } else {
                    // Items without an id cannot be voted on and are ignored.
                    bean.id?.let {
                        requestVote(it, voteId, object : CallBack {
                            override fun onSuccess() {
                                // The whole list is redrawn after a successful vote so counts and
                                // selection reflect the change.
                                popularAdapter?.notifyDataSetChanged()
                            }
                        })
                    }
                }
            }

            override fun onCancelVote(bean: MainPopularRecordsBean, voteId: String) {
                if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                    startActivity(LoginPasswordActivity::class.java)
                } else {
                    bean.id?.let {
                        requestCancelVote(it, voteId, object : CallBack {
                            override fun onSuccess() {
                                popularAdapter?.notifyDataSetChanged()
                            }
                        })
                    }
                }
            }
        })

        popularAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemChildClick(adapter, view, position)
        }

        // URL-safe Base64 mark text for saved images
        val sourceString = "os-bucket-pm/prod/1763652116000000000.png"
        val base64Bytes = Base64.encodeToString(sourceString.toByteArray(), Base64.DEFAULT)
        // Base64.DEFAULT wraps lines and ends with a newline, so newlines are stripped before
        // removeSuffix, or the trailing "=" would never match. Only one "=" is removed.
        val imageMarkStr = base64Bytes.replace("+", "-").replace("/", "_").replace("\n", "").removeSuffix("=")
        
        popularAdapter?.setOnSaveImageListener(object : PopularAdapter.OnSaveImageListener {
            override fun onSave(media: LocalMedia) {
                lifecycleScope.launch(Dispatchers.IO) {
                }
            }
        })
    }

}
