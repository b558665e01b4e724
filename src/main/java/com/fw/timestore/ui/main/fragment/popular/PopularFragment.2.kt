package com.fw.timestore.ui.main.fragment.popular

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.DataBroadcastActivity
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.ShowBannerDetailActivity
import com.fw.timestore.ui.main.bean.HomeBannerBean
import com.fw.timestore.ui.main.bean.UserShieldBean
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularAdapter
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.webview.BannerWebActivity
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.stx.xhb.androidx.XBanner
import java.io.Serializable
import java.util.Locale

class PopularFragment :
    MyBaseFragment<FragmentPopularBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    
    private var isMine = false
    var popularAdapter: PopularAdapter? = null

    var userShieldBean: UserShieldBean? = null

    /**
     * List loaded by refresh():
     * 0 = square, 1 = follow, 2 = fleet, 3 = give-like, 4 = collect,
     * 5 = single payments, 6 = my blog, 7 = search, 8 = robots timeline
     */
    var currentType = -1

    private var uid = ""

    /**
     * getLastNewCountId() reads this value as an Int, and a null or unparsable value gives 0.
     */
    var latestPostId: String? = null

    fun onBannerItemClick(banner: XBanner, model: Any, view: View, position: Int) {
        // Nothing happens while isFastClick() returns true, so a repeated tap cannot start a
        // second activity.
        if (!OneClickUtils.isFastClick()) {
            // The banner items must be HomeBannerBean; any other model throws ClassCastException.
            val homeBannerBean = model as HomeBannerBean
            when (homeBannerBean.bannerType) {
                0 -> {
                    activity?.startActivity(
                        Intent(
                            activity,
                            ShowBannerDetailActivity::class.java
                        ).apply {
                            putExtra("data", homeBannerBean as Serializable)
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
                // For types 8 to 13, imgUrl carries an id or target rather than an image, and an
                // empty value makes the tap do nothing, except for type 8.
                8, 9, 10, 11, 12, 13 -> {
                    when (homeBannerBean.bannerType) {
                        // Type 8 with an empty imgUrl needs a login. It uses the cached aip info
                        // when present and fetches it otherwise. A non-empty imgUrl shows the
                        // banner detail.
                        8 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            if (imgUrl.isNullOrEmpty()) {
                                // A non-null access token is the only login test used here.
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
                                        putExtra("data", homeBannerBean as Serializable)
                                    }
                                )
                            }
                        }
                        9 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            if (!imgUrl.isNullOrEmpty()) {
                                val intent = Intent(activity, QulineChartActivity::class.java)
                                // imgUrl must hold a numeric id here; toLong() throws
                                // NumberFormatException on any other text, and nothing here
                                // catches it.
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
                                // imgUrl must parse as an Int; a non-numeric or out-of-range value
                                // throws before the activity starts.
                                intent.putExtra("symbolId", imgUrl.toInt())
                                startActivity(intent)
                            }
                        }
                        13 -> {
                            val imgUrl = homeBannerBean.imgUrl
                            if (!imgUrl.isNullOrEmpty()) {
                                if (SharedPreferenceUtils.getLoginInfo()?.data?.accessToken != null) {
                                    val intent = Intent(context, BillDetailsActivity::class.java)
                                    // The same Int precondition applies, and it is checked only
                                    // after the login test passes.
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
                    // A null bannerDetails makes the tap do nothing.
                    if (bannerDetails != null) {
                        val suffix1 = bannerDetails.lowercase(Locale.ROOT)
                        val suffix2 = bannerDetails.lowercase(Locale.ROOT)
                        val suffix3 = bannerDetails.lowercase(Locale.ROOT)
                        if (suffix1.contains("jpg") || suffix2.contains("png") || suffix3.contains("gif")) {
                            activity?.startActivity(
                                Intent(
                                    activity,
                                    ShowBannerDetailActivity::class.java
                                ).apply {
                                    putExtra("data", homeBannerBean as Serializable)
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

    private fun resetPlaybackAndRefresh() {
        // Playback is stopped and the playing position cleared before refresh() reloads the list,
        // so no row keeps a position that belonged to the old data.
        stopCurrentPlayback()
        popularAdapter?.setCurrentPlayingPosition(-1)
        refresh()
        // The event is posted after the reload has been requested, with -1 as its value.
        EventBusUtils.post(EventMessage(120009, -1))
    }

    private fun updateShieldInfo() {
        // isMine shows or hides the title, filter and divider together; the title text is set only
        // when they are shown.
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
                    // When userShieldBean is null, the shield row is hidden as well.
                    userShieldBean?.let { bean ->
                        Log.e("apex", "userShieldBean isLookPosts:" + (bean.lookPosts == 1))
                        // Only lookPosts == 1 shows the shield row; every other value hides it.
                        if (bean.lookPosts == 1) {
                            requireView().findViewById<LinearLayout>(R.id.ll_shield).visibility = View.VISIBLE
                            // When the user provider returns no user, the row is shown but the
                            // name text is left unchanged.
                            IMHelper.get().userProvider?.getUser(uid)?.let { user ->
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

    fun refresh(isScroll: Boolean = true) {
        // A currentType outside 0..8, including the initial -1, makes refresh() do nothing.
        when (currentType) {
            0 -> {
                // Each branch resets pageInfo before its request, so a refresh always reloads from
                // the first page. Only the square list (type 0) uses isScroll and also reloads the
                // banner.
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

    fun getLastNewCountId(): Int {
        Log.e("apex", "getLastNewCountId $latestPostId")
        var lastId = 0
        try {
            // latestPostId is also read as 0 when it is numeric but outside the Int range, since
            // toInt() throws NumberFormatException there too.
            lastId = latestPostId!!.toInt()
        } catch (e: Exception) {
            // Missing or non-numeric id counts as 0
        }
        return lastId
    }
}
