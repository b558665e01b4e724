/*
 * Tests creating an issuer service. open stores a user and an issuer row, builds the services step
 * for that issuerId, taps create and builds the create screen from the started intent. It returns
 * both, so the first page can be resumed later. pickPicture writes a PNG into the cache gallery
 * and chooses it through the grid's add cell. One test submits a title, amount, description and
 * picture, then looks for the service row and, after a pause and resume, one item in the list. The
 * other test checks the toasts for a missing title, an amount below one or with decimals, and a
 * missing picture.
 */
package com.fw.timestore.ui.property

import android.content.Intent
import android.graphics.Bitmap
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.issue.CreateExerciseActivity
import com.fw.timestore.ui.property.mine.issue.IssueTImeNextActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File

/** Issuer services: an issuer creates a service with a picture; the services list shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IssuerServiceTest {
    /**
     * Set by open; services are matched to the issuer by comparing this id as a string.
     */
    private lateinit var issuerId: String

    private fun open(): Pair<ActivityController<IssueTImeNextActivity>, CreateExerciseActivity> {
        val uid = TestEnv.newUser().get("id").asString
        // The issuer is stored with an empty avatar and status 0; its generated id is kept for the
        // extra and for the lookups.
        issuerId = TestEnv.server.store().add("issuers", JsonObject().apply {
            addProperty("uid", uid); addProperty("issuerName", "Eve"); addProperty("issuerAvatar", ""); addProperty("issuerStatus", 0)
        }).get("id").asString
        val app = RuntimeEnvironment.getApplication()
        val next = Robolectric.buildActivity(IssueTImeNextActivity::class.java,
            Intent(app, IssueTImeNextActivity::class.java).putExtra("issuerId", issuerId.toLong())).setup()
        TestEnv.tap(next.get().findViewById(R.id.tv_create))
        return next to Robolectric.buildActivity(CreateExerciseActivity::class.java, TestEnv.nextStarted(next.get())!!).setup().get()
    }

    /** A picture in the picker's gallery, chosen through the screen's add cell. */
    private fun pickPicture(page: CreateExerciseActivity) {
        val dir = File(page.cacheDir, "gallery").apply { mkdirs() }
        File(dir, "service.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val grid = page.findViewById<RecyclerView>(R.id.rv_upload_pic)
        TestEnv.waitUntil { grid.childCount > 0 }
        TestEnv.tap(grid.getChildAt(0).findViewById(R.id.fiv))
        // Two items after the pick means the picture plus the add cell.
        assertTrue(TestEnv.waitUntil { grid.adapter!!.itemCount == 2 })
    }

    @Test
    fun createsAServiceWithAPicture() {
        // The controller is kept so the services page can be paused and resumed after the create
        // page finishes.
        val (next, page) = open()
        pickPicture(page)
        page.findViewById<EditText>(R.id.et_one).setText("One hour of advice")
        page.findViewById<EditText>(R.id.et_three).setText("3600")
        page.findViewById<EditText>(R.id.et_type_one).setText("A call about your plans")
        TestEnv.tap(page.findViewById(R.id.tv_next))

        // A longer limit (20) than the default is given for sending the service with its picture.
        assertTrue(TestEnv.waitUntil(20) { page.isFinishing })
        val service = TestEnv.server.store().find("issuer_services") { it.get("issuerId").asString == issuerId }.single()
        assertEquals("One hour of advice", service.get("serverName").asString)
        // The stored image url keeps the .png ending of the picked file.
        assertTrue(service.get("iserverMgUrl").asString, service.get("iserverMgUrl").asString.endsWith(".png"))

        // the services list reloads when the page comes back
        val list = next.get().findViewById<RecyclerView>(R.id.rl_server)
        // Pausing and resuming the services page brings the reload, after which the list holds the
        // one new service.
        next.pause().resume()
        assertTrue(TestEnv.waitUntil { list.adapter!!.itemCount == 1 })
    }

    @Test
    fun titleAmountAndPictureAreRequired() {
        val (_, page) = open()
        // Each tap shows the toast for the first field that is missing or wrong, checked in the
        // order title, amount, picture.
        TestEnv.tap(page.findViewById(R.id.tv_next))
        assertEquals(page.getString(R.string.please_enter_title), TestEnv.lastToast())
        page.findViewById<EditText>(R.id.et_one).setText("Advice")
        page.findViewById<EditText>(R.id.et_three).setText("0")
        TestEnv.tap(page.findViewById(R.id.tv_next))
        assertEquals(page.getString(R.string.minimum_payment_amount_is_one), TestEnv.lastToast())
        // the amount is in whole seconds: one with a decimal point is refused the same way
        page.findViewById<EditText>(R.id.et_three).setText("1.5")
        TestEnv.tap(page.findViewById(R.id.tv_next))
        assertEquals(page.getString(R.string.minimum_payment_amount_is_one), TestEnv.lastToast())
        // 60 passes the amount check, which leaves only the picture missing.
        page.findViewById<EditText>(R.id.et_three).setText("60")
        TestEnv.tap(page.findViewById(R.id.tv_next))
        assertEquals(page.getString(R.string.please_upload_image), TestEnv.lastToast())
        // No service row is stored after any of the refused sends.
        assertTrue(TestEnv.server.store().find("issuer_services") { it.get("issuerId").asString == issuerId }.isEmpty())
    }
}
