/*
 * Runs a home screen whose ViewPager2 holds five child pages under a tab bar, tells each child
 * whether it is the visible one, and polls every 60 seconds for a new-item count on some pages so
 * a refresh banner can be shown. A post delivered through an event message is copied into the
 * per-post fields, its media is uploaded when present, and then submit builds the request from
 * those fields. While that runs, a main-thread coroutine moves a progress bar until the public
 * isComplete or isError flag changes. Header buttons open login, profile, auction, search or a
 * regular-investment flow, and a group-join code is checked for expiry before group info is
 * fetched. Network results go to callback objects that receive this fragment.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentMainBinding
import com.fw.timestore.dialog.JoinGroupDialog
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.bean.ExtLiveParams
import com.fw.timestore.ui.main.bean.ExtParam
import com.fw.timestore.ui.main.bean.ExtVoteParams
import com.fw.timestore.ui.main.bean.PublicTrendsRequestBean
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.ui.main.fragment.auction.AuctionActivity
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.main.fragment.position.PositionRankListFragment
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.property.mine.MineActivity
import com.fw.timestore.ui.search.SearchFromProfileActivity
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.LiveUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.toThumbVideoUrl
import com.fw.timestore.utils.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.hyphenate.util.EMLog
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainFragment : MyBaseFragment<FragmentMainBinding>() {

    /**
     * Page 0 of the pager. The five page fields are lateinit and set in initView; only
     * onHiddenChanged's hide branch checks isInitialized before using them.
     */
    private lateinit var squareFragment: PopularFragment
    private lateinit var rankListFragment: PositionRankListFragment

    private lateinit var popFragment: PopularFragment
    private lateinit var hotFragment: PopularFragment
    private lateinit var aiFragment: PopularFragment
    /**
     * Index of the last selected page, written by onPageSelected. initView restores it, and
     * onHiddenChanged uses it to mark that page visible again when the fragment is shown.
     */
    private var finishIndex = 0
    /**
     * Visibility value sent as publicTrendsRequestBean.visible; uploadData resets it to 0 and
     * replaces it only when the event supplies a non-null value.
     */
    private var visible = 0

    /**
     * Local path of the recorded voice. A non-empty value marks the post as having audio, and
     * checkAudioUploadFinish then waits for audioOssPath to be filled.
     */
    private var recordaudiofileurl = ""
    /**
     * Images of the current post. checkImgUploadFinish counts an entry as uploaded once its path
     * starts with "http". uploadData swaps in the caller's list rather than a copy.
     */
    var chooseImages: MutableList<LocalMedia> = mutableListOf()
    private var chooseImageSize = 0
    /**
     * Selects the content shape in submit: 0 or 5 sends media (5 also sends the live-photo
     * params), 1 sends a vote, and any other value, including the default -1, sends only the
     * shared fields.
     */
    private var extType = -1
    /**
     * Post type. submit sends endPayTime only when this is 1 or 2.
     */
    private var type = -1
    private var endPayTime = -1
    /**
     * The vote duration parts are sent as strings. Their defaults "1", "0" and "0" match the
     * defaults onReceiveEvent uses for missing extras.
     */
    private var chooseDay = "1"
    private var chooseHour = "0"
    private var chooseMinute = "0"
    private var content: String = ""
    private var location = ""
    private var position = ""
    private var voteAddList: MutableList<VoteAddBean> = mutableListOf()
    /**
     * The three share fields are sent by submit only when they are non-empty. shareType must then
     * hold an integer string, because submit converts it with toInt().
     */
    var shareCode = ""
    private var shareInfo = ""
    var shareType = ""
    /**
     * Filled once the chosen video is uploaded. checkUploadFinish treats an empty value with a
     * non-null chooseVideo as still pending.
     */
    var videoOssPath: String = ""
    var audioOssPath = ""
    private var chooseVideo: LocalMedia? = null
    /**
     * Counter for the send progress bar, stepped from 0 toward 99 by the startProgress loop.
     */
    private var currentProgress = 0
    /**
     * isComplete and isError are public flags the progress loop reads on each pass. Setting one of
     * them is the only way that loop ends on its own.
     */
    var isComplete = false
    var isError = false
    /**
     * Handle to the progress coroutine, cancelled in onDestroyView because the loop keeps calling
     * requireView.
     */
    private var job: Job? = null
    /**
     * Voice duration, sent as its string form in the duration field when the post has audio.
     */
    private var finishmillisFly = 0L

    /**
     * Cleared by the publish screen's result through launcher. When false, onResume skips
     * restarting the poll that one time and then sets it back to true.
     */
    private var isNeedRefreshCount = true

    /**
     * 定义协程作用域
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * The order of the fragments array fixes the page index used in every position switch in this
     * class: 0 square, 1 rank list, 2 pop, 3 hot, 4 ai. Those PopularFragment pages are created
     * with the arguments 0, 1, 2 and 8.
     */
    override fun initView() {
        // 实例化各 Fragment
        squareFragment = PopularFragment.newInstance(0)
        rankListFragment = PositionRankListFragment.newInstance()
        popFragment = PopularFragment.newInstance(1)
        hotFragment = PopularFragment.newInstance(2)
        aiFragment = PopularFragment.newInstance(8)

        val fragments = arrayOf<Fragment>(
            squareFragment,
            rankListFragment,
            popFragment,
            hotFragment,
            aiFragment,
        )
        // TabLayoutMediator indexes this array by page position, so it needs at least five
        // entries.
        val tabTitles = resources.getStringArray(R.array.main_home_child_tab_title)

        // When the fragment has no activity, initView returns here. The pager then has no adapter
        // and none of the listeners below are registered.
        val safeActivity = activity ?: return
        // 设置 Adapter
        val contentPagerAdapter = ContentPagerAdapter(safeActivity, fragments, tabTitles)
        mBinding.vpMain.adapter = contentPagerAdapter

        // 关联 TabLayout 和 ViewPager2
        TabLayoutMediator(mBinding.tbTitle, mBinding.vpMain) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // 预加载设置
        mBinding.vpMain.offscreenPageLimit = 1


        // 监听页面切换
        mBinding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Marks exactly one child page visible for each of positions 0 to 4, then restarts
            // polling. For example, selecting page 3 hides the banner, and the new poll's first
            // pass on page 3 stops itself.
            override fun onPageSelected(position: Int) {
                finishIndex = position
                when (position) {
                    0 -> {
                        squareFragment.setUserVisible(true)
                        rankListFragment.setUserVisible(false)
                        popFragment.setUserVisible(false)
                        hotFragment.setUserVisible(false)
                        aiFragment.setUserVisible(false)
                    }

                    1 -> {
                        squareFragment.setUserVisible(false)
                        rankListFragment.setUserVisible(true)
                        popFragment.setUserVisible(false)
                        hotFragment.setUserVisible(false)
                        aiFragment.setUserVisible(false)
                    }

                    2 -> {
                        squareFragment.setUserVisible(false)
                        rankListFragment.setUserVisible(false)
                        popFragment.setUserVisible(true)
                        hotFragment.setUserVisible(false)
                        aiFragment.setUserVisible(false)
                    }

                    3 -> {
                        popFragment.setUserVisible(false)
                        rankListFragment.setUserVisible(false)
                        squareFragment.setUserVisible(false)
                        hotFragment.setUserVisible(true)
                        aiFragment.setUserVisible(false)
                    }

                    4 -> {
                        popFragment.setUserVisible(false)
                        rankListFragment.setUserVisible(false)
                        squareFragment.setUserVisible(false)
                        hotFragment.setUserVisible(false)
                        aiFragment.setUserVisible(true)
                    }
                }

                Log.e("apex", "registerOnPageChangeCallback $position")
                // startRefreshTimer cancels the previous page's poll before starting one for the
                // new page.
                startRefreshTimer()
            }
        })

        // TabLayout 重复点击刷新
        mBinding.tbTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tapping the tab that is already selected refreshes the current page through
            // onRefresh, which also restarts the poll.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onRefresh()
            }
        })

        // 恢复页面位置
        mBinding.vpMain.setCurrentItem(finishIndex)

    }

    /**
     * The header views share onClickListener. The add-post button is found by id and may be null,
     * in which case it gets no listener.
     */
    override fun setListener() {
        mBinding.ivRegular.setOnClickListener(onClickListener)
        mBinding.ivAdver.setOnClickListener(onClickListener)
        mBinding.ivHotShot.setOnClickListener(onClickListener)
        mBinding.ivSearch.setOnClickListener(onClickListener)
        mBinding.llNewCount.setOnClickListener(onClickListener)
        val ivAddTrends: ImageView? = requireView().findViewById(R.id.iv_add_trends)
        ivAddTrends?.setOnClickListener {
            // A logged-in user must have login data with a non-null accessToken. The publish
            // screen starts through launcher so its result can set isNeedRefreshCount.
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                val intent = Intent(activity, PublicTrendsActivity::class.java)
                launcher.launch(intent)
                activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
            } else {
                // 去登录
                startActivity(LoginPasswordActivity::class.java)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. Results other than RESULT_OK change
     * nothing. A missing extra or null data both give true.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 判断返回结果
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            Log.e("apex", "aaaaaa ${result.data?.getBooleanExtra("isNeedRefreshCount", true)}")
            isNeedRefreshCount = result.data?.getBooleanExtra("isNeedRefreshCount", true) ?: true

        }
    }

    /**
     * Returns early whenever OneClickUtils.isFastClick reports a fast click, before any branch
     * runs.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (view.id) {
            // With a cached AipInfoBean in preferences, the position lookup runs at once. Without
            // one, getAipInfo fetches it first, and GetAipInfoOnBean takes over from there.
            R.id.iv_regular -> {
                if (SharedPreferenceUtils.getLoginInfo() != null && SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                    val aipInfoBean = SharedPreferenceUtils.getAipInfo()
                    if (aipInfoBean == null) {
                        getAipInfo()
                    } else {
                        getAipPositionInfo(aipInfoBean)
                    }
                } else {
                    // 去登录
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.iv_adver -> {
                // 读取用户信息
                if (SharedPreferenceUtils.getLoginInfo() != null && SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                    // 跳转到我的页面
                    startActivity(MineActivity::class.java)
                } else {
                    // 去登录
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.iv_hot_shot -> {
                // 跳转到热拍
                startActivity(Intent(context, AuctionActivity::class.java))
            }

            R.id.iv_search -> {
                // 点击搜索
                val intent = Intent(context, SearchFromProfileActivity::class.java)
                intent.putExtra("isSearchUser", true)
                intent.putExtra("hint", getString(R.string.home_search_hint))
                startActivity(intent)
            }

            // Hides the banner first, then refreshes only pages 0, 2 and 4, the pages whose poll
            // can show the banner. This branch consults OneClickUtils.isFastClick a second time.
            R.id.ll_new_count -> {
                // 点击刷新
                requireView().findViewById<CardView>(R.id.ll_new_count)?.visibility = View.GONE
                if (!OneClickUtils.isFastClick) {
                    when (mBinding.vpMain.currentItem) {
                        0 -> {
                            squareFragment.onRefresh()
                        }

                        2 -> {
                            popFragment.onRefresh()
                        }

                        4 -> {
                            aiFragment.onRefresh()
                        }
                    }
                }
            }
        }
    }

    /**
     * Worked timing: before isComplete is set, each step waits 500 ms, so reaching 99 takes about
     * 99 × 0.5 s ≈ 49.5 s, and the bar then holds at 99, checking every 500 ms. Once isComplete is
     * true, steps below 99 take 5 ms, and at 99 or above the bar is set to 100, the loop exits,
     * the bar is hidden and the success toast is shown. If isError is true at the top of any pass,
     * a failure toast is shown and the bar is hidden instead.
     */
    private fun startProgress() {
        isError = false
        isComplete = false
        currentProgress = 0
        // 显示进度条
        requireView().findViewById<ProgressBar>(R.id.pb_send).visible()
        // Runs on the main dispatcher, so the view updates inside need no thread switch. Each pass
        // reads the bar through requireView.
        job = coroutineScope.launch {
            while (true) {
                if (isError) {
                    ToastUtils.showShort(getString(R.string.time_send_failed))
                    requireView().findViewById<ProgressBar>(R.id.pb_send).gone()
                    return@launch // 发送失败，结束
                }
                // Progress stops advancing here. Only isComplete can move the bar to 100 and end
                // the loop.
                if (currentProgress >= 99) {
                    // 更新进度条
                    requireView().findViewById<ProgressBar>(R.id.pb_send).progress = currentProgress // 更新进度条
                    delay(500)
                    if (isComplete) {
                        requireView().findViewById<ProgressBar>(R.id.pb_send).progress = 100
                    }
                    if (requireView().findViewById<ProgressBar>(R.id.pb_send).progress == 100) {
                        break // 退出循环
                    }
                } else {
                    // 更新进度条
                    requireView().findViewById<ProgressBar>(R.id.pb_send).progress = currentProgress // 更新进度条
                    // The bar shows the value from before this increment, so it trails
                    // currentProgress by one.
                    currentProgress++
                    if (isComplete) {
                        delay(5)
                    } else {
                        delay(500)

                    }
                    if (requireView().findViewById<ProgressBar>(R.id.pb_send).progress == 100) {
                        break // 退出循环
                    }
                }
            }
            requireView().findViewById<ProgressBar>(R.id.pb_send).gone()
            ToastUtils.showShort(getString(R.string.time_send_success))
        }
    }

    // 动态上传
    private fun uploadData(
        mType: Int,
        mExtType: Int,
        mEndPayTime: Int,
        mContent: String,
        mLocation: String,
        mPosition: String,
        mChooseVideo: LocalMedia?,
        mChooseImages: ArrayList<LocalMedia>,
        mRecordaudiofileurl: String,
        mFinishmillisFly: Long,
        mChooseDay: String,
        mChooseHour: String,
        mChooseMinute: String,
        mVoteAddList: MutableList<VoteAddBean>,
        mShareCode: String?,
        mShareInfo: String?,
        mShareType: String?,
        mVisible: Int?,
        picMark: Boolean,
        sharePost: Boolean
    ) {
        // Starts the progress bar first. Then every per-post field is reset to its default before
        // the arguments are copied in, so nothing from an earlier post carries over. The previous
        // image and vote lists are cleared in place before the new lists replace them. A null
        // share string or a null visible keeps the reset default.
        startProgress()
        isComplete = false
        type = -1
        extType = -1
        endPayTime = -1
        content = ""
        location = ""
        position = ""
        chooseImages.clear()
        chooseImageSize = 0
        chooseVideo = null
        recordaudiofileurl = ""
        finishmillisFly = 0L
        chooseDay = "1"
        chooseHour = "0"
        chooseMinute = "0"
        voteAddList.clear()
        shareCode = ""
        shareInfo = ""
        shareType = ""
        visible = 0
        videoOssPath = ""
        audioOssPath = ""

        type = mType
        extType = mExtType
        endPayTime = mEndPayTime
        content = mContent
        location = mLocation
        position = mPosition
        // The field now refers to the caller's list itself. The next uploadData call clears that
        // same list at the reset step.
        chooseImages = mChooseImages
        chooseImageSize = chooseImages.size
        chooseVideo = mChooseVideo
        recordaudiofileurl = mRecordaudiofileurl
        finishmillisFly = mFinishmillisFly
        chooseDay = mChooseDay
        chooseHour = mChooseHour
        chooseMinute = mChooseMinute
        voteAddList = mVoteAddList
        if (mShareCode != null) {
            shareCode = mShareCode
        }
        if (mShareInfo != null) {
            shareInfo = mShareInfo
        }
        if (mShareType != null) {
            shareType = mShareType
        }
        if (mVisible != null) {
            visible = mVisible
        }


        // With no video, no images and no audio, nothing needs uploading and the post is submitted
        // at once. Otherwise the five-argument uploadData overload runs in lifecycleScope on a new
        // ArrayList copy of the images.
        if (chooseVideo == null && chooseImages.isEmpty() && recordaudiofileurl.isEmpty()) {
            submit(sharePost)
        } else {
            lifecycleScope.launch {
                uploadData(chooseVideo, sharePost, ArrayList(chooseImages), picMark, recordaudiofileurl)
            }
        }
    }

    /**
     * Only the first path is uploaded by this call; UploadImageListener receives that path, the
     * whole path list, uploadImages, sharePost and picMark. An empty path list does nothing.
     */
    fun uploadImage(uploadImagePaths: List<String>, uploadImages: List<String>, picMark: Boolean, sharePost: Boolean) {
        if (uploadImagePaths.isNotEmpty()) {
            EMLog.e("MainFragment", "uploadData uploadFile:${uploadImagePaths[0]}")
            uploadFileWithSDK(
                uploadImagePaths[0],
                true,
                UploadImageListener(
                    uploadImagePaths[0],
                    uploadImages,
                    this@MainFragment,
                    sharePost,
                    uploadImagePaths,
                    picMark
                ),
                picMark
            )
        }
    }

    /**
     * Created on first access and then reused for the fragment's lifetime.
     */
    val compressUtil: CompressUtil by lazy {
        createCompressUtil()
    }

    private fun createCompressUtil(): CompressUtil {
        return CompressUtil()
    }

    /**
     * checkLiveUploadFinish reports false while this list has entries. liveMap is keyed by a
     * LocalMedia's liveImgUrl, and submit reads the video data for each live image from it.
     */
    val liveList: MutableList<String> = mutableListOf()
    var liveMap: MutableMap<String, LiveUtils.MotionPhotoComponents> = mutableMapOf()
    var liveVideoOssPath = ""

    //上传Live视频
    fun uploadLiveVideo(liveImgPath: String, sharePost: Boolean) {
        val context = context ?: return
        val components = LiveUtils.extractMotionVideo(context, liveImgPath)
        val videoPath = components?.videoPath ?: return
        Log.e("apex", "uploadLiveVideo videoPath $videoPath")
        if (videoPath.isNotEmpty()) {
            lifecycleScope.launch {
                uploadCompressedLiveVideo(videoPath, context, components, liveImgPath, sharePost)
            }
        }
    }

    /**
     * Adds one gate in front of the image and audio checks: pending live videos block completion.
     */
    fun checkLiveUploadFinish(): Boolean {
        return if (liveList.isEmpty()) {
            checkImgUploadFinish()
        } else {
            false
        }
    }

    // 1.检查视频上传完成
    fun checkUploadFinish(): Boolean {
        if (chooseVideo != null) {
            return if (videoOssPath.isNotEmpty()) {
                checkImgUploadFinish()
            } else {
                false
            }
        }
        return checkImgUploadFinish()
    }

    // 2.检查图片上传完成
    private fun checkImgUploadFinish(): Boolean {
        if (chooseImages.isNotEmpty()) {
            chooseImages.forEach {
                // Any path not starting with "http" counts as still local. A path starting with
                // "https" also starts with "http", so the first test decides.
                if (!it.path.startsWith("http") && !it.path.startsWith("https")) {
                    return false
                }
            }
            return checkAudioUploadFinish()
        }
        // With no images, only the audio check remains.
        return checkAudioUploadFinish()
    }

    // 3.检查语音上传完成
    private fun checkAudioUploadFinish(): Boolean {
        if (recordaudiofileurl.isNotEmpty()) {
            // With recorded audio, completion depends only on audioOssPath being filled.
            return audioOssPath.isNotEmpty()
        }
        return true
    }

    /**
     * Reads the per-post fields set by uploadData, so it must run after those fields are filled
     * and, for media posts, after the uploads have replaced the local paths. When the user info
     * has no data, uid becomes the string "null", because a null receiver's toString() in Kotlin
     * gives "null".
     */
    fun submit(sharePost: Boolean) {
        // 提交发布
        val publicTrendsRequestBean = PublicTrendsRequestBean()
        publicTrendsRequestBean.uid = SharedPreferenceUtils.getUserInfo().data?.id.toString()
        publicTrendsRequestBean.postContent = content
        publicTrendsRequestBean.extType = extType

        publicTrendsRequestBean.type = type
        when (extType) {
            0, 5 -> {
                // 带图片
                val extLiveParams = ArrayList<ExtLiveParams>()
                if (chooseImages.isNotEmpty()) {
                    val stringBuilder = StringBuilder()
                    // Image paths are joined with commas and no trailing comma. For example, the
                    // paths a, b and c give "a,b,c". Both branches build this string the same way.
                    for (i in chooseImages.indices) {
                        // 处理图文图片
                        if (extType == 5) {
                            val extLiveParam = ExtLiveParams()
                            // An id of 0 is not copied, so the ExtLiveParams keeps its own default
                            // id.
                            if (chooseImages[i].id != 0L) {
                                extLiveParam.id = chooseImages[i].id
                            }
                            liveMap.keys.forEach {
                                Log.e("apex", "map key: $it")
                            }
                            Log.e("apex", " absolutePath ${chooseImages[i].liveImgUrl}")
                            // When liveMap has no entry for this image's liveImgUrl, the video,
                            // duration, size and type keep their defaults.
                            liveMap[chooseImages[i].liveImgUrl]?.apply {
                                videoPath?.let { extLiveParam.video = it }
                                duration?.let { extLiveParam.duration = it }
                                extLiveParam.width = width
                                extLiveParam.height = height
                                extLiveParam.type = type
                            }
                            // Only images with a non-null, non-empty path are added to
                            // extLiveParams, but every path is still appended to the img string.
                            val imgPath = chooseImages[i].path?.also { extLiveParam.img = it } ?: ""
                            if (imgPath.isNotEmpty()) {
                                extLiveParams.add(extLiveParam)
                            }
                            if (i == chooseImages.size - 1) {
                                stringBuilder.append(chooseImages[i].path)
                            } else {
                                stringBuilder.append(chooseImages[i].path + ",")
                            }
                        } else {
                            if (i == chooseImages.size - 1) {
                                stringBuilder.append(chooseImages[i].path)
                            } else {
                                stringBuilder.append(chooseImages[i].path + ",")
                            }
                        }
                    }
                    publicTrendsRequestBean.img = stringBuilder.toString()
                }

                if (chooseVideo != null) {
                    // 处理视频
                    publicTrendsRequestBean.video = videoOssPath
                    // Integer division turns the duration into whole units: 15500 gives "15".
                    publicTrendsRequestBean.videoDuration = (chooseVideo?.duration!! / 1000).toString()

                    // The thumbnail URL is derived from the uploaded video path and passed through
                    // DesUtils.desEncrypt before it is sent.
                    publicTrendsRequestBean.videoImg = DesUtils.desEncrypt(videoOssPath.toThumbVideoUrl())
                }
                // 添加音频
                if (recordaudiofileurl.isNotEmpty()) {
                    publicTrendsRequestBean.voice = audioOssPath
                    publicTrendsRequestBean.duration = finishmillisFly.toString()
                }
                if (extType == 5) {
                    Log.e("apex", "sub extLiveParams")
                    // map is used here only to log each entry, and its result is discarded.
                    extLiveParams.map {
                        Log.e("apex", "type:${it.type}")
                        Log.e("apex", "id:${it.id}")
                        Log.e("apex", "duration:${it.duration}")
                        Log.e("apex", "size:${it.width} - ${it.height}")
                        Log.e("apex", "imagePath:${it.img}")
                        Log.e("apex", "videoPath:${it.video}")
                    }
                    publicTrendsRequestBean.extParam = ExtParam()
                    publicTrendsRequestBean.extParam?.extLiveParams = extLiveParams
                }
            }

            1 -> {
                // 带投票
                val extParam = ExtParam()
                extParam.day = chooseDay
                extParam.hour = chooseHour
                extParam.minute = chooseMinute
                extParam.extVoteParams = ArrayList()
                val voteAddSize = voteAddList.size
                for (i in 0 until voteAddSize) {
                    val voteAddBean = voteAddList[i]
                    val extVoteParams = ExtVoteParams()
                    extVoteParams.content = voteAddBean.content
                    extParam.extVoteParams!!.add(extVoteParams)
                }
                publicTrendsRequestBean.extParam = extParam
            }
        }
        if (shareCode.isNotEmpty()) {
            publicTrendsRequestBean.shareCode = shareCode
        }
        if (shareInfo.isNotEmpty()) {
            publicTrendsRequestBean.shareInfo = shareInfo
        }
        if (shareType.isNotEmpty()) {
            publicTrendsRequestBean.shareType = shareType.toInt()
        }
        publicTrendsRequestBean.visible = visible
        // endPayTime is sent only for types 1 and 2, and only when it differs from the -1 default.
        if (type == 1 || type == 2) {
            if (endPayTime != -1) {
                publicTrendsRequestBean.endPayTime = endPayTime
            }
        }
        publicTrendsRequestBean.location = location
        publicTrendsRequestBean.position = position
        // update post
        launchWithLoadingAndCollect({
            mViewModel.submitPublicTrends(publicTrendsRequestBean)
        }) {
            setOnSuccess(SubmitSuccessCallback(this@MainFragment, sharePost))
            setOnError(SubmitErrorCallback(this@MainFragment))
            setOnFailed(SubmitFailureCallback(this@MainFragment))
        }
    }

    /**
     * The result goes to AddPostForwardLaunch, which is passed without a reference to this
     * fragment.
     */
    fun addPostForward(forwardPostId: String, postId: String) {
        launchWithLoadingAndCollect({
            mViewModel.addPostForward(forwardPostId, postId)
        }, AddPostForwardLaunch)
    }

    /**
     * TIME_SEND carries an Intent of post extras. Each extra has a default matching the reset
     * values in uploadData, except picMark, which defaults to true, and sharePost, which defaults
     * to false.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            EventCode.TIME_SEND -> {
                val data = event.data as Intent
                if (event.data != null) {
                    val type = data.getIntExtra("type", -1)
                    val extType = data.getIntExtra("extType", -1)
                    val content = data.getStringExtra("content") ?: ""
                    val location = data.getStringExtra("location") ?: ""
                    val position = data.getStringExtra("position") ?: ""
                    val endPayTime = data.getIntExtra("endPayTime", -1)
                    val chooseVideo: LocalMedia? = data.getParcelableExtra("chooseVideo")
                    val chooseImages = data.getParcelableArrayListExtra<LocalMedia>("chooseImages") as ArrayList<LocalMedia>
                    val recordaudiofileurl = data.getStringExtra("recordaudiofileurl") ?: ""
                    val finishmillisFly = data.getLongExtra("finishmillisFly", 0)
                    val day = data.getStringExtra("day") ?: "1"
                    val hour = data.getStringExtra("hour") ?: "0"
                    val minute = data.getStringExtra("minute") ?: "0"
                    val voteAddListJson = data.getStringExtra("voteAddListJson")
                    // A null or empty vote JSON gives an empty list, and so does a JSON that Gson
                    // parses to null.
                    val voteAddList: MutableList<VoteAddBean> = if (voteAddListJson.isNullOrEmpty()) {
                        mutableListOf()
                    } else {
                        gson(true).fromJson<MutableList<VoteAddBean>>(
                            voteAddListJson,
                            object : TypeToken<MutableList<VoteAddBean>>() {}.type
                        ) ?: mutableListOf()
                    }
                    val shareCode = data.getStringExtra("shareCode")
                    val shareInfo = data.getStringExtra("shareInfo")
                    val shareType = data.getStringExtra("shareType")
                    val visible = data.getIntExtra("visible", 0)
                    val picMark = data.getBooleanExtra("picMark", true)
                    val sharePost = data.getBooleanExtra("sharePost", false)

                    uploadData(
                        type,
                        extType,
                        endPayTime,
                        content,
                        location,
                        position,
                        chooseVideo,
                        chooseImages,
                        recordaudiofileurl,
                        finishmillisFly,
                        day,
                        hour,
                        minute,
                        voteAddList,
                        shareCode,
                        shareInfo,
                        shareType,
                        visible,
                        picMark,
                        sharePost
                    )
                }
            }

            // For event code 120009 with Int data: -1 hides the banner and stops polling, 0
            // restarts polling, and any other Int stops polling. Data of any other type is
            // ignored.
            120009 -> {
                if (event.data is Int) {
                    when (event.data) {
                        -1 -> {
                            // 隐藏
                            requireView().findViewById<CardView>(R.id.ll_new_count)?.visibility = View.GONE
                            stopRefreshTimer()
                        }

                        0 -> {

                            // 显示
                            startRefreshTimer()
                        }

                        else -> {
                            stopRefreshTimer()
                        }
                    }
                }
            }

            // For event code 120000, polling restarts after a 1.5 s delay in lifecycleScope.
            120000 -> {
                lifecycleScope.launch {
                    // 延时1.5s
                    delay(1500)
                    startRefreshTimer()
                }
            }

            // The code must split on "-" into exactly four parts: part 1 is an expiry in
            // milliseconds, part 2 the group id, and part 3 equal to "1" marks the group as
            // public. Part 0 is not read. For example, "x-T-G-1" with T later than the current
            // time calls getGroupInfoFromServer(true, "G"). Any other part count is ignored with
            // no message.
            EventCode.APPLY_JOIN_GROUP -> {
                // 用户登录情况查询
                if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                    val code = event.data as String
                    val list: List<String> = code.split("-")
                    if (list.size == 4) {
                        val expiretime = list[1]
                        val groupid = list[2]
                        val attestation = list[3]
                        val isPublic = attestation == "1"
                        if (expiretime.toLong() > System.currentTimeMillis()) {
                            // 二维码未过期 进行展示
                            getGroupInfoFromServer(isPublic, groupid)
                        } else {
                            ToastUtils.showShort(getString(R.string.qr_code_invalid))
                        }
                    }
                } else {
                    // 去登录
                    startActivity(LoginPasswordActivity::class.java)
                }
            }
        }
    }

    /**
     * Only success is handled. GroupInfoOnLoaded receives the group id and the public flag with
     * this fragment.
     */
    private fun getGroupInfoFromServer(isPublic: Boolean, groupid: String) {
        launchWithLoadingAndCollect({
            mViewModel.getGroupInfo(groupid)
        }) {
            setOnSuccess(GroupInfoOnLoaded(this@MainFragment, groupid, isPublic))
        }
    }

    /**
     * Does nothing when the fragment is detached. JoinGroupSubmitListener receives the approval
     * flag, group id, activity and group name.
     */
    fun showJoinGroupDialog(needApproveToJoin: Boolean, groupId: String, groupName: String, groupAvatar: String) {
        val mActivity = activity
        if (mActivity != null) {
            JoinGroupDialog().showJoinGroupDialog(
                mActivity,
                needApproveToJoin,
                groupName,
                groupAvatar,
                JoinGroupSubmitListener(needApproveToJoin, this@MainFragment, groupId, mActivity, groupName)
            )
        }
    }

    /**
     * The nickname comes from IMHelper's user provider. When the user is unknown, userMap stays
     * empty and the message's name span is empty. The single message line wraps the joined names
     * in a colored HTML span.
     */
    fun sendSystemMessage(mGroupId: String, mId: String) {
        // 发送系统消息
        val userMap = mutableMapOf<String, String>()
        val msgList = ArrayList<String>()
        val names = arrayListOf<String>()
        val user = IMHelper.get().getUserProvider()?.getUser(mId)
        if (user != null) {
            userMap[user.nickName] = mId
            names.add(user.nickName)
        }
        msgList.add("${"<span style=\"color:#429AF1\">"}${names.joinToString()}</span> 加入群")
        launchWithLoadingAndCollect({
            mViewModel.sendSystemMessage(userMap, msgList, 0, mGroupId, 0)
        }, SendSystemMessageLaunch)
    }

    /**
     * Refreshes only the child on the current page, then restarts the poll, which also hides the
     * banner.
     */
    override fun onRefresh() {
        when (mBinding.vpMain.currentItem) {
            0 -> {
                squareFragment.onRefresh()
            }

            1 -> {
                // 正在持仓
                rankListFragment.onRefresh()
            }

            2 -> {
                // 流行晒
                popFragment.onRefresh()
            }

            3 -> {
                // 热门晒
                hotFragment.onRefresh()
            }

            4 -> {
                aiFragment.onRefresh()
            }
        }
        startRefreshTimer()
    }

    private var refreshJob: Job? = null

    /**
     * Each call first hides the banner and cancels any running poll, so at most one refreshJob
     * exists. Only pages 0 to 4 start a new poll.
     */
    private fun startRefreshTimer() {
        requireView().findViewById<CardView>(R.id.ll_new_count)?.visibility = View.GONE
        refreshJob?.cancel()
        if (!listOf(0, 1, 2, 3, 4).contains(mBinding.vpMain.currentItem)) {
            return
        }
        // Polls immediately and then every 60000 ms, rereading the current page on each pass. Page
        // 0 queries type 1, page 2 type 2 and page 4 type 3. Pages 1 and 3 hide the banner and
        // stop the job on the first pass, so they never query.
        refreshJob = lifecycleScope.launch {
            Log.e("apex", isActive.toString())
            while (isActive) {
                when (mBinding.vpMain.currentItem) {
                    0 -> {
                        // 广场
                        getNewCount(1, squareFragment.getLastNewCountId())
                    }

                    1 -> {
                        requireView().findViewById<CardView>(R.id.ll_new_count)?.visibility = View.GONE
                        // Cancelling its own job makes the following delay throw
                        // CancellationException, which ends this coroutine.
                        stopRefreshTimer()
                    }

                    2 -> {
                        // 流行晒
                        getNewCount(2, popFragment.getLastNewCountId())
                    }

                    3 -> {
                        requireView().findViewById<CardView>(R.id.ll_new_count)?.visibility = View.GONE
                        stopRefreshTimer()
                    }

                    4 -> {
                        getNewCount(3, aiFragment.getLastNewCountId())
                    }
                }

                delay(60000)
            }
        }
    }

    private fun stopRefreshTimer() {
        Log.e("apex", "stopRefreshTimer")
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * An id of 0 skips the request entirely. A non-empty result goes to NewCountOnChanged, and an
     * empty one to NewCountOnReset.
     */
    private fun getNewCount(type: Int, id: Int) {
        // 获取未读数量接口
        if (id != 0) {
            launchAndCollect({
                mViewModel.getTimeLineNewCount(type, id)
            }) {
                setOnSuccess(NewCountOnChanged(this@MainFragment))
                setOnDataEmpty(NewCountOnReset(this@MainFragment))
            }
        }
    }

    /**
     * A success goes to GetAipInfoOnBean with this fragment. A failure goes to GetAipInfoOnError,
     * which gets no fragment reference.
     */
    private fun getAipInfo() {
        // 获取定投信息
        launchWithLoadingAndCollect({
            mViewModel.getAipInfo()
        }) {
            setOnSuccess(GetAipInfoOnBean(this@MainFragment))
            setOnFailed(GetAipInfoOnError)
        }
    }

    /**
     * Reads the id of the first entry in stocks, so the bean needs at least one stock. Empty data
     * goes to GetAipPositionOpenMethods together with the bean.
     */
    fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        // 获取定投持仓信息
        launchWithLoadingAndCollect({
            mViewModel.getAipPositionInfo(aipInfoBean.stocks[0].id)
        }) {
            setOnSuccess(GetAipPositionOnBean(this@MainFragment))
            setOnDataEmpty(GetAipPositionOpenMethods(this@MainFragment, aipInfoBean))
            setOnFailed(GetAipPositionOnError)
        }
    }

    /**
     * The first resume does not start polling. Later resumes restart it unless the launcher result
     * just set isNeedRefreshCount to false. Because the flag resets to true here, only one resume
     * is skipped.
     */
    override fun onResume() {
        super.onResume()
        Log.e("apex", "onResume $isNeedRefreshCount")
        if (!isFirst && isNeedRefreshCount) {
            startRefreshTimer()
        }
        isFirst = false
        isNeedRefreshCount = true
    }


    /**
     * Polling stops whenever the fragment pauses and resumes only through onResume or the other
     * restart paths.
     */
    override fun onPause() {
        super.onPause()
        Log.e("apex", "onPause")
        stopRefreshTimer()
    }

    /**
     * Both coroutines are cancelled here, the poll and the progress loop, because each keeps
     * calling requireView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("apex", "onDestroyView")
        stopRefreshTimer()
        job?.cancel()
    }

    /**
     * True until the first onResume completes.
     */
    private var isFirst = true

    override fun onStop() {
        super.onStop()
    }

    /**
     * When hidden, each initialized PopularFragment has its voice player paused, and every
     * initialized child, including the rank list, is marked not visible. When shown again, only
     * the page at finishIndex is marked visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (::squareFragment.isInitialized) {
                squareFragment.pauseVoicePlayer()
                squareFragment.setUserVisible(false)
            }
            if (::rankListFragment.isInitialized) {
                rankListFragment.setUserVisible(false)
            }
            if (::popFragment.isInitialized) {
                popFragment.pauseVoicePlayer()
                popFragment.setUserVisible(false)
            }
            if (::hotFragment.isInitialized) {
                hotFragment.pauseVoicePlayer()
                hotFragment.setUserVisible(false)
            }
            if (::aiFragment.isInitialized) {
                aiFragment.pauseVoicePlayer()
                aiFragment.setUserVisible(false)
            }
        } else {
            when (finishIndex) {
                0 -> {
                    squareFragment.setUserVisible(true)
                }

                1 -> {
                    rankListFragment.setUserVisible(true)
                }

                2 -> {
                    popFragment.setUserVisible(true)
                }

                3 -> {
                    hotFragment.setUserVisible(true)
                }

                4 -> {
                    aiFragment.setUserVisible(true)
                }
            }
        }
    }

    /**
     * Takes no arguments, so the fragment carries no initial state beyond its field defaults.
     */
    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }
}
