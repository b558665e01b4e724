/*
 * Hosts three auction screens in one container and switches between them from the bottom
 * navigation bar. Each fragment is created on first use and kept, and switching hides the current
 * one and shows the next rather than replacing it. mCurrentFragment records which fragment is
 * visible, and its tag is saved with the instance state and looked up again in onCreate. The
 * Hammer and Me tabs open only with a stored access token. At start the coin list is loaded and
 * later handed to the Hammer fragment, and the auction name map is loaded only when logged in.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAuctionLayoutBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.fragment.auction.bean.CoinBean
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnBackListener
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

class AuctionActivity : MyBaseActivity<ActivityAuctionLayoutBinding>(),
    BottomNavigationView.OnNavigationItemSelectedListener {

    private var mHomeAuctionFragment: Fragment? = null
    private var mAuctionCompetitiveFragment: Fragment? = null
    private var mAuctionByMeFragment: Fragment? = null

    /**
     * Filled in place by getCoinList and copied into the Hammer fragment's arguments each time
     * that tab is entered; if the fetch has not finished, an empty list is passed.
     */
    var coinList: MutableList<CoinBean>? = null

    /**
     * The fragment now shown, or null before the first switch; replace hides it before showing
     * another.
     */
    private var mCurrentFragment: Fragment? = null

    override fun getViewBinding(): ActivityAuctionLayoutBinding {
        return ActivityAuctionLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the fragment saved under the stored tag becomes current again.
        checkIfShowSavedFragment(savedInstanceState)
    }

    override fun initView() {

        // A null tint list makes the navigation icons draw in their own colors.
        findViewById<BottomNavigationView>(R.id.nav_view).itemIconTintList = null

        switchToHome()

        // Requires a non-empty token, while the tab checks in onNavigationItemSelected only
        // require a non-null one.
        if (!SharedPreferenceUtils.loginInfo.data?.accessToken.isNullOrEmpty()) {
            getAuctionNameMap()
        }

        // The list must be non-null before the fetch, because getCoinList only fills an existing
        // list.
        coinList = ArrayList()

        getCoinList()
    }

    override fun setListener() {
        findViewById<BottomNavigationView>(R.id.nav_view).setOnNavigationItemSelectedListener(this)
    }


    private fun switchToHome() {

        if (mHomeAuctionFragment == null) {
            mHomeAuctionFragment = AuctionHomeFragment().apply {
                setbackListener(object : OnBackListener {
                    override fun onClickBack() {
                        finish()
                    }
                })
            }
        }

        mHomeAuctionFragment?.let {
            replace(it, "auction_home")
        }

    }

    /**
     * Hides the bottom bar while this screen is shown; backHome shows it again.
     */
    private fun switchToHammer() {

        if (mAuctionCompetitiveFragment == null) {
            mAuctionCompetitiveFragment = AuctionCompetitiveFragment().apply {
                setbackListener(object : OnBackListener {
                    override fun onClickBack() {
                        finish()
                    }

                    override fun backHome() {
                        switchToHome()
                        // Setting selectedItemId also calls onNavigationItemSelected, which calls
                        // switchToHome again; replace then does nothing because home is already
                        // current.
                        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_home

                        findViewById<BottomNavigationView>(R.id.nav_view).visibility = View.VISIBLE
                    }
                })
            }
        }

        mAuctionCompetitiveFragment?.let {

            findViewById<BottomNavigationView>(R.id.nav_view).visibility = View.GONE


            // The arguments are built again on every entry, so the fragment gets the coin list as
            // it stands at that moment.
            val bundle = Bundle().apply {

                coinList?.let { this.putParcelableArrayList("coinList", ArrayList(it)) }

            }
            replace(it, "auction_hammer", bundle)
        }


    }

    /**
     * The bottom bar stays visible here, so backHome only switches and selects the Home item.
     */
    private fun switchToAboutMe() {

        if (mAuctionByMeFragment == null) {
            mAuctionByMeFragment = AuctionByMeFragment().apply {
                setbackListener(object : OnBackListener {
                    override fun onClickBack() {
                        finish()
                    }

                    override fun backHome() {
                        switchToHome()
                        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_home
                    }
                })
            }
        }

        mAuctionByMeFragment?.let { replace(it, "auction_me") }
    }

    /**
     * Does nothing when the fragment is already current. Otherwise it hides the previous fragment
     * and sets the new arguments, which are null when no bundle is given. It adds the fragment
     * under its tag on first use, or only shows it when already added. For example, Home, then
     * Hammer, then Home adds two fragments and on the return only hides Hammer and shows Home.
     */
    private fun replace(
        fragment: Fragment,
        tag: String,
        bundle: Bundle? = null,
    ) {

        if (mCurrentFragment != fragment) {

            val transaction = supportFragmentManager.beginTransaction()

            mCurrentFragment?.let { transaction.hide(it) }

            fragment.arguments = bundle
            mCurrentFragment = fragment

            if (!fragment.isAdded) {
                transaction.add(R.id.fl_main_fragment, fragment, tag).show(fragment).commit()
            } else {
                transaction.show(fragment).commit()
            }
        }

    }

    private fun checkIfShowSavedFragment(savedInstanceState: Bundle?) {

        if (savedInstanceState != null) {
            val tag = savedInstanceState.getString("tag")

            if (!tag.isNullOrEmpty()) {

                val fragment = supportFragmentManager.findFragmentByTag(tag)

                if (fragment != null) {
                    replace(fragment, tag)
                }
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tag is the one given when the fragment was added, which checkIfShowSavedFragment
        // uses to find it again.
        if (mCurrentFragment != null) outState.putString("tag", mCurrentFragment?.tag)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Returning false leaves the item unselected, so a logged-out tap opens the login screen
        // without moving the highlight.
        val selected = when (item.itemId) {

            R.id.nav_home -> {
                switchToHome()
                true
            }

            R.id.nav_hammer -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    switchToHammer()
                    true
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                    false
                }
            }

            R.id.nav_me -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    switchToAboutMe()
                    true
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                    false
                }

            }

            else -> false
        }

        // Asks the activity to rebuild its options menu after each tab change.
        invalidateOptionsMenu()

        return selected
    }


    private fun getAuctionNameMap() {
        // A null result is ignored, so IMHelper keeps its previous list and no event is posted.
        launchAndCollect({ mViewModel.getAuctionNameMap() }) {
            onSuccess = {
                it?.let {
                    IMHelper.get().setAuctionNameList(it)

                    // Notify listeners that the auction name list has been loaded
                    EventBusUtils.post(EventMessage(EventCode.FETCH_AUCTION_SUCCESS, ""))
                }
            }
        }
    }

    private fun getCoinList() {
        // Clears and refills the same list object instead of assigning a new one, so the coinList
        // reference stays the same.
        launchWithLoadingAndCollect({ mViewModel.getCoinList() }) {
            onSuccess = {
                it?.let {
                    if (coinList != null) {
                        coinList?.clear()
                        coinList?.addAll(it)
                    }
                }
            }
        }
    }
}
