/*
 * Tests of booking an issuer's service with held time and paying with the fund password; the same
 * account logs in before each test. booking() seeds a service of issuer 20002 in the store and
 * opens ServerInfoActivity with its id. It then taps Next, takes the started intent and builds
 * ExerciseActivity from it, waiting until the service name shows. The tests then fill the contact
 * field, tap Next and pay, and check the appointments store. One follows the issuer's confirmation
 * in AppointmentDetailsActivity; one checks the refusal of a service longer than the time held.
 */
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

/** Booking an issuer's service with held time, paid with the fund password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppointmentTest {

    @Before
    fun logIn() {
        TestEnv.logIn("alice@timestore.example")
    }

    /** The booking screen as the service page opens it, for a new service of Alice's (issuer 20002) lasting [seconds]. */
    private fun booking(name: String, seconds: Int): ExerciseActivity {
        // The store assigns the record an id, which is read back for the intent's "id" extra.
        val service = TestEnv.server.store().add("issuer_services", JsonParser.parseString(
            """{"issuerId":20002,"issuerName":"Alice","serverName":"$name","serverSeconds":$seconds,"serverType":${seconds + 7},"serverContent":"an hour"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), ServerInfoActivity::class.java).putExtra("id", service.get("id").asLong)
        val info = Robolectric.buildActivity(ServerInfoActivity::class.java, intent).setup().get()
        // The service's name must show before Next is tapped, so the tap acts on a loaded service.
        assertTrue(TestEnv.waitUntil { info.findViewById<TextView>(R.id.tv_type).text.toString() == name })
        TestEnv.tap(info.findViewById(R.id.tv_next))
        // Robolectric does not launch the started activity, so the test takes its intent and
        // builds ExerciseActivity from it.
        val next = TestEnv.nextStarted(info)!!
        assertEquals(ExerciseActivity::class.java.name, next.component!!.className)

        val exercise = Robolectric.buildActivity(ExerciseActivity::class.java, next).setup().get()
        assertTrue(TestEnv.waitUntil { exercise.findViewById<TextView>(R.id.tv_appointment_type).text.toString() == name })
        return exercise
    }

    /**
     * The safe call on get skips appointment records that have no weChatId field.
     */
    private fun booked(weChat: String) = TestEnv.server.store().find("appointments") { it.get("weChatId")?.asString == weChat }.isNotEmpty()

    @Test
    fun bookAServiceWithHeldTime() {
        // A 10-second service fits within the time this account holds, so payment goes through.
        val exercise = booking("Consulting", 10)
        exercise.findViewById<EditText>(R.id.et_wechat).setText("alice_wx")
        TestEnv.tap(exercise.findViewById(R.id.tv_next))
        TestEnv.typePayPassword(exercise)
        assertTrue(TestEnv.waitUntil { booked("alice_wx") })
        // After a booking is paid, the booking screen starts the appointment detail screen.
        assertEquals(AppointmentDetailsActivity::class.java.name, TestEnv.nextStarted(exercise)!!.component!!.className)
    }

    @Test
    fun theIssuerConfirmsABookingInTheAppointmentDialog() {
        // Alice books her own service, so the detail screen shows her the issuer's side
        val exercise = booking("Lesson", 12)
        exercise.findViewById<EditText>(R.id.et_wechat).setText("alice_lesson")
        TestEnv.tap(exercise.findViewById(R.id.tv_next))
        TestEnv.typePayPassword(exercise)
        val next = TestEnv.nextStarted(exercise)!!
        // The record is held so the later waits see the server's update to it.
        val booking = TestEnv.server.store().find("appointments") { it.get("weChatId")?.asString == "alice_lesson" }.single()

        val detail = Robolectric.buildActivity(AppointmentDetailsActivity::class.java, next).setup().get()
        // bean is filled once the detail has loaded; tv_confirm is tapped only after that.
        assertTrue(TestEnv.waitUntil { detail.bean != null })
        TestEnv.tap(detail.findViewById(R.id.tv_confirm))
        // shownLast takes the most recently shown view with this id, the dialog's field rather
        // than any on the screen below.
        TestEnv.shownLast<EditText>(detail, R.id.et_place).setText("Cafe Central")
        // the date picked on the wheels (now, as they stand) is shown on the reloaded screen
        val date = TestEnv.shownLast<TextView>(detail, R.id.tv_select_time)
        TestEnv.tap(date)
        TestEnv.tap(TestEnv.shownLast(detail, R.id.tv_confirm))
        // The date text is read after the wheel dialog's confirm, so it holds the value that was
        // picked.
        val picked = date.text.toString()
        TestEnv.tap(TestEnv.shownLast(detail, R.id.tv_next))
        TestEnv.typePayPassword(detail)
        // The store keeps issuerStatus as the string "3", while the bean at the next line holds it
        // as an Int.
        assertTrue(TestEnv.waitUntil { booking.get("issuerStatus").asString == "3" && booking.get("meetingPlace")?.asString == "Cafe Central" })
        assertTrue(TestEnv.waitUntil { detail.bean?.issuerStatus == 3 })
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_appointment_date).text.toString() == picked })
    }

    @Test
    fun aServiceLongerThanTheHoldingIsRefused() {
        // 5000 seconds is more than the time held, so Next shows the position_short toast and no
        // appointment is stored.
        val exercise = booking("A long talk", 5000)
        exercise.findViewById<EditText>(R.id.et_wechat).setText("alice_long")
        TestEnv.tap(exercise.findViewById(R.id.tv_next))
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == exercise.getString(R.string.position_short) })
        assertTrue(!booked("alice_long"))
    }
}
