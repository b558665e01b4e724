package com.fw.timestore.ui.quotation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.fw.timestore.R
import com.fw.timestore.ui.StandIn
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeAddTimedActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J29 subscribing to a new issue, J30 to an additional (timed) issuance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscribeTest {

    @Before
    fun logIn() {
        StandIn.start()
        StandIn.logIn("alice@timestore.example")
    }

    private fun held(): Double = StandIn.server.store().first("positions") {
        it.get("uid").asString == "10002" && it.get("issuerId").asString == "20001"
    }?.get("holdVolume")?.asDouble ?: 0.0

    /** The disclaimer, the number of seconds, the order confirmation and the fund password. */
    private fun subscribe(screen: Activity, seconds: String) {
        screen.findViewById<View>(R.id.rl_open_three).performClick()
        Shown.view<View>(R.id.iv_agreement).performClick()
        Shown.view<View>(R.id.tv_next).performClick()
        Shown.view<EditText>(R.id.et_phone).setText(seconds)
        Shown.view<View>(R.id.tv_now_buy).performClick()
        Shown.view<View>(R.id.tv_select_pay).performClick()
        StandIn.typePayPassword(screen)
    }

    @Test
    fun subscribeToANewIssue() {
        val before = held()
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java).putExtra("id", 20001L)
        val screen = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        StandIn.waitUntil(2) { false }
        subscribe(screen, "3")
        assertTrue(StandIn.waitUntil { held() == before + 3 })
    }

    @Test
    fun subscribeToAnAdditionalIssuance() {
        val incr: JsonObject = StandIn.server.store().add("timed_incrs", JsonParser.parseString(
            """{"issuerId":20001,"issuerName":"TimeStore","status":1,"price":1.2,"totalSupply":1000,"type":1}""").asJsonObject)
        val before = held()
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeAddTimedActivity::class.java).putExtra("id", 20001L)
        val screen = Robolectric.buildActivity(SubscribeAddTimedActivity::class.java, intent).setup().get()
        assertTrue(StandIn.waitUntil { screen.issuerTimedIncr != null })
        subscribe(screen, "2")
        assertTrue(StandIn.waitUntil { held() == before + 2 })
        assertTrue(incr.get("subscriptionVolume").asDouble == 2.0)
    }
}
