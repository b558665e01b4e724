/*
 * Covers the user search screen, the plain and banner web screens, and searching the messages of
 * one chat, each against the test server. No page is really rendered: the shadow WebView records
 * the last URL loaded and the last script evaluated, and the tests read those. The chat search
 * needs the IM client signed in, which happens by building MainActivity after logging in.
 */
package com.fw.timestore.ui

import com.fw.timestore.TestEnv
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.search.ChatSearchActivity
import com.fw.timestore.ui.search.SearchFromProfileActivity
import com.fw.timestore.ui.search.history.SearchHistoryManager
import com.fw.timestore.ui.webview.BannerWebActivity
import com.fw.timestore.ui.webview.WebActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search users, a web page, search a chat's history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchWebTest {

    @Before
    fun server() {
        TestEnv.server
    }

    @Test
    fun searchUsersByName() {
        // a user who has posted nothing is found by name
        val name = "Quill" + System.nanoTime()
        // The nanoTime suffix makes the name unique; logIn = false leaves the search to run as the
        // account logged in next.
        TestEnv.newUser(nick = name, logIn = false)
        TestEnv.logIn("alice@timestore.example")
        val search = Robolectric.buildActivity(SearchFromProfileActivity::class.java,
            Intent().putExtra("isSearchUser", true)).setup().get()
        search.findViewById<EditText>(R.id.eet_search_profile).setText(name)
        // Calling onEditorAction with the search action acts like the keyboard's search key; the
        // searched text must also land in the home search history.
        search.onEditorAction(null, EditorInfo.IME_ACTION_SEARCH, null)
        assertTrue(TestEnv.waitUntil { search.findViewById<View>(R.id.cl_user_layout)?.isShown == true })
        assertTrue(SearchHistoryManager(search).getHomeSearchHistory().contains(name))
    }

    @Test
    fun webPageShowsItsTitleAndLoadsTheAddress() {
        val url = TestEnv.server.url() + "/web/help"
        val web = Robolectric.buildActivity(WebActivity::class.java,
            Intent().putExtra("title", "Help").putExtra("url", url)).setup().get()
        assertEquals("Help", web.findViewById<TextView>(R.id.tv_content).text.toString())
        // lastLoadedUrl on the shadow is the URL handed to the WebView, compared with the url
        // extra.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        web.findViewById<View>(R.id.rl_title_left).performClick()
        // The title bar's left button finishes the screen.
        assertTrue(web.isFinishing)
    }

    @Test
    fun bannerPageGetsTheTokenOnlyOnTheAppsOwnPages() {
        val token = TestEnv.logIn("alice@timestore.example")
        // Builds a banner page for url, asks it for the token as a page script would, and reads
        // the script the screen evaluated in reply. The reply always names gettoken, but carries
        // the token only for allowed pages.
        fun tokenHandedTo(url: String): Boolean {
            val web = Robolectric.buildActivity(BannerWebActivity::class.java, Intent().putExtra("url", url)).setup().get()
            web.postMessage("""{"type":"gettoken"}""")
            val script = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastEvaluatedJavascript
            assertTrue(script.contains("gettoken"))
            return script.contains(token)
        }
        // The test server's page and the https app address get the token; the same address over
        // http and an unrelated host do not, so both scheme and host matter.
        assertTrue(tokenHandedTo(TestEnv.server.url() + "/web/help"))
        assertTrue(tokenHandedTo("https://web.market-app.example/#/time/pages/help/rule"))
        assertFalse(tokenHandedTo("http://web.market-app.example/#/time/pages/help/rule"))
        assertFalse(tokenHandedTo("https://banner.other-site.test/offer"))
    }

    @Test
    fun searchAChatForAWord() {
        TestEnv.logIn("alice@timestore.example")
        // the IM log-in happens on the main screen
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(TestEnv.waitUntil { EMClient.getInstance().isLoggedInBefore })
        // A sent text message gives the chat something to match, and the search term is a word
        // inside it.
        val message = EMMessage.createTextSendMessage("see you at the time market", "u10001")
        EMClient.getInstance().chatManager().sendMessage(message)

        val search = Robolectric.buildActivity(ChatSearchActivity::class.java,
            Intent().putExtra("chatType", "person").putExtra("id", "u10001")).setup().get()
        val box = search.findViewById<EditText>(R.id.eet_search_content)
        box.setText("market")
        // EditText.onEditorAction calls the editor-action listener as the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.findViewById<RecyclerView>(R.id.rv_chat_search)
        // Results arrive later, so the list's adapter is polled until it holds at least one row.
        assertTrue(TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
    }
}
