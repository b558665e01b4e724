/*
 * Starts the app through LauncherActivity and MainActivity and checks the main screen's tabs, its
 * answer to bus events, the chat badge and token expiry. shownTabs looks up every tag in
 * MainActivity.TAGS and keeps the classes of fragments that are added and not hidden, so a correct
 * switch leaves exactly one. Events are posted through EventBusUtils or handed straight to
 * onReceiveEvent. Started screens are read back with TestEnv.nextStarted rather than launched.
 */
package com.fw.timestore.ui

import com.fw.timestore.TestEnv
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.chat.fragment.ChatFragment
import com.fw.timestore.ui.launcher.LauncherActivity
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.main.MainFragment
import com.fw.timestore.ui.property.PropertyFragment
import com.fw.timestore.ui.quotation.fragment.QuotationRootFragment
import com.fw.timestore.ui.transaction.TransactionFragment
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Start-up and the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {

    @Before
    fun server() {
        TestEnv.server
    }

    /**
     * Tags never added give null and are dropped by mapNotNull; hidden fragments stay added, which
     * is why isHidden is filtered as well.
     */
    private fun MainActivity.shownTabs(): List<Class<out Fragment>> =
        MainActivity.TAGS.mapNotNull { supportFragmentManager.findFragmentByTag(it) }
            .filter { it.isAdded && !it.isHidden }.map { it.javaClass }

    @Test
    fun launcherOpensMainAndTheBottomBarSwitchesTabs() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val intent = TestEnv.nextStarted(launcher)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A fixed wait lets the first tab settle before the initial check.
        TestEnv.waitUntil(2) { false }
        assertEquals(listOf(MainFragment::class.java), main.shownTabs())
        val tabs = listOf(
            R.id.rl_quotation to QuotationRootFragment::class.java,
            R.id.rl_transaction to TransactionFragment::class.java,
            R.id.rl_chat to ChatFragment::class.java,
            R.id.rl_mine to PropertyFragment::class.java,
            R.id.rl_main to MainFragment::class.java
        )
        for ((id, tab) in tabs) {
            main.findViewById<View>(id).performClick()
            // A switch may land after the click, so the wait polls for the expected single tab;
            // the assert after it reports the state even if the wait ran out.
            TestEnv.waitUntil(1) { main.shownTabs() == listOf(tab) }
            assertEquals(listOf<Class<*>>(tab), main.shownTabs())
        }
    }

    @Test
    fun choosingATradePairOpensTheTradeTabOnIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Posting this event with a pair symbol is expected to show only the trade tab, found
        // under the tag transaction, with the symbol in its arguments.
        EventBusUtils.post(EventMessage(100032, "BTCUSDT"))
        TestEnv.waitUntil(1) { main.shownTabs() == listOf(TransactionFragment::class.java) }
        val trade = main.supportFragmentManager.findFragmentByTag("transaction")!!
        assertEquals(false, trade.isHidden)
        assertEquals("BTCUSDT", trade.requireArguments().getString("symbol"))
        // Buy / Sell of a pair start the main screen again, which then takes the intent itself
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, main.packageManager.getActivityInfo(main.componentName, 0).launchMode)
    }

    @Test
    fun anArrivingMessageShowsOnTheChatBadge() {
        // The user is created without being logged in and given a chat token, then logged in by
        // address; the wait below checks that MainActivity signs the IM client in as that user's
        // chat id.
        val user = TestEnv.newUser(nick = "Erin", logIn = false).apply { addProperty("chatToken", "erin-chat-token") }
        // Logging the IM client out first drops whatever account an earlier test left signed in.
        EMClient.getInstance().logout(true)
        TestEnv.logIn(user.get("email").asString)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { EMClient.getInstance().currentUser == user.get("chatId").asString })
        // the home tab is shown: the chat tab was never opened, so only the IM's own event can refresh the badge
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            from = "tsim10001"; to = EMClient.getInstance().currentUser; addBody(EMTextMessageBody("hi Erin"))
        })
        val badge = main.findViewById<TextView>(R.id.tv_no_read)
        assertTrue(TestEnv.waitUntil { badge.visibility == View.VISIBLE && badge.text.toString() == "1" })
    }

    @Test
    fun anExpiredTokenLogsOutAndOpensTheLogIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A token is saved after the screen is built, so the expiry handling must be what clears
        // it from storage.
        SharedPreferenceUtils.saveLoginInfo(UserLoginBean().apply {
            code = 200
            data = UserLoginBean.Data().apply { accessToken = "expired" }
        })
        // straight to this screen: main screens of earlier tests stay registered on the bus
        main.onReceiveEvent(EventMessage(100005, ""))
        // nextStarted returns the Intent the screen started, which must be the password log-in.
        val next = TestEnv.nextStarted(main)
        assertEquals(LoginPasswordActivity::class.java.name, next!!.component!!.className)
        assertNull(SharedPreferenceUtils.getLoginInfo().data)
    }
}
