package com.fw.timestore.ui.quotation

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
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

/** J49 booking an issuer's service with held time, paid with the fund password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppointmentTest {

    @Before
    fun logIn() {
        TestEnv.logIn("alice@timestore.example")
    }

    /** The booking screen as the service page opens it, for a new service of Alice's (issuer 20002) lasting [seconds]. */
    private fun booking(name: String, seconds: Int): ExerciseActivity {
        val service = TestEnv.server.store().add("issuer_services", JsonParser.parseString(
            """{"issuerId":20002,"issuerName":"Alice","serverName":"$name","serverSeconds":$seconds,"serverType":${seconds + 7},"serverContent":"an hour"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), ServerInfoActivity::class.java).putExtra("id", service.get("id").asLong)
        val info = Robolectric.buildActivity(ServerInfoActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { info.findViewById<TextView>(R.id.tv_type).text.toString() == name })
        TestEnv.tap(info.findViewById(R.id.tv_next))
        val next = TestEnv.nextStarted(info)!!
        assertEquals(ExerciseActivity::class.java.name, next.component!!.className)

        val exercise = Robolectric.buildActivity(ExerciseActivity::class.java, next).setup().get()
        assertTrue(TestEnv.waitUntil { exercise.findViewById<TextView>(R.id.tv_appointment_type).text.toString() == name })
        return exercise
    }

    private fun booked(weChat: String) = TestEnv.server.store().find("appointments") { it.get("weChatId")?.asString == weChat }.isNotEmpty()

    @Test
    fun bookAServiceWithHeldTime() {
        val exercise = booking("Consulting", 10)
        exercise.findViewById<EditText>(R.id.et_wechat).setText("alice_wx")
        TestEnv.tap(exercise.findViewById(R.id.tv_next))
        TestEnv.typePayPassword(exercise)
        assertTrue(TestEnv.waitUntil { booked("alice_wx") })
        assertEquals(AppointmentDetailsActivity::class.java.name, TestEnv.nextStarted(exercise)!!.component!!.className)
    }

    @Test
    fun aServiceLongerThanTheHoldingIsRefused() {
        val exercise = booking("A long talk", 5000)
        exercise.findViewById<EditText>(R.id.et_wechat).setText("alice_long")
        TestEnv.tap(exercise.findViewById(R.id.tv_next))
        assertTrue(TestEnv.waitUntil { TestEnv.toast() == exercise.getString(R.string.position_short) })
        assertTrue(!booked("alice_long"))
    }
}
