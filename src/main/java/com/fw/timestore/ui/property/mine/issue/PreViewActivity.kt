/*
 * Shows a read-only preview of a sale listing built from Intent extras: a banner of images and an
 * optional video, the seller's avatar and nickname from stored user info, the issue mode, the
 * supply total, and a countdown to the start or end of the sale. initView reads every extra into
 * fields once, and each tab switch passes those same fields on, so all three tab fragments get
 * identical data. setTabSelection hides the previously shown fragment, moves the tab underline and
 * keeps the fragment that FragTools returns as currentFrag for the next switch. The banner
 * adapter's video player is reset on back, on stop and on destroy.
 */
package com.fw.timestore.ui.property.mine.issue

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.ActivityPreviewBinding
import com.fw.timestore.manager.FragTools
import com.fw.timestore.ui.quotation.fragment.sstarting.adapter.BannerImageAdapter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.coli.CoilGifUtils
import com.youth.banner.indicator.CircleIndicator

class PreViewActivity : MyBaseActivity<ActivityPreviewBinding>() {

    /**
     * One manager serves every setTabSelection call, so each hide and each lookup act on the same
     * fragments.
     */
    private val manager: FragmentManager = supportFragmentManager
    /**
     * Fragment shown by the last setTabSelection call; it is null until the first call from
     * initView, and each later switch hides it before showing the next one.
     */
    private var currentFrag: MyBaseFragment<*>? = null

    /**************************发售前后台************************************/

    private var issuerBirthday = ""//issuerBirthday  发售人生日
    private var issuerWork = ""// issuerWork  发售人工作
    private var issuerAWord = "" // issuerAWord   发售人一句话介绍
    private var issuerDetails = ""// issuerDetails   发售人详细介绍
    private var issuerMainExperience = "" // issuerMainExperience   发售人主要履历
    private var modeType = "" // 0 有增发 其他 无增发
    private var issuerTotalSupply = "" // issuerTotalSupply 发售总量
    private var handlingFee = "" // handlingFee  手续费
    private var poolY = "" // Y价格
    private var poolXY = "" // X/Y
    private var poolXU = "" // X/U
    private var subscriptionLimit = ""// 认购限额
    private var issuerMaxSupply = "" // 最多认购
    /**
     * Stays 1 when the extra is missing or not a whole number; for example "abc" and "2.5" both
     * give 1.
     */
    private var unlockVolume: Int = 1

    /**
     * Stays -1 when the extra is absent; any value other than 0 or 2 leaves the ll_end row
     * visible.
     */
    private var issuerStatus: Int = -1 // issuerStatus  类型 0未开始  2已结束

    /**
     * Held in seconds: initView multiplies both times by 1000 before comparing them with the
     * clock.
     */
    private var startTime: Long = 0L // startTime   发售开始时间
    private var endTime: Long = 0L // endTime   发售结束时间

    /**
     * Banner items in display order: image URLs first, then the video URL, with the avatar entry
     * added only when both are absent.
     */
    private var allListBean: MutableList<String> = mutableListOf()
    private var bannerImageAdapter: BannerImageAdapter? = null

    override fun getViewBinding(): ActivityPreviewBinding {
        return ActivityPreviewBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Falls back to 1080 px when the application instance is null.
        val screenWidth = MyApplication.instance?.screenWidth ?: 1080

        // The cast needs the banner's layout params to be RelativeLayout params; any other type
        // throws ClassCastException here.
        val params = mViewBinding?.banner?.layoutParams as RelativeLayout.LayoutParams
        params.width = screenWidth
        // Division runs before the multiply, giving roughly a 3:4 width-to-height banner; 1080 / 3
        // * 4 = 1440, and for 1081 the remainder is dropped, so the height is still 1440.
        params.height = screenWidth / 3 * 4
        mViewBinding?.banner?.layoutParams = params

        /************************************图片和视频数据***********************************/
        val issuerImagesUrl = intent.getStringExtra("mutableImagePath")
        val issuerVideoUrl = intent.getStringExtra("videoPath")
        val averageBrowse = intent.getStringExtra("regularissuerPrice") // 平均点击装
        val issuerDetailsContent = intent.getStringExtra("issuerDetails") // 内容
        issuerStatus = intent.getIntExtra("issuerStatus", -1).toInt() // 类型

        /***********************************发售后台******************************************/
        modeType = intent.getStringExtra("modeType").toString() // 发售方式
        issuerTotalSupply = intent.getStringExtra("issuerTotalSupply").toString() // 发售总量
        handlingFee = intent.getStringExtra("handlingFee").toString() // 手续费
        poolY = intent.getStringExtra("poolY").orEmpty() // Y//U    价格
        poolXY = intent.getStringExtra("poolXY").orEmpty() //   X/Y
        poolXU = intent.getStringExtra("poolXU").orEmpty() //   X / U
        subscriptionLimit = intent.getStringExtra("subscriptionLimit").orEmpty() // 认购限额
        issuerMaxSupply = intent.getStringExtra("issuerMaxSupply").orEmpty() // 最多认购
        startTime = intent.getLongExtra("startTime", 0)  // 发售开始时间
        endTime = intent.getLongExtra("endTime", 0)   // 发售结束时间
        unlockVolume = intent.getStringExtra("unlockVolume")?.toIntOrNull() ?: 1   //LOCKPOOLX (the form sends it as text)

        // Avatar and nickname come from stored user info, not from the intent, so the preview
        // always shows the signed-in user as the seller.
        val issuerAvatarUrl = SharedPreferenceUtils.getUserInfo().data?.userAvatar

        // The image is loaded only when both the view and the avatar URL are non-null.
        mViewBinding?.ivLeftAdver?.let { imageView ->
            issuerAvatarUrl?.let { url ->
                CoilGifUtils.toImage(imageView, url, R.drawable.ic_svg_default_adver)
            }
        }
        val issuerNickName = SharedPreferenceUtils.getUserInfo().data?.nickName
        mViewBinding?.tvNickname?.text = issuerNickName
        /*******************************发售方式****问是否增发********************************/

        if (modeType == "0") {
            mViewBinding?.tvAddNum?.text = (getString(R.string.have_additional_issues))
            mViewBinding?.tvAddNum?.setTextColor(resources.getColor(R.color.black_000000))
            mViewBinding?.tvAddNum?.setBackgroundResource(R.drawable.shape_bg_quotation_light_yellow_add_sell)
        } else {
            mViewBinding?.tvAddNum?.text = (getString(R.string.no_additional_issue))
            mViewBinding?.tvAddNum?.setTextColor(resources.getColor(R.color.white_ffffff))
            mViewBinding?.tvAddNum?.setBackgroundResource(R.drawable.shape_bg_quotation_blue_add_sell)
        }


        /**************************************各种数据编辑-*******************************************/

            mViewBinding?.tvContent?.text = (issuerDetailsContent) // 发售详情
            mViewBinding?.tvTimeTotal?.text = (NumberChangeUitls.addComma(issuerTotalSupply)) //发售总量
            mViewBinding?.tvAverageBrowse?.text = (averageBrowse) // 出事价格


        // These fields must be set before the setTabSelection call below, because that call hands
        // them to the first fragment.
        issuerBirthday = intent.getStringExtra("issuerBirthday").toString() //issuerBirthday  发售人生日
        issuerWork = intent.getStringExtra("issuerWork").toString() // issuerWork  发售人工作
        issuerAWord = intent.getStringExtra("issuerAWord").toString() // issuerAWord   发售人一句话介绍
        issuerMainExperience = intent.getStringExtra("issuerMainExperience").toString() // issuerMainExperience   发售人主要履历
        // setTabSelection has no issuerDetails parameter and reads this field directly, so it too
        // must be assigned first.
        issuerDetails = intent.getStringExtra("issuerDetails").toString() // issuerDetails   发售人详细介绍
        // Opens the overview tab on start, with 0 as both the tab index and the fragment id.
        setTabSelection(
            0,
            0,
            issuerBirthday,
            issuerWork,
            issuerAWord,
            issuerMainExperience,
            modeType,
            issuerTotalSupply,
            handlingFee,
            poolY,
            poolXY,
            poolXU,
            subscriptionLimit,
            issuerMaxSupply,
            unlockVolume
        )

        // Status 0 or 2 puts a fixed text in tv_time_3 and hides ll_end. These views are looked up
        // by id, so both ids must exist in the inflated layout.
        if (issuerStatus == 0) {
            findViewById<TextView>(R.id.tv_time_3).text = getString(R.string.subscription_no_start)
            findViewById<LinearLayout>(R.id.ll_end).visibility = View.GONE

        } else if (issuerStatus == 2) {
            findViewById<TextView>(R.id.tv_time_3).text = getString(R.string.subscription_end)
            findViewById<LinearLayout>(R.id.ll_end).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_end).visibility = View.VISIBLE
        }


        /**************************************展示图片和视频******************************************/


        if (!issuerImagesUrl.isNullOrEmpty()) {
            val listBean: List<String> = issuerImagesUrl.split(",")
            for (i in listBean.indices) {
                allListBean.add(listBean[i])
            }
        }

        if (!issuerVideoUrl.isNullOrEmpty()) {
            allListBean.add(issuerVideoUrl)
        }


        // With no images and no video, the list would be empty, so the avatar URL with a leading
        // "0" becomes the single item.
        if (allListBean.size == 0) {
            allListBean.add("0" + SharedPreferenceUtils.getUserInfo().data?.userAvatar)
        }

        // The adapter is kept in a field so that back, onStop and onDestroy can reset its video
        // player.
        bannerImageAdapter = BannerImageAdapter(allListBean, this)

        // With auto loop off, the banner only pages when the user swipes.
        mViewBinding?.banner?.addBannerLifecycleObserver(this@PreViewActivity) //添加生命周期观察者
            ?.isAutoLoop(false)
            ?.setBannerRound(0.0f)
            ?.setIndicator(CircleIndicator(this))
            ?.setAdapter(bannerImageAdapter)
        mViewBinding?.banner?.setDatas(allListBean)
        mViewBinding?.banner?.start()

        //  展示订单时间
        val nowTimer = System.currentTimeMillis()

        // For example, a start 90 s after now gives beforeTimer - nowTimer = 90000 and totalTime =
        // 90.
        val beforeTimer = startTime * 1000L // 预售时间转毫秒
        val afterTimer = endTime * 1000  // 结束时间转毫秒
        Log.e("apex", "nowTimer" + nowTimer + "  beforeTimer" + beforeTimer + "  " + (nowTimer < (beforeTimer)))
        // Before the start only rlOpenTwo is visible, counting down to the start; otherwise
        // rlOpenThree counts down to the end, which is also the path when startTime is 0 because
        // the extra was missing.
        if (nowTimer < (beforeTimer)) { // 未开售
            mViewBinding?.tvOpenOne?.visibility = View.GONE
            mViewBinding?.rlOpenTwo?.visibility = View.VISIBLE
            mViewBinding?.rlOpenThree?.visibility = View.GONE
            // Cancelled before setTime. When the rounded difference is not positive, for example
            // 999 ms giving 0, setTime is skipped.
            mViewBinding?.tvTimeTwoShow?.cancel()

            val totalTime = (beforeTimer - nowTimer) / 1000 //计算出现在时间到预售时间总的时间差，后续需要求小时，分钟，秒等
            if (totalTime > 0) {
                mViewBinding?.tvTimeTwoShow?.setTime(totalTime)
            }
        } else {   // 开售
            mViewBinding?.tvOpenOne?.visibility = View.GONE
            mViewBinding?.rlOpenTwo?.visibility = View.GONE
            mViewBinding?.rlOpenThree?.visibility = View.VISIBLE
            mViewBinding?.tvTimeThreeShow?.cancel()
            // After the end the difference is negative, so setTime is skipped for this countdown
            // too.
            val totalTime01 = (afterTimer - nowTimer) / 1000 //计算出现在时间到结束时间总的时间差，后续需要求小时，分钟，秒等
            if (totalTime01 > 0) {
                mViewBinding?.tvTimeThreeShow?.setTime(totalTime01)
            }

        }
    }

    /**
     * Shared handler for the three tab buttons and the back button; fast repeated taps are dropped
     * by OneClickUtils before any branch runs.
     */
    private val onClickListener = View.OnClickListener {

        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {

            // Each tab passes its index as both the tab index and the fragment id, along with the
            // same fields read in initView.
            R.id.rl_overview -> {
                setTabSelection(
                    0,
                    0,
                    issuerBirthday,
                    issuerWork,
                    issuerAWord,
                    issuerMainExperience,
                    modeType,
                    issuerTotalSupply,
                    handlingFee,
                    poolY,
                    poolXY,
                    poolXU,
                    subscriptionLimit,
                    issuerMaxSupply,
                    unlockVolume
                )
            }
            R.id.rl_server -> {
                setTabSelection(
                    1,
                    1,
                    issuerBirthday,
                    issuerWork,
                    issuerAWord,
                    issuerMainExperience,
                    modeType,
                    issuerTotalSupply,
                    handlingFee,
                    poolY,
                    poolXY,
                    poolXU,
                    subscriptionLimit,
                    issuerMaxSupply,
                    unlockVolume
                )
            }
            R.id.rl_introduction -> {
                setTabSelection(
                    2,
                    2,
                    issuerBirthday,
                    issuerWork,
                    issuerAWord,
                    issuerMainExperience,
                    modeType,
                    issuerTotalSupply,
                    handlingFee,
                    poolY,
                    poolXY,
                    poolXU,
                    subscriptionLimit,
                    issuerMaxSupply,
                    unlockVolume
                )
            }
            // finish runs first, and the player is reset right away; onStop and onDestroy reset it
            // again when the activity actually stops and is destroyed.
            R.id.rl_back -> {
                finish()
                bannerImageAdapter?.resetVideoPlayer()
            }

        }
    }

    /**
     * Without these registrations only the overview tab opened by initView is reachable, and back
     * does nothing.
     */
    override fun setListener() {
        mViewBinding?.rlOverview?.setOnClickListener(onClickListener)
        mViewBinding?.rlServer?.setOnClickListener(onClickListener)
        mViewBinding?.rlIntroduction?.setOnClickListener(onClickListener)
        mViewBinding?.rlBack?.setOnClickListener(onClickListener)
    }


    // 显示对应fragment
    private fun setTabSelection(
        index: Int,
        id: Long,
        issuerBirthday: String,
        issuerWork: String,
        issuerAWord: String,
        issuerMainExperience: String,
        modeType: String,
        issuerTotalSupply: String,
        handlingFee: String,
        poolY: String,
        poolXY: String,
        poolXU: String,
        subscriptionLimit: String,
        issuerMaxSupply: String,
        unlockVolume: Int
    ) {
        // On the first call from initView, currentFrag is still null.
        FragTools.hideFragment(manager, currentFrag)
        //选择显示当前fragment
        var tag = SubscribeActivity.TAG_Subscribe[0]
        when (index) {
            0 -> {
                tag = TAG_Subscribe[0]
                changeIconPositioin(0)
            }
            1 -> {
                tag = TAG_Subscribe[1]
                changeIconPositioin(1)
            }
            2 -> {
                tag = TAG_Subscribe[2]
                changeIconPositioin(2)
            }
            R.id.rl_back -> {

                finish()
            }
        }

        // The returned fragment becomes currentFrag so the next call can hide it; issuerDetails
        // here is the activity field, not a parameter.
        currentFrag = FragTools.getPreviewShowFragmet(
            manager,
            R.id.frame_subscribe,
            tag,
            id,
            issuerBirthday,
            issuerWork,
            issuerAWord,
            issuerMainExperience,
            issuerDetails,
            modeType,
            issuerTotalSupply,
            handlingFee,
            poolY,
            poolXY,
            poolXU,
            subscriptionLimit,
            issuerMaxSupply,
            unlockVolume
        )
    }


    /**
     * Hides all three underline views, then shows the one for index; any other index leaves all
     * three hidden.
     */
    private fun changeIconPositioin(index: Int) {
        mViewBinding?.viewOverview?.visibility = View.GONE
        mViewBinding?.viewServer?.visibility = View.GONE
        mViewBinding?.viewIntroduction?.visibility = View.GONE
        when (index) {
            0 -> {
                mViewBinding?.viewOverview?.visibility = View.VISIBLE
            }
            1 -> {
                mViewBinding?.viewServer?.visibility = View.VISIBLE
            }
            2 -> {
                mViewBinding?.viewIntroduction?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Resets the banner's video player as the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerImageAdapter?.resetVideoPlayer()
    }

    /**
     * Also reset on every stop, so the player is reset when the activity leaves the screen, not
     * only when it is destroyed.
     */
    override fun onStop() {
        super.onStop()
        bannerImageAdapter?.resetVideoPlayer()
    }

    companion object {
        /**
         * Indexed by tab: 0 is overview, 1 is server and 2 is introduction, matching the branches
         * in setTabSelection.
         */
        val TAG_Subscribe: Array<String> = arrayOf(
            "preview_overview",
            "preview_server",
            "preview_introduction"
        )
    }

}
