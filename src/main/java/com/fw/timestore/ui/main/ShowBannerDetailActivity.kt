/*
 * Shows a banner's detail image and, for banner type 8, a button that leads into the
 * regular-investment flow. A tap on that button sends users without an access token to login.
 * Otherwise the plan info is taken from shared preferences or, if none is stored, fetched through
 * the view model. The first stock of that plan is then queried for a position. A non-null position
 * opens the invest screen, while an empty result opens the methods screen with the plan info.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.util.DisplayMetrics
import android.widget.ImageView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityShowBannerDetailBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.bean.HomeBannerBean
import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.setBannerImage
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.TsImageView

class ShowBannerDetailActivity : MyBaseActivity<ActivityShowBannerDetailBinding>() {

    override fun getViewBinding() = ActivityShowBannerDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // The cast throws if the intent has no HomeBannerBean under "data", so every caller must
        // supply one.
        val data = intent.getSerializableExtra("data") as HomeBannerBean
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        data.bannerDetails?.let { file ->
            val img = findViewById<TsImageView>(R.id.iv_img);
            img.setBannerImage(file)
        }

        if (data.bannerType == 8) {
            mViewBinding?.tvOpenRegular?.let { it.visible() }
            mViewBinding?.tvOpenRegular?.setOnClickListener {
                // Fast repeated taps return early, so a double tap does not start two lookups or
                // two screens.
                if (OneClickUtils.isFastClick) return@setOnClickListener
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    val aipInfo = SharedPreferenceUtils.getAipInfo()
                    if (aipInfo == null) {
                        getAipInfo()
                    } else {
                        getAipPositionInfo(aipInfo)
                    }
                } else startActivity(LoginPasswordActivity::class.java)
            }
        }
    }
    /**
     * Fetches plan info remotely when none is stored locally. A null success result ends without
     * any navigation, and a failure shows the message only when one is given.
     */
    private fun getAipInfo() {
        launchWithLoadingAndCollect(this, {
            mViewModel.getAipInfo()
        }) {
            setOnSuccess {
                if (it != null) {
                    getAipPositionInfo(it)
                }
            }
            setOnFailed { _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }

    /**
     * 定投持仓详情
     */
    fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        // The request indexes stocks[0], so a plan with an empty stock list throws instead of
        // reaching any of the callbacks below.
        launchWithLoadingAndCollect(this, {
            mViewModel.getAipPositionInfo(
                aipInfoBean.stocks[0].id
            )
        }) {
            setOnSuccess {
                if (it != null) {
                    startActivity(
                        Intent(
                            this@ShowBannerDetailActivity,
                            RegularInvestActivity::class.java
                        )
                    )
                }
            }
            // An empty result opens the methods screen instead, carrying the same plan info with
            // index 0 and type 1.
            setOnDataEmpty {
                val intent = Intent(
                    this@ShowBannerDetailActivity,
                    RegularMethodsActivity::class.java
                )
                intent.putExtra("aipInfoBean", aipInfoBean)
                intent.putExtra("index", 0)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            setOnFailed { _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            }
        }

    }

    /**
     * The back icon only finishes this screen; no result is returned to the caller.
     */
    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
