/*
 * Finds a fragment by tag in a FragmentManager, adding a newly built one into the container
 * `resourceId` the first time a tag is seen and showing the existing one on later calls. Each get
 * method maps its own fixed set of tag strings to a factory call or to a fragment the caller
 * passes in. Every method then calls either addFragmet or showFragment, and each of those opens
 * and commits one transaction. None of the get methods hides whatever was visible before; that is
 * left to hideFragment.
 */
package com.fw.timestore.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.ui.chat.fragment.ChatFragment
import com.fw.timestore.ui.main.MainFragment
import com.fw.timestore.ui.main.fragment.follow.FollowFragment
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.square.SquareFragment
import com.fw.timestore.ui.property.PropertyFragment
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.ui.property.mine.issue.fragment.IssueCustomFragment
import com.fw.timestore.ui.property.mine.issue.fragment.IssueRegularFragment
import com.fw.timestore.ui.property.mine.issue.fragment.PreViewIntroductionFragment
import com.fw.timestore.ui.property.mine.issue.fragment.PreViewOverviewFragment
import com.fw.timestore.ui.property.mine.issue.fragment.PreViewServerFragment
import com.fw.timestore.ui.quotation.fragment.QuotationFragment
import com.fw.timestore.ui.quotation.fragment.QuotationRootFragment
import com.fw.timestore.ui.quotation.fragment.QuotationTradeFragment
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsInfoFragment
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsPriceDepthFragment
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsPriceFragment
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsPriceOrderFragment
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsPriceTradeFragment
import com.fw.timestore.ui.quotation.fragment.cash.TradeCashEtfFragment
import com.fw.timestore.ui.quotation.fragment.cash.TradeCashStockFragment
import com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment.IntroductionFragment
import com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment.OverviewAddTimedFragment
import com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment.OverviewFragment
import com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment.ServerFragment
import com.fw.timestore.ui.quotation.fragment.trade.OptionalTradeAmFragment
import com.fw.timestore.ui.quotation.fragment.trade.OptionalTradeCashFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeAmEtfFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeAmStockFragment
import com.fw.timestore.ui.transaction.TransactionFragment
import com.fw.timestore.ui.transaction.fragment.CashTransactionFragment
import com.fw.timestore.ui.transaction.fragment.RegularFragment
import com.fw.timestore.ui.transaction.fragment.RegularInvestFragment
import com.fw.timestore.ui.transaction.fragment.RegularMethodsFragment
import com.fw.timestore.ui.user.fragment.AdjustmentPositionFragment
import com.fw.timestore.ui.user.fragment.HoldPositionFragment

/**
 * Stateless singleton: all state lives in the FragmentManager passed to each call, so fragments
 * are found by their tag rather than held here.
 */
object FragTools {


    /**
     * The tag must be one of the five keys below. Any other tag makes `when` yield null, and the
     * `as Fragment` cast then throws. `symbol` is read only when the "transaction" fragment is
     * first created. A later call with a different symbol shows the existing fragment unchanged.
     */
    fun getHomeShowFragmet(manager: FragmentManager, resourceId: Int, tag: String, symbol: String): MyBaseFragment<*>{
        // The safe cast treats a fragment under this tag that is not a MyBaseFragment as absent,
        // so a new one would be added under the same tag.
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "main" -> MainFragment.newInstance()
                "quotation" -> QuotationRootFragment.newInstance()
                "transaction" -> TransactionFragment.newInstance(symbol)
                "chat" -> ChatFragment.newInstance()
                "property" -> PropertyFragment.newInstance()
                else -> null
            }
            // The add is committed, not run right away. findFragmentByTag only finds the new
            // fragment once the pending transaction has executed, so a second call with the same
            // tag before then would also reach this branch.
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        // The `!!` cannot fail here: a null from the `when` would already have thrown at the cast
        // above.
        return fragment!!
    }

    /**
     * Same lookup-or-create flow for the "time" and "trade" quotation tabs. `index` reaches
     * QuotationTradeFragment only on its first creation.
     */
    fun getQuotesShowFragment(manager: FragmentManager, resourceId: Int, tag: String,index: Int): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "time" -> QuotationFragment.newInstance()
                "trade" -> QuotationTradeFragment.newInstance(index)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }


    /**
     * Builds the stock or ETF trade fragment for the "us" or "etf" tag. Neither factory takes
     * arguments, so repeated calls differ only in add versus show.
     */
    fun getAmTradeShowFragment(manager: FragmentManager, resourceId: Int, tag: String): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "us" -> TradeAmStockFragment.newInstance()
                "etf" -> TradeAmEtfFragment.newInstance()
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * Unlike the factory-based methods, this one adds the instance the caller supplies. For
     * example, the first call with "etf" adds `cashEtfFragment` under tag "etf". Once a fragment
     * with that tag exists, both passed instances are ignored and the stored one is shown and
     * returned.
     */
    fun getCashTradeShowFragment(manager: FragmentManager, resourceId: Int, tag: String,
                                 cashStockFragment: TradeCashStockFragment, cashEtfFragment: TradeCashEtfFragment): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "us" -> cashStockFragment
                "etf" -> cashEtfFragment
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * `marketBean` may be null and is handed as-is to whichever details fragment is created. It
     * has no effect once a fragment for "price" or "info" already exists.
     */
    fun getCashDetailsShowFragment(manager: FragmentManager, resourceId: Int, tag: String,
                                   marketBean: BinanceMarketBean?
                                   ): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "price" -> CashDetailsPriceFragment.newInstance(marketBean)
                "info" -> CashDetailsInfoFragment.newInstance(marketBean)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * Only the "trade" fragment receives `bean`. "order" and "depth" are built without it, though
     * the parameter is still required.
     */
    fun getCashDetailsPriceShowFragment(manager: FragmentManager, resourceId: Int, tag: String, bean: BinanceMarketBean): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "order" -> CashDetailsPriceOrderFragment.newInstance()
                "depth" -> CashDetailsPriceDepthFragment.newInstance()
                "trade" -> CashDetailsPriceTradeFragment.newInstance(bean)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * Chooses between the "am" and "cash" optional-trade fragments. Both are built without
     * arguments.
     */
    fun getOptionalTradeShowFragment(manager: FragmentManager, resourceId: Int, tag: String): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "am" -> OptionalTradeAmFragment.newInstance()
                "cash" -> OptionalTradeCashFragment.newInstance()
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }



    /**
     * "regular" ignores `symbol`, while "cash" passes it to CashTransactionFragment. As elsewhere,
     * the symbol is fixed at first creation.
     */
    fun getTransactionShowFragment(manager: FragmentManager, resourceId: Int, tag: String,symbol: String): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "regular" -> RegularFragment.newInstance()
                "cash" -> CashTransactionFragment.newInstance(symbol)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }


    /**
     * All three subscription tabs are built from the same `id`, so switching tabs with one id
     * never rebuilds them. A different id on a later call does not reach an existing tab either.
     */
    fun getSubscribeShowFragmet(manager: FragmentManager, resourceId: Int, tag: String, id: Long): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                 "overview" -> OverviewFragment.newInstance(id)
                 "server" -> ServerFragment.newInstance(id)
                 "introduction" -> IntroductionFragment.newInstance(id)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * Like getSubscribeShowFragmet, but a non-positive `id` makes "server" and "introduction" fall
     * back to `issuerTimedIncr.issuerId`. For example, with id = 0 and issuerId = 42, "server"
     * creates ServerFragment.newInstance(42L). "overview" always receives both `id` and
     * `issuerTimedIncr`.
     */
    fun getAddSubscribeShowFragmet(manager: FragmentManager,
                                   resourceId: Int, tag: String,
                                   id: Long,
                                   issuerTimedIncr: IssuerTimedIncr?): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "overview" -> OverviewAddTimedFragment.newInstance(id, issuerTimedIncr)
                "server" -> {
                    // Only a strictly positive id counts as set; zero and negative values go to
                    // the fallback.
                    if (id > 0){
                        ServerFragment.newInstance(id)
                    }else{
                        // If `issuerTimedIncr` or its `issuerId` is null, this branch yields null
                        // and the cast below throws.
                        issuerTimedIncr?.issuerId?.let { ServerFragment.newInstance(it.toLong()) }
                    }
                }
                "introduction" -> {
                    if (id > 0){
                        IntroductionFragment.newInstance(id)
                    }else{
                        issuerTimedIncr?.issuerId?.let { IntroductionFragment.newInstance(it.toLong()) }
                    }
                }
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * Adds the caller's own hold or adjustment instance under "hold" or "adj". After the first
     * call for a tag, the stored fragment wins over whatever instance is passed.
     */
    fun getPortfolioShowFragment(manager: FragmentManager, resourceId: Int, tag: String,
                                 holdPositionFragment: HoldPositionFragment,
                                 adjustmentFragment: AdjustmentPositionFragment): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "hold" -> holdPositionFragment
                "adj" -> adjustmentFragment
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * The nullable `type`, `date` and `amount` go only to "invest". `methodType`, `index`,
     * `aipInfoBean` and `positionBean` go only to "methods". Each set is read just once, when that
     * fragment is created.
     */
    fun getRegularShowFragment(manager: FragmentManager, resourceId: Int,
                               tag: String,
                               type: String?,
                               date: String?,
                               amount: String?,
                               methodType: Int,
                               index: Int,
                               aipInfoBean: AipInfoBean?,
                               positionBean: AipPositionBean?): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "invest" -> RegularInvestFragment.newInstance(type,date,amount)
                "methods" -> RegularMethodsFragment.newInstance(methodType,index,aipInfoBean,positionBean)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * Most parameters feed a single branch: the overview fields go to "preview_overview", the
     * issuer profile strings go to "preview_introduction", and "preview_server" uses only `id`.
     */
    fun getPreviewShowFragmet(manager: FragmentManager,
                              resourceId: Int,
                              tag: String,
                              id: Long,
                              issuerBirthday: String,
                              issuerWork: String,
                              issuerAWord: String,
                              issuerMainExperience: String,
                              issuerDetails: String,
                              modeType: String,
                              issuerTotalSupply: String,
                              handlingFee: String,
                              poolY: String,
                              poolXY: String,
                              poolXU: String,
                              subscriptionLimit: String,
                              issuerMaxSupply:String,
                              unlockVolume: Int,): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "preview_overview" -> PreViewOverviewFragment.newInstance(id
                    ,modeType,issuerTotalSupply,handlingFee,poolY
                    ,poolXY,poolXU,subscriptionLimit,issuerMaxSupply,unlockVolume)
                "preview_server" -> PreViewServerFragment.newInstance(id)
                "preview_introduction" -> PreViewIntroductionFragment.newInstance(id,
                    issuerBirthday, issuerWork, issuerAWord, issuerMainExperience, issuerDetails)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * The tags "follow", "square" and "poplar" each build a fragment from the same Int `id`. The
     * third key must be spelled exactly as written to match.
     */
    fun getMainShowFragmet(manager: FragmentManager, resourceId: Int, tag: String, id: Int): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                 "follow" -> FollowFragment.newInstance(id)
                 "square" -> SquareFragment.newInstance(id)
                 "poplar" -> PopularFragment.newInstance(id)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }

    /**
     * Creates the custom or regular issue fragment from `id` under the "issue_custom" or
     * "issue_regular" tag.
     */
    fun getIssueShowFragmet(manager: FragmentManager, resourceId: Int, tag: String, id: Long): MyBaseFragment<*>{
        var fragment: MyBaseFragment<*>? = manager.findFragmentByTag(tag) as? MyBaseFragment<*>
        if (null == fragment){
            fragment = when(tag){
                "issue_custom" -> IssueCustomFragment.newInstance(id)
                "issue_regular" -> IssueRegularFragment.newInstance(id)
                else -> null
            }
            addFragmet(manager, fragment as Fragment, resourceId, tag)
        }else{
            showFragment(manager, fragment)
        }
        return fragment!!
    }


    /**
     * Adds `target` to the container `resourceId` under `tag`. A null target still commits an
     * empty transaction. commitAllowingStateLoss lets the commit go through after the host has
     * saved its state, but then the change may be missing when that saved state is restored.
     */
    fun addFragmet(manager: FragmentManager, target: Fragment?, resourceId: Int, tag: String?){
        val beginTransaction = manager.beginTransaction()
        target?.let {
            beginTransaction.add(resourceId, it, tag)
        }
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * Makes an already added fragment visible. It does not attach or add it, so calling this for a
     * fragment never added through addFragmet has nothing to show. A null target commits an empty
     * transaction.
     */
    fun showFragment(manager: FragmentManager, target: Fragment?){
        val beginTransaction = manager.beginTransaction()
        target?.let {
            beginTransaction.show(it)
        }
        beginTransaction.commitAllowingStateLoss()
    }

    fun hideFragment(manager: FragmentManager, target: Fragment?){
        // Returns before opening a transaction when `target` is null, unlike the add and show
        // helpers.
        target ?: return
        val beginTransaction = manager.beginTransaction()
        // Hide keeps the fragment added with its view and state, so a later showFragment brings it
        // back without rebuilding it.
        beginTransaction.hide(target)
        beginTransaction.commitAllowingStateLoss()
    }





}
