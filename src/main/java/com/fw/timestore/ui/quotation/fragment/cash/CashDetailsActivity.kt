/*
 * Shows the details of one market symbol passed in the launching intent, with two tabs that swap
 * fragments inside R.id.frame. initView reads the intent extras, fills the header from any bean it
 * finds, and starts a detail request. When that request succeeds it refreshes the header and
 * favorite icon, feeds the SharedViewModel, and supplies marketBean if the intent had none. All
 * button clicks go through one listener that drops fast repeats. The favorite, buy and sell
 * actions need a stored access token and otherwise open the login screen, and favorite changes and
 * trade choices are posted on the event bus.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.ActivityCashDetailsBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.FragTools
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.trade.SharedViewModel
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.google.android.material.tabs.TabLayout

class CashDetailsActivity : MyBaseActivity<ActivityCashDetailsBinding>() {
    private val manager: FragmentManager = supportFragmentManager
    /**
     * Fragment tags by tab position: index 0 is used for the price tab and index 1 for the info
     * tab.
     */
    private val TAG_Home = arrayOf("price", "info")
    /**
     * Fragment shown now. It is hidden before the next tab's fragment is shown, and it stays null
     * while marketBean is null.
     */
    private var currentFrag: MyBaseFragment<*>? = null
    private var symbol: String = ""
    /**
     * Starts from the "bean" extra and may be null until getBinanceDetail succeeds. Its favorite
     * flag decides whether the star click adds or removes the symbol.
     */
    var marketBean: BinanceMarketBean? = null
    lateinit var sharedViewModel: SharedViewModel

    override fun getViewBinding(): ActivityCashDetailsBinding =
        ActivityCashDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra becomes an empty symbol, which is still sent to getBinanceDetail.
        symbol = intent.getStringExtra("symbol") ?: ""
        marketBean = intent.getParcelableExtra<BinanceMarketBean>("bean")

        marketBean?.let {
            mViewBinding?.tvSymbol?.text = it.displaySymbol
            mViewBinding?.tvName?.text = it.companyName
        }
        // This must be set before getBinanceDetail's success callback calls setBinanceMarketBean
        // on it.
        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)

        getBinanceDetail(symbol)
        val tabTitles: MutableList<String> = ArrayList<String>()
        tabTitles.add(getString(R.string.price))
        tabTitles.add(getString(R.string.position))
        mViewBinding?.tbTitle?.apply {
            addTab(newTab().setText(getString(R.string.price)))
            addTab(newTab().setText(getString(R.string.info)))
            // 添加 TabLayout.OnTabSelectedListener 监听器
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tabs are matched by label text, so these strings must stay equal to the ones
                // passed to setText above.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabText = tab?.text
                    if (tabText == getString(R.string.price)) {
                        setTabSelection(0)
                    } else if (tabText == getString(R.string.info)) {
                        setTabSelection(1)
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        // If marketBean is still null here, nothing is shown. getBinanceDetail calls this again
        // once the fetched bean is adopted.
        setTabSelection(0)
    }

    /**
     * 设置 fragment 的显示
     * 0表示价格 1表示信息
     *
     * @param type 要显示的页签下标
     */
    fun setTabSelection(type: Int) {
        FragTools.hideFragment(manager, currentFrag)
        // Any type other than 1 falls back to the price tag. For example, type 5 shows the price
        // fragment.
        var tag: String = TAG_Home[0]
        when (type) {
            0 -> {
                tag = TAG_Home[0]
            }

            1 -> {
                tag = TAG_Home[1]
            }
        }
        // With no bean, no fragment is fetched, so currentFrag keeps pointing at the fragment that
        // was just hidden.
        marketBean?.let {
            currentFrag = FragTools.getCashDetailsShowFragment(
                manager,
                R.id.frame,
                tag,
                it,
            )
        }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.ivColl?.setOnClickListener(onClickListener)
        mViewBinding?.ivShare?.setOnClickListener(onClickListener)
        mViewBinding?.tvBuy?.setOnClickListener(onClickListener)
        mViewBinding?.tvSell?.setOnClickListener(onClickListener)
    }

    private val onClickListener: View.OnClickListener =
        View.OnClickListener { v -> handleClick(this@CashDetailsActivity, v) }

    private fun handleClick(activity: CashDetailsActivity, view: View) {
        // Every button, back included, ignores a click that OneClickUtils reports as too fast.
        if (OneClickUtils.isFastClick) return

        when (view.id) {
            R.id.iv_back -> {
                activity.finish()
            }

            R.id.iv_coll -> {
                val marketBean = activity.marketBean ?: return
                // A non-null access token in the stored login info is treated as being logged in.
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    // A null favorite counts as not favorite, so the click adds the symbol. A null
                    // symbol makes the click do nothing.
                    if (marketBean.favorite == true) {
                        marketBean.symbol?.let {
                            activity.favoritesDel(it)
                        }
                    } else {
                        marketBean.symbol?.let {
                            activity.favoritesAdd(it)
                        }
                    }
                } else {
                    activity.startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.iv_share -> {
                val marketBean = activity.marketBean ?: return
                val intent = Intent(activity, CashShareActivity::class.java)
                intent.putExtra("bean", marketBean)
                activity.startActivity(intent)
                // Opens the share screen with a slide-down animation, and this screen stays open
                // under it.
                activity.overridePendingTransition(
                    R.anim.slide_in_down,
                    R.anim.slide_out_down
                )
            }

            R.id.tv_buy -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    // Posts the symbol under TRADE_CHOOSE, opens MainActivity, sets tradeType to 0
                    // and closes this screen.
                    val message = EventMessage<String>(
                        EventCode.TRADE_CHOOSE,
                        activity.symbol
                    )
                    EventBusUtils.post(message)
                    activity.startActivity(MainActivity::class.java)
                    DataUtils.tradeType = 0
                    activity.finish()
                } else {
                    activity.startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_sell -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    val message = EventMessage<String>(
                        EventCode.TRADE_CHOOSE,
                        activity.symbol
                    )
                    EventBusUtils.post(message)
                    activity.startActivity(MainActivity::class.java)
                    // Same flow as buy, except that tradeType 1 is set.
                    DataUtils.tradeType = 1
                    activity.finish()
                } else {
                    activity.startActivity(LoginPasswordActivity::class.java)
                }
            }
        }
    }

    private fun favoritesAdd(symbol: String) {
        launchAndCollect({
            mViewModel.addBinanceFavorites(symbol)
        }, {
            // Only the completion callback is handled. The icon, the event, the bean's flag and
            // the toast change only when the completion value is false.
            setOnComplete {
                if(!it){
                    mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_ok)
                    val message = EventMessage<String>(
                        EventCode.ADD_BIN_FAV_SUCCESS, ""
                    )
                    EventBusUtils.post(message)
                    // Keeps the bean in step, so the next star click removes the symbol instead of
                    // adding it again.
                    marketBean?.favorite = true
                    ToastUtils.showShort(getString(R.string.add_optional_success))
                }
            }
        })
    }
    private fun favoritesDel(symbol: String) {
        launchAndCollect({
            mViewModel.delBinanceFavorites(symbol)
        }, {
            setOnComplete {
                if(!it){
                    // Unlike the detail load, which uses ic_star_black for a non-favorite,
                    // removing a favorite shows ic_star_grey.
                    mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_star_grey)
                    val message = EventMessage<String>(
                        EventCode.DEL_BIN_FAV_SUCCESS, ""
                    )
                    EventBusUtils.post(message)
                    // Keeps the bean in step, so the next star click adds the symbol again.
                    marketBean?.favorite = false
                    ToastUtils.showShort(getString(R.string.cancel_optional_success))
                }
            }
        })
    }

    private fun getBinanceDetail(symbol: String) {
        launchAndCollect({
            mViewModel.getBinanceDetail(symbol)
        }, {
            // A null result is ignored, leaving the header from the intent bean and the star icon
            // unchanged.
            setOnSuccess {
                it?.let {
                    mViewBinding?.tvSymbol?.text = it.displaySymbol
                    mViewBinding?.tvName?.text = it.companyName
                    if (it.favorite == true){
                        mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_ok)
                    }else{
                        mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_star_black)
                    }

                    // Every successful load is handed to the shared view model, whether or not an
                    // intent bean exists.
                    sharedViewModel.setBinanceMarketBean(it)
                    // With no intent bean, the fetched bean is adopted and the price tab is shown
                    // now. Otherwise only its favorite flag is copied, and the intent's bean stays
                    // in use.
                    if (marketBean == null){
                        marketBean = it
                        setTabSelection(0)
                    } else {
                        marketBean?.favorite = it.favorite
                    }
                }
            }
        })
    }
}
