/*
 * Hosts one auction editing screen. actionStart packs the auction fields into Intent extras and
 * launches the activity; initView reads them back and hands them to showPostAuctionLayout, which
 * builds or recovers an AuctionCompetitiveFragment and shows it through replace.
 * mAuctionCompetitiveFragment caches that single content fragment, and mCurrentFragment records
 * which fragment is visible so replace knows what to hide. After recreation, onCreate calls
 * checkIfShowSavedFragment to re-show a fragment named by a saved "tag" entry. Both back callbacks
 * from the fragment close the activity.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityEditCompetitiveLayoutBinding
import com.fw.timestore.ui.main.fragment.auction.bean.CoinBean
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnBackListener

class AuctionEditOrCopyActivity : MyBaseActivity<ActivityEditCompetitiveLayoutBinding>() {

    /**
     * Extra keys that actionStart writes and initView reads back; the coin list uses the literal
     * key "coinList" on both sides instead of a constant here.
     */
    companion object{
        const val LAYOUT_TYPE = "type"
        const val AUCTION_SYMBOL_ID = "symbolId"
        const val AUCTION_SYMBOL_NAME = "symbolName"
        const val AUCTION_SYMBOL_DESC = "symbolDesc"
        const val AUCTION_SYMBOL_BACKGROUND = "symbolBackground"
        const val AUCTION_SYMBOL_UNIT = "symbolUnit"
        const val AUCTION_SYMBOL_PRICE = "symbolPrice"
        const val AUCTION_SYMBOL_INCR_PRICE = "symbolIncrPrice"
        const val AUCTION_SYMBOL_RATIO = "symbolRatio"
        const val AUCTION_SYMBOL_FEE = "symbolFee"
        const val AUCTION_SYMBOL_START_TIME = "auction_start_time"
        const val AUCTION_SYMBOL_END_TIME = "auction_end_time"
        const val AUCTION_SYMBOL_EXPRESS_FEE = "expressFee"
        const val AUCTION_SYMBOL_WECHAT_ID = "we_chat_id"

        /**
         * type defaults to 0 and symbolId to -1. A null weChatId is still written as a null extra,
         * while a null coinList adds no extra at all, so the reader then gets null for it.
         */
        fun actionStart(
            context: Context,
            type: Int = 0,
            symbolId: Int = -1,
            symbolName: String,
            symbolDesc: String,
            symbolBackground: String,
            symbolUnit: String,
            symbolPrice: Double,
            symbolIncrPrice: Double,
            symbolRatio: Double,
            symbolFee: Double,
            startTime: String,
            endTime: String,
            expressFee: Double,
            weChatId: String?,
            coinList: List<CoinBean>?
        ) {
            val intent = Intent(context, AuctionEditOrCopyActivity::class.java)
            intent.putExtra(LAYOUT_TYPE, type)
            intent.putExtra(AUCTION_SYMBOL_ID, symbolId)
            intent.putExtra(AUCTION_SYMBOL_NAME, symbolName)
            intent.putExtra(AUCTION_SYMBOL_DESC, symbolDesc)
            intent.putExtra(AUCTION_SYMBOL_BACKGROUND, symbolBackground)
            intent.putExtra(AUCTION_SYMBOL_UNIT, symbolUnit)
            intent.putExtra(AUCTION_SYMBOL_PRICE, symbolPrice)
            intent.putExtra(AUCTION_SYMBOL_INCR_PRICE, symbolIncrPrice)
            intent.putExtra(AUCTION_SYMBOL_RATIO, symbolRatio)
            intent.putExtra(AUCTION_SYMBOL_FEE, symbolFee)
            intent.putExtra(AUCTION_SYMBOL_START_TIME, startTime)
            intent.putExtra(AUCTION_SYMBOL_END_TIME, endTime)
            intent.putExtra(AUCTION_SYMBOL_EXPRESS_FEE, expressFee)
            intent.putExtra(AUCTION_SYMBOL_WECHAT_ID, weChatId)
            // The list is copied into an ArrayList so it can be stored as a single Serializable
            // extra.
            coinList?.let { coinB ->
                intent.putExtra("coinList", ArrayList(coinB) as java.io.Serializable)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Holds the one AuctionCompetitiveFragment for this activity; it stays null until
     * showPostAuctionLayout first runs.
     */
    private var mAuctionCompetitiveFragment: Fragment? = null
    /**
     * The fragment now shown in the container, compared by reference in replace to skip redundant
     * transactions.
     */
    private var mCurrentFragment: Fragment? = null

    override fun getViewBinding(): ActivityEditCompetitiveLayoutBinding {
        return ActivityEditCompetitiveLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the FragmentManager has already restored its fragments; a
        // null bundle means a first launch, and nothing happens.
        checkIfShowSavedFragment(savedInstanceState)
    }

    override fun initView() {
        /// 从 intent 读取参数 缺省时使用默认值
        val type = intent.getIntExtra(LAYOUT_TYPE, 0)
        val symbolId = intent.getIntExtra(AUCTION_SYMBOL_ID, -1)
        val symbolName = intent.getStringExtra(AUCTION_SYMBOL_NAME).orEmpty()
        val symbolDesc = intent.getStringExtra(AUCTION_SYMBOL_DESC).orEmpty()
        val symbolBackground = intent.getStringExtra(AUCTION_SYMBOL_BACKGROUND).orEmpty()
        val symbolUnit = intent.getStringExtra(AUCTION_SYMBOL_UNIT) .orEmpty()
        // These fallbacks (1.0, 1.0, 0.7, 0.1 and 0.0 below) apply only when an extra is absent,
        // since actionStart always writes every numeric key.
        val symbolPrice = intent.getDoubleExtra(AUCTION_SYMBOL_PRICE, 1.0)
        val symbolIncrPrice = intent.getDoubleExtra(AUCTION_SYMBOL_INCR_PRICE, 1.0)
        val symbolRatio = intent.getDoubleExtra(AUCTION_SYMBOL_RATIO, 0.7)
        val symbolFee = intent.getDoubleExtra(AUCTION_SYMBOL_FEE, 0.1)
        val auction_start_time = intent.getStringExtra(AUCTION_SYMBOL_START_TIME) .orEmpty()
        val auction_end_time = intent.getStringExtra(AUCTION_SYMBOL_END_TIME) .orEmpty()
        val expressFee = intent.getDoubleExtra(AUCTION_SYMBOL_EXPRESS_FEE, 0.0)
        // Unlike the other strings, this one is not turned into an empty string, so null reaches
        // the fragment unchanged.
        val we_chat_id = intent.getStringExtra(AUCTION_SYMBOL_WECHAT_ID)
        var coinList : List<CoinBean>? = intent.getParcelableArrayListExtra<CoinBean>("coinList")

        showPostAuctionLayout(
            type,
            symbolId,
            symbolName,
            symbolDesc,
            symbolBackground,
            symbolUnit,
            symbolPrice,
            symbolIncrPrice,
            symbolRatio,
            symbolFee,
            auction_start_time,
            auction_end_time,
            expressFee,
            we_chat_id,
            coinList
        )
    }

    override fun setListener() {

    }

    /*弹出发布拍卖界面*/
    private fun showPostAuctionLayout(
        type: Int = 0,
        symbolId: Int = -1,
        symbolName: String,
        symbolDesc: String,
        symbolBackground: String,
        symbolUnit: String,
        symbolPrice: Double,
        symbolIncrPrice: Double,
        symbolRatio: Double,
        symbolFee: Double,
        auction_start_time: String,
        auction_end_time: String,
        expressFee: Double,
        we_chat_id: String?,
        coins: List<CoinBean>?
    ) {
        // The fragment is created once, or taken back from the FragmentManager after recreation,
        // and its back listener is set then. Later calls reuse the same instance and only re-show it.
        if (mAuctionCompetitiveFragment == null) {
            // Looking up the same tag that replace registers lets a recreated activity reuse the
            // restored fragment instead of building a second one.
            mAuctionCompetitiveFragment = supportFragmentManager.findFragmentByTag("show_post_auction_layout")
                ?: AuctionCompetitiveFragment().build(
                type,
                symbolId,
                symbolName,
                symbolDesc,
                symbolBackground,
                symbolUnit,
                symbolPrice,
                symbolIncrPrice,
                symbolRatio,
                symbolFee,
                auction_start_time,
                auction_end_time,
                expressFee,
                we_chat_id,
                coins
            )
            (mAuctionCompetitiveFragment as AuctionCompetitiveFragment).setbackListener(object :
                OnBackListener {
                // Both callbacks end the activity, so going back and going home behave the same
                // from this screen.
                override fun onClickBack() {
                    finish()
                }

                override fun backHome() {
                    finish()
                }
            })
        }
        // This tag must stay equal to the findFragmentByTag lookup above, or recovery after
        // recreation no longer finds the fragment.
        mAuctionCompetitiveFragment?.let { replace(it, "" + "show_post_auction_layout") }
    }

    /**
     * Acts only when the saved bundle holds a non-empty "tag" string naming a fragment that the
     * FragmentManager still has; any other case leaves the screen to initView.
     */
    private fun checkIfShowSavedFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            savedInstanceState.getString("tag")?.let {
                if (!it.isNullOrEmpty() && supportFragmentManager.findFragmentByTag(it) != null) {
                    val fragment = supportFragmentManager.findFragmentByTag(it)
                    Log.e("AuctionEditActivity", "checkIfShowSavedFragment: $it")
                    if (fragment != null) replace(fragment, it)
                }
            }

        }
    }

    /**
     * Hides the previously shown fragment and shows the given one in fl_fragment_layout within one
     * transaction. Example: on the first call mCurrentFragment is null, so nothing is hidden and
     * the fragment is added under its tag and shown; a second call with the same instance does
     * nothing.
     */
    private fun replace(fragment: Fragment, tag: String) {
        if (mCurrentFragment !== fragment) {
            val transaction = supportFragmentManager.beginTransaction()
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment!!)
            }
            mCurrentFragment = fragment
            // An already added fragment, such as one restored after recreation, is only shown,
            // because adding it again would fail.
            if (!fragment.isAdded) {
                transaction.add(R.id.fl_fragment_layout, fragment, tag)
                    .show(fragment).commit()
            } else {
                transaction.show(fragment).commit()
            }
        }
    }
}
