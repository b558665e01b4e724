package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.StandIn
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J49 booking a service with held time, paid with the fund password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppointmentTest {

    @Before
    fun logIn() {
        StandIn.start()
        StandIn.logIn("alice@timestore.example")
    }

    @Test
    fun bookAServiceWithHeldTime() {
        val service = StandIn.server.store().add("issuer_services", JsonParser.parseString(
            """{"issuerId":20002,"issuerName":"Alice","serverName":"Consulting","serverSeconds":10,"serverType":1,"serverContent":"an hour"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), ServerInfoActivity::class.java).putExtra("id", service.get("id").asLong)
        val info = Robolectric.buildActivity(ServerInfoActivity::class.java, intent).setup().get()
        StandIn.waitUntil(2) { false }
        info.findViewById<View>(R.id.tv_next).performClick()
        val next = StandIn.nextStarted(info)!!
        assertEquals(ExerciseActivity::class.java.name, next.component!!.className)

        val exercise = Robolectric.buildActivity(ExerciseActivity::class.java, next).setup().get()
        assertTrue(StandIn.waitUntil { exercise.findViewById<TextView>(R.id.tv_appointment_type).text.toString() == "Consulting" })
        exercise.findViewById<EditText>(R.id.et_wechat).setText("alice_wx")
        exercise.findViewById<View>(R.id.tv_next).performClick()
        StandIn.typePayPassword(exercise)
        assertTrue(StandIn.waitUntil { StandIn.server.store().find("appointments") { it.get("weChatId")?.asString == "alice_wx" }.isNotEmpty() })
        assertEquals(AppointmentDetailsActivity::class.java.name, StandIn.nextStarted(exercise)!!.component!!.className)
    }
}
