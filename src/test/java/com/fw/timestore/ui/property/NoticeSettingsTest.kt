/*
 * Opens the notification settings list, waits for its two rows, and turns the first switch off. It
 * then asks the server's notice list directly, with the logged-in token, until the first entry's
 * status is false. Last, it checks that the switch is still off.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.TestEnv
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.NoticeManageActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings, notifications: a notice type switched off is off on the server too. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NoticeSettingsTest {
    private lateinit var token: String

    @Before
    fun logIn() {
        token = TestEnv.logIn()
    }

    @Test
    fun switchingANoticeTypeOffReachesTheServer() {
        val page = Robolectric.buildActivity(NoticeManageActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(TestEnv.waitUntil { list.childCount == 2 })
        val first = list.getChildAt(0).findViewById<Switch>(R.id.sw_btn)
        assertTrue(first.isChecked)
        first.performClick()
        // Queries the server outside the app, so the check sees the stored status, not the view's.
        fun statusOnServer() = TestEnv.api("GET", "/notice_manage/v1", token = token)
            .getAsJsonArray("data")[0].asJsonObject.get("status").asBoolean
        assertTrue(TestEnv.waitUntil { !statusOnServer() })
        // The row is looked up again because the list may have rebound after the update.
        assertFalse(list.getChildAt(0).findViewById<Switch>(R.id.sw_btn).isChecked)
    }
}
