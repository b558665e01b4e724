/*
 * Covers the identity verification flow. The identity helper fills in the name and document number
 * and taps next, and the tests follow where that leads. A new number opens the upload screen,
 * where three photo slots are filled from a gallery folder in the cache and submitted, leaving one
 * certification row with three comma-separated images. A number already in the certifications
 * store opens nothing and shows the daily withdrawal limit text instead.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.TestEnv
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.IdentityAuthActivity
import com.fw.timestore.ui.property.mine.UploadDocumentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Identity verification: name and number, then the three document photos, submitted; its perks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IdentityTest {
    @Before
    fun logIn() {
        TestEnv.logIn()
    }

    private fun identity(number: String): IdentityAuthActivity {
        val page = Robolectric.buildActivity(IdentityAuthActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_certificate_name).setText("Alice Liddell")
        page.findViewById<EditText>(R.id.et_document_number).setText(number)
        TestEnv.tap(page.findViewById(R.id.tv_next))
        return page
    }

    @Test
    fun submitsTheDocumentsForTheNumber() {
        // nanoTime makes the number unique, so the certification lookup below matches only this
        // run's row.
        val number = "G" + System.nanoTime()
        val upload: Intent? = TestEnv.nextStarted(identity(number))
        assertEquals(UploadDocumentsActivity::class.java.name, upload?.component?.className)
        // the gallery the picker offers: three photos
        val gallery = File(RuntimeEnvironment.getApplication().cacheDir, "gallery").apply { mkdirs() }
        // Each file is 2000 bytes counting up from 0, wrapping as it is cast to a byte; the
        // pictures only need to exist with some content.
        for (name in listOf("a.jpg", "b.jpg", "c.jpg")) File(gallery, name).writeBytes(ByteArray(2000) { it.toByte() })
        val docs = Robolectric.buildActivity(UploadDocumentsActivity::class.java, upload).setup().get()
        // Each of the three slots is tapped once, so each takes one picture from the gallery.
        for (slot in listOf(R.id.iv_card_right, R.id.iv_card_reverse, R.id.iv_card_sign)) TestEnv.tap(docs.findViewById(slot))
        TestEnv.tap(docs.findViewById(R.id.tv_next))
        // A longer limit (20) than the default is given for the upload and submit.
        assertTrue(TestEnv.waitUntil(20) { docs.isFinishing })
        val filed = TestEnv.server.store().first("certifications") { it.get("idcard").asString == number }
        assertNotNull(filed)
        // img holds the uploads as one comma-joined string, so splitting it gives one entry per
        // slot, 3 in all.
        assertEquals(3, filed.get("img").asString.split(",").size)
    }

    @Test
    fun aCertifiedNumberGoesNoFurther() {
        TestEnv.server.store().add("certifications", com.google.gson.JsonObject().apply { addProperty("idcard", "DONE1") })
        val page = identity("DONE1")
        // With a limit of 3, a null result means no screen was started for the certified number.
        assertEquals(null, TestEnv.nextStarted(page, 3))
        // the perks of a verified account, from the coins' limits
        val limit = page.findViewById<TextView>(R.id.tv_withdrawal_limit)
        assertTrue(limit.text.toString(), TestEnv.waitUntil { limit.text.toString() == page.getString(R.string.daily_withdrawal_limit, "100000 USDT") })
    }
}
