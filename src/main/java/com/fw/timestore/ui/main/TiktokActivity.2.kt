package com.fw.timestore.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.percentlayout.widget.PercentFrameLayout
import androidx.percentlayout.widget.PercentRelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.adapter.TiktokAdapter
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsCommentsFragment
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsLikeFragment
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.util.EMLog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.launch

/**
 * Full-screen vertical video pager that plays one item at a time and shows the selected item's
 * author, follow, like, comment and collect state.
 */
class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(), PositionInfoContract.IPositionInfoView, CommunicationInterface {

    private var mCurPos = 0
    private var selectIndex = 0
    val mVideoList = ArrayList<VideoBean>()
    var mTiktokAdapter: TiktokAdapter? = null
    var mViewPager: ViewPager2? = null

    /**
     * Registered in a property initializer so it exists before the activity starts. On RESULT_OK
     * it reloads the item at selectIndex, the page that launched the membership screen.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                bean?.id?.let { updateData(it, selectIndex) }
            }
        }

    var commentsFragment: PublicDetailsCommentsFragment ?= null

    /**
     * 显示选中位置视频的作者、关注、点赞、评论、收藏信息
     */
    private fun showDetailInfo(position: Int) {
        // Kept so the result callback and later refreshes target the same list entry.
        selectIndex = position
        findViewById<ImageView>(R.id.iv_adver)?.let { setUrlCircle(it, mVideoList[position].userAvatar) }
        findViewById<ImageView>(R.id.iv_adver).setOnClickListener(onClickListener)

        // Until this first runs, bean is null and getBean() throws.
        bean = mVideoList[position]
        bean?.apply {
            // A null following is treated the same as "not following". The same rule applies to
            // likedStatus and collectStatus below.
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

    private var bean: VideoBean ?= null

    /**
     * Throws NullPointerException if called before showDetailInfo has selected an item.
     */
    fun getBean(): VideoBean {
        return bean!!
    }

    private var likeFragment:PublicDetailsLikeFragment ?= null
    val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_adver -> {
                bean?.let { it1 -> positionInfo(it1) }
            }
            R.id.iv_follow -> {
                bean?.follow()
            }
            R.id.iv_like -> {
                bean?.like()
            }
            R.id.iv_collect -> {
                bean?.collect()
            }
            R.id.iv_share -> {
                bean?.shareDialog(this,SHARE_VIDEO)
            }
            R.id.iv_comment -> {
                commentsFragment?.publishTheComment()
            }
            R.id.tv_input_view -> {
                commentsFragment?.publishTheComment()
            }
        }
    }

    private fun startPlay(position: Int) {
        // ViewPager2 hosts its pages in an internal RecyclerView, which is its first child. The
        // view holder is null when the page is not laid out, and then nothing is started.
        val viewPager2 = mViewPager?.getChildAt(0) as RecyclerView
        val viewHolder = viewPager2.findViewHolderForAdapterPosition(position) as TiktokAdapter.ViewHolder?
        GSYVideoManager.releaseAllVideos()
        mCurPos = position
        // Tells the adapter which page is active, so it knows which page's player belongs to the
        // current item.
        mTiktokAdapter?.setCurrentPlayingPosition(position)
        val bean = mVideoList[position]

        // 免费、已付费或自己发布的视频直接播放，其余视频地址有效时才播放
        if (bean.type == 0 || bean.payStatus == 1 || bean.uid == SharedPreferenceUtils.getUserInfo().data?.id.toString() || (bean.video!!.isNotEmpty() && bean.video != "1")) {
            val playerUrl = bean.video
            // An item can pass the check above and still have no address. In that case playback is
            // skipped.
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

    fun addData(id: String) {// 上拉
        launchWithLoadingAndCollect({ mViewModel.getSquareDetailsShow(id) }) {
            onSuccess = addDataOnSuccess(this@TiktokActivity, id)
        }
    }
    fun loadMoreData(id: String) {// 下拉
        launchAndCollect({ mViewModel.getVideoList(id, 0) }) {
            onSuccess = loadMoreDataOnSuccess(this@TiktokActivity)
        }
    }
    /**
     * The index is passed to the success handler so it knows which list entry to replace.
     */
    private fun updateData(id: String, index: Int, onlyUpdate: Boolean = false) {// 更新点赞等信息
        launchWithLoadingAndCollect({ mViewModel.getSquareDetailsShow(id) }) {
            onSuccess = updateDataOnSuccess(this@TiktokActivity, index, onlyUpdate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super so no player outlives the activity.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // The shared player is paused and resumed along with the activity.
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

        // Opens the comment panel on its first tab, the comments list, and hides the summary bars.
        findViewById<LinearLayout>(R.id.ll_comment_all_total).setOnClickListener {
            findViewById<PercentRelativeLayout>(R.id.ll_comment).visibility = View.VISIBLE
            findViewById<ViewPager2>(R.id.vp_main).currentItem = 0
            findViewById<LinearLayout>(R.id.ll_all_total).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_comment_all_total).visibility = View.GONE
        }
        mTiktokAdapter?.setClickListener(object : TiktokAdapter.OnViewClickListener {
            override fun onPay(bean1: VideoBean) {
                // A user counts as logged in only when the login info has data and an access
                // token. Otherwise the login screen opens instead.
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
                    intent.putExtra("setResult", true)
                    // The result returns through resultLauncher, which refreshes the item at
                    // selectIndex.
                    resultLauncher.launch(intent)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }
        })
        findViewById<ViewPager2>(R.id.vp_main).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Page 0 is comments and page 1 is likes. Only the fragment on the visible
                    // page is marked user-visible.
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

        // Runs on every layout pass. A gap of more than 200 pixels between the root view and this
        // container is taken to mean the soft keyboard is open. The tap placeholder is then
        // swapped for the real input area, and it is swapped back when the gap closes.
        findViewById<FrameLayout>(R.id.main).viewTreeObserver.addOnGlobalLayoutListener {
            val heightDiff: Int = findViewById<FrameLayout>(R.id.main).rootView.height - findViewById<FrameLayout>(R.id.main).height
            if (heightDiff > 200) { // 阈值可以根据需要调整
                findViewById<TextView>(R.id.tv_input_view).visibility = View.GONE
                findViewById<PercentFrameLayout>(R.id.ll_input_area).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_input_view).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_input_view).visibility = View.VISIBLE
                findViewById<PercentFrameLayout>(R.id.ll_input_area).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_input_view).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.tv_input_view).setOnClickListener(onClickListener)
    }

    @SuppressLint("SuspiciousIndentation", "CutPasteId")
    override fun setView() {
        findViewById<ImageView>(R.id.iv_back)?.let { setStatusBarHeight(it) }
        setStatusBarHeightPadding(findViewById(R.id.ll_vp_main))
        setStatusBarHeight(findViewById(R.id.iv_collect))
        setStatusBarHeight(findViewById(R.id.iv_share))
        // Picks the back button height and the panels to show from ll_comment's visibility at the
        // moment setView runs.
        if (findViewById<PercentRelativeLayout>(R.id.ll_comment).visibility == View.VISIBLE) {
            setViewHeightDimens(findViewById(R.id.iv_back), 60f)
            findViewById<LinearLayout>(R.id.ll_all_total).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_comment_total).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        } else{
            setViewHeightDimens(findViewById(R.id.iv_back), 100f)

            findViewById<LinearLayout>(R.id.ll_all_total).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_comment_total).visibility = View.VISIBLE

            findViewById<PercentRelativeLayout>(R.id.ll_comment).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindData() {
        // Without extras the list stays empty and nothing plays.
        val bundle = intent.extras
        if (bundle != null) {
            val index = bundle.getInt("position", 0)
            lifecycleScope.launch {
                // Copies the elements of the shared list into this screen's own list, which the
                // adapter already holds.
                mVideoList.addAll(VideoPlayerManager.mVideoList)
                mTiktokAdapter?.notifyDataSetChanged()
                // Jumps straight to the requested page without a scroll animation, then starts
                // that item.
                findViewById<ViewPager2>(R.id.vp_main).setCurrentItem(index, false)
                startPlay(index)
            }
        }
    }
    override fun setIntent() {
        super.setIntent()
        // The adapter keeps a reference to mVideoList. bindData fills that same instance, so the
        // list must never be reassigned.
        mTiktokAdapter = TiktokAdapter(mVideoList, this)
        findViewById<ViewPager2>(R.id.vp_main)?.adapter = mTiktokAdapter
        mViewPager = findViewById(R.id.vp_main)
    }

    fun positionInfo(bean: VideoBean, message: String = "") {
        val bundle = Bundle()
        bundle.putString("id", bean.uid)
        // Opens the author's page using the item's uid.
        startActivity(ProviderDetailsActivity::class.java, bundle)
    }

    override fun onSendData(data: String) {
        // "telephone" is ignored. Any other value opens the current author's page.
        if (data == "telephone") {
        } else {
            bean?.let { positionInfo(it) }
        }
    }
    private var count = 0
    override fun onSendIntData(data: Int) {
        count = data
        // A count of zero hides the badge. Any other count shows its formatted value.
        if (count == 0) {
            findViewById<TextView>(R.id.tv_comment_close).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_comment_close).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_comment_close).text = count.translateToNumber()
        }
    }

}
