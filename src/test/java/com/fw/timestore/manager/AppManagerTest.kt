package com.fw.timestore.manager

import com.fw.timestore.TestEnv
import com.fw.timestore.ui.webview.BannerWebActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's list of open screens: finishing the others, or the newest one; and the update check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppManagerTest {

    @Before
    fun server() {
        TestEnv.server
    }

    @Test
    fun finishesTheOtherScreensOrTheNewestOne() {
        val first = Robolectric.buildActivity(BannerWebActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(BannerWebActivity::class.java).setup().get()
        AppManager.getInstance()!!.finishOtherActivity(second)
        assertTrue(first.isFinishing)
        assertFalse(second.isFinishing)

        val third = Robolectric.buildActivity(BannerWebActivity::class.java).setup().get()
        AppManager.getInstance()!!.finishActivity()
        assertTrue(third.isFinishing)
        assertFalse(second.isFinishing)
    }

    @Test
    fun aNewerVersionWithATwoDigitPartIsOffered() {
        // the app is 1.8.8.5: the tenth patch of 1.8 is newer, the same version is not
        assertTrue(AppManager.getInstance()!!.isUpdateRequired("1.8.10.0"))
        assertFalse(AppManager.getInstance()!!.isUpdateRequired("1.8.8.5"))
    }
}
