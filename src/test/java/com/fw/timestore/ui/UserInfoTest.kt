package com.fw.timestore.ui

import com.fw.timestore.TestEnv
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.user.fragment.HoldPositionFragment
import com.fw.timestore.ui.user.fragment.PortfolioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J18 a user's profile (follow), J50 the public portfolio tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserInfoTest {

    @Before
    fun logIn() {
        TestEnv.server
        TestEnv.logIn("alice@timestore.example")
    }

    private fun openProfile(uid: String): UserInfoActivity =
        Robolectric.buildActivity(UserInfoActivity::class.java, Intent().putExtra("uid", uid)).setup().get()

    @Test
    fun profileShowsTheUserAndFollows() {
        val page = openProfile("10001")
        assertTrue(TestEnv.waitUntil { page.findViewById<TextView>(R.id.tv_name).text.toString() == "TimeStore" })
        val toFollow = page.findViewById<View>(R.id.tv_to_focus)
        assertTrue("someone else's page offers Follow", toFollow.isShown)
        TestEnv.tap(toFollow)
        assertTrue(TestEnv.waitUntil { page.findViewById<View>(R.id.tv_is_focus).isShown })
        assertEquals(page.getString(R.string.mine_is_focus), page.findViewById<TextView>(R.id.tv_is_focus).text.toString())
    }

    @Test
    fun ownPageHasNoFollowButEdit() {
        val page = openProfile("10002")
        assertTrue(TestEnv.waitUntil { page.findViewById<TextView>(R.id.tv_name).text.toString() == "Alice" })
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_action_layout).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_edit).visibility)
    }

    @Test
    fun portfolioTabShowsTheHoldings() {
        val page = openProfile("10001")
        page.mViewBinding!!.viewPager.currentItem = 1
        assertTrue(TestEnv.waitUntil { page.currentFragment is PortfolioFragment })
        val portfolio = page.currentFragment as PortfolioFragment
        assertTrue(TestEnv.waitUntil {
            portfolio.isAdded && portfolio.childFragmentManager.fragments.any { it is HoldPositionFragment && !it.isHidden }
        })
    }
}
