package com.fw.timestore.ui.main

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J15 the poster share sheet with its QR code, J20 the paid data broadcast. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val env = FeedTestEnv

    @Test
    fun shareSheetDrawsThePostAndItsQrCode_J15() {
        env.signIn("13800000001")
        val id = env.post("13800000002", env.text("Poster text"))
        val json = env.call("GET", "/timeline/show?postId=$id", env.token("13800000001"), null).toString()
        val bean = JsonUtils.getResponseObject(json, MainPopularRecordsBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), PopularShareActivity::class.java).putExtra("bean", bean)
        val sheet = Robolectric.buildActivity(PopularShareActivity::class.java, intent).setup().get()
        env.waitUntil(2) { false }
        assertEquals("Alice", sheet.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        assertNotNull((sheet.findViewById<ImageView>(R.id.iv_code).drawable as? BitmapDrawable)?.bitmap)
    }

    @Test
    fun dataBroadcastAsksForPaymentUntilPaid_J20() {
        env.signIn("13800000001")
        val screen = Robolectric.buildActivity(DataBroadcastActivity::class.java).setup().get()
        assertTrue(env.waitUntil { screen.findViewById<View>(R.id.ll_pay_view).visibility == View.VISIBLE })
    }

    @Test
    fun aMonthlyMembershipIsBoughtWithTheFundPassword_J19() {
        env.signIn("13800000001")
        env.rule("13800000002", "MONTH", 10.0)
        val intent = Intent(RuntimeEnvironment.getApplication(), OpenMemberShipActivity::class.java).putExtra("id", "10002")
        val screen = Robolectric.buildActivity(OpenMemberShipActivity::class.java, intent).setup().get()
        val month = screen.findViewById<View>(R.id.tv_pay_month)
        assertTrue(env.waitUntil { month.visibility == View.VISIBLE })
        month.performClick()
        env.shown<View>(screen, R.id.btn_confirm).performClick()
        env.typePayPassword(screen)
        assertTrue(env.waitUntil {
            env.server.store().find("memberships") { it.get("uid")?.asString == "10001" && it.get("issuerUserId")?.asString == "10002" }.isNotEmpty()
        })
    }
}
