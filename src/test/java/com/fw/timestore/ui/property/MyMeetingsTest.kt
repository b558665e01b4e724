/*
 * Covers the my-meetings list and booking from a service page. The first test writes an
 * appointment and its matching position straight into the server store. It opens the list through
 * the Me page, cancels from the row, and then reads those same stored objects to see what the
 * server changed. The second test stores two services for one issuer. It checks that the booking
 * page opened from one of them carries that service and not the other.
 */
package com.fw.timestore.ui.property

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.MineActivity
import com.fw.timestore.ui.property.mine.MyMeetActivity
import com.fw.timestore.ui.quotation.ExerciseActivity
import com.fw.timestore.ui.quotation.ServerInfoActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Appointments, my meetings: an appointment I booked is listed and cancelled from the list, which frees its time; booking takes the picked service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyMeetingsTest {
    @Test
    fun cancelsABookedAppointment() {
        val carol = TestEnv.newUser(nick = "Carol")
        // booked with Alice's time (issuer 20002), waiting for her confirmation
        val booking = TestEnv.server.store().add("appointments", JsonObject().apply {
            addProperty("uid", carol.get("id").asString)
            addProperty("issuerUid", "10002")
            addProperty("issuerId", 20002)
            addProperty("type", "Consulting")
            addProperty("volume", 60)
            addProperty("userStatus", 1)
            addProperty("issuerStatus", 1)
        })
        // the 60 seconds of Alice's time the booking holds
        val held = TestEnv.server.store().add("positions", JsonObject().apply {
            addProperty("uid", carol.get("id").asString)
            addProperty("issuerId", "20002")
            addProperty("holdVolume", 100)
            addProperty("availableVolume", 40)
            addProperty("exerciseVolume", 60)
        })
        val me = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        TestEnv.tap(me.findViewById(R.id.ll_type_meet))
        val meetings = Robolectric.buildActivity(MyMeetActivity::class.java, TestEnv.nextStarted(me)).setup().get()
        fun row() = meetings.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0)
        fun status() = row()?.findViewById<TextView>(R.id.tv_status)?.text.toString()
        assertTrue(TestEnv.waitUntil { status() == meetings.getString(R.string.wait_confirmation) })
        assertEquals("Alice", row()!!.findViewById<TextView>(R.id.tv_name).text.toString())

        TestEnv.tap(row()!!.findViewById(R.id.tv_cancel_appointment))
        TestEnv.tap(TestEnv.shown(meetings, R.id.tv_confirm))
        // booking and held are the store's own objects, so the cancel's writes show in them
        // without a new query.
        assertTrue(TestEnv.waitUntil { booking.get("userStatus").asInt == 2 })
        assertEquals(2, booking.get("issuerStatus").asInt)
        // the cancelled booking's time is free again
        assertEquals(100.0, held.get("availableVolume").asDouble, 0.0)
        // The 60 return to available, so 40 + 60 = 100, and exercise drops from 60 to 0.
        assertEquals(0.0, held.get("exerciseVolume").asDouble, 0.0)
        assertTrue(TestEnv.waitUntil { status() == meetings.getString(R.string.cancelled) })
    }

    @Test
    fun bookingFromAServiceTakesThatService() {
        TestEnv.newUser(nick = "Gus")
        // Every service here belongs to issuer 20002 with 60 seconds, so only the name shows which
        // one the booking took.
        fun service(name: String) = TestEnv.server.store().add("issuer_services", JsonObject().apply {
            addProperty("issuerId", 20002); addProperty("serverName", name); addProperty("serverType", 1); addProperty("serverSeconds", 60)
        }).get("id").asLong
        val voice = service("Voice lesson")
        // A second service for the same issuer, so taking the wrong one would fail the test.
        service("Full day workshop")
        val info = Robolectric.buildActivity(ServerInfoActivity::class.java, Intent().putExtra("id", voice)).setup().get()
        var next: Intent? = null
        // The tap sits inside the wait, so it repeats until an activity start is recorded.
        assertTrue(TestEnv.waitUntil { TestEnv.tap(info.findViewById(R.id.tv_next)); next = shadowOf(info).nextStartedActivity; next != null })
        val book = Robolectric.buildActivity(ExerciseActivity::class.java, next).setup().get()
        // serviceBean is filled asynchronously after the booking page starts.
        assertTrue(TestEnv.waitUntil { book.serviceBean != null })
        assertEquals("Voice lesson", book.serviceBean!!.serverName)
    }
}
