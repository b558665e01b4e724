/*
 * Drives the time-issuing screens. open makes a user with isTwitter set, waits for My issue to
 * show its empty state, taps through to the issue form and keeps the new uid for store lookups.
 * The custom deflation form is filled by field ids, validated and sent, with the issuers store
 * checked for the saved row. The regular form is checked for the terms it loads, its preview and
 * sending. Other tests cover deleting from full picture and video grids and check that the start
 * time picked on the wheels is the one passed to the preview.
 */
package com.fw.timestore.ui.property

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.issue.IssueTImeNextActivity
import com.fw.timestore.ui.property.mine.issue.IssueTimeActivity
import com.fw.timestore.ui.property.mine.issue.MyIssueActivity
import com.fw.timestore.ui.property.mine.issue.PreViewActivity
import com.fw.timestore.ui.property.mine.issue.adapter.GridRegularImageAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridRegularVideoAdapter
import com.fw.timestore.utils.TSDateUtils
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Apply to issue time: the free-minting form with a picture is sent, then the services step opens;
 * the new issuer has its picture; the regular form's terms and preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IssueTimeTest {
    /**
     * Set by open and read by the tests to find the issuer rows of this run's user.
     */
    private lateinit var uid: String

    /** A user whose Twitter account is verified opens the form from "My issue". */
    private fun open(): IssueTimeActivity {
        val user = TestEnv.newUser()
        uid = user.get("id").asString
        // Set on the stored user before the form is opened, so the screens see the account as
        // Twitter-verified.
        user.addProperty("isTwitter", 1)
        val mine = Robolectric.buildActivity(MyIssueActivity::class.java).setup().get()
        // ll_no_issue becoming visible means the issue list has loaded empty, so next starts a new
        // application.
        assertTrue(TestEnv.waitUntil { mine.findViewById<View>(R.id.ll_no_issue).visibility == View.VISIBLE })
        TestEnv.tap(mine.findViewById(R.id.tv_next))
        return Robolectric.buildActivity(IssueTimeActivity::class.java, TestEnv.nextStarted(mine)!!).setup().get()
    }

    @Test
    fun sendsTheCustomFormWithAPicture() {
        val page = open()
        val form = page.findViewById<View>(R.id.il_custom_deflation)
        form.findViewById<EditText>(R.id.et_custom_deflation_one).setText("1")
        form.findViewById<EditText>(R.id.et_custom_deflation_two).setText("10000")
        form.findViewById<EditText>(R.id.et_custom_deflation_fore).setText("5000")
        form.findViewById<EditText>(R.id.et_custom_deflation_six).setText("1")
        form.findViewById<EditText>(R.id.et_type_one).setText("One minute of my time")
        // Opening the start picker and tapping finish accepts whatever time the wheels show by
        // default.
        TestEnv.tap(form.findViewById(R.id.rl_custom_deflation_start_time))
        TestEnv.tap(TestEnv.shown<View>(page, R.id.tv_finish))

        // a picture from the picker's gallery
        val dir = File(page.cacheDir, "gallery").apply { mkdirs() }
        // An 8×8 PNG is enough for the picker to find a picture and gives the upload the .png
        // ending checked at the end.
        File(dir, "cover.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val grid = form.findViewById<RecyclerView>(R.id.rv_upload_adver)
        assertTrue(TestEnv.waitUntil { grid.childCount > 0 })
        TestEnv.tap(grid.getChildAt(0).findViewById(R.id.fiv))
        // Two items means the chosen picture plus the add tile.
        assertTrue(TestEnv.waitUntil { grid.adapter!!.itemCount == 2 })

        TestEnv.tap(page.findViewById(R.id.tv_next))
        // A longer limit (20) than the default is given for sending the form.
        val next = TestEnv.nextStarted(page, 20)
        assertEquals(IssueTImeNextActivity::class.java.name, next?.component?.className)
        val issuer = TestEnv.server.store().find("issuers") { it.get("uid").asString == uid }.single()
        // The services step receives the new issuer's id as a long extra; a result of 0 would mean
        // the extra was absent.
        assertEquals(issuer.get("id").asLong, next!!.getLongExtra("issuerId", 0))
        // The supply typed into the second field, 10000, is stored as issuerTotalSupply.
        assertEquals(10000L, issuer.get("issuerTotalSupply").asLong)
        assertEquals("One minute of my time", issuer.get("issuerAWord").asString)
        // the token's picture (the applicant's avatar): the additional-issuance form needs it
        assertTrue(issuer.has("issuerAvatar"))
        assertTrue(issuer.get("issuerBackground").asString, issuer.get("issuerBackground").asString.endsWith(".png"))
    }

    @Test
    fun priceAndTimesAreChecked() {
        val page = open()
        val form = page.findViewById<View>(R.id.il_custom_deflation)
        // Tapping next on the empty form shows the minimum-price error.
        TestEnv.tap(page.findViewById(R.id.tv_next))
        assertEquals(page.getString(R.string.minimum_issue_price_is_zero_d_three_zero_one),
            form.findViewById<TextView>(R.id.tv_custom_deflation_error_one).text.toString())
        form.findViewById<EditText>(R.id.et_custom_deflation_one).setText("1")
        form.findViewById<EditText>(R.id.et_custom_deflation_two).setText("10000")
        form.findViewById<EditText>(R.id.et_custom_deflation_fore).setText("5000")
        form.findViewById<EditText>(R.id.et_custom_deflation_six).setText("1")
        TestEnv.tap(page.findViewById(R.id.tv_next))
        // With the four fields filled, error eight becomes visible; only its visibility is
        // checked.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.tv_custom_deflation_error_eight).visibility)
        // a quota with a decimal point, then a new price: the subscription amount is price times quota
        form.findViewById<EditText>(R.id.et_custom_deflation_fore).setText("5000.5")
        form.findViewById<EditText>(R.id.et_custom_deflation_one).setText("2")
        // A price of 2 times a quota of 5000.5 gives 10001, so the derived subscription field must
        // start with 10001 whatever decimals follow.
        assertTrue(form.findViewById<EditText>(R.id.et_custom_deflation_five).text.toString().startsWith("10001"))
        TestEnv.tap(page.findViewById(R.id.tv_next))
        // The store still holds no issuer for this user, so neither tap sent the form.
        assertTrue(TestEnv.server.store().find("issuers") { it.get("uid").asString == uid }.isEmpty())
    }

    @Test
    fun regularFormShowsTheTermsAndOpensThePreview() {
        val page = open()
        TestEnv.tap(page.findViewById(R.id.ll_regular))
        val form = page.findViewById<View>(R.id.il_regular)
        // a new applicant's regular issue: the price and supply /issuer/info answers
        assertTrue(TestEnv.waitUntil { form.findViewById<TextView>(R.id.tv_custom_additional_two).text.toString() == "1000000" })
        assertEquals("1.0", form.findViewById<TextView>(R.id.tv_custom_additional_one).text.toString())
        TestEnv.tap(page.findViewById(R.id.tv_preview))
        // Preview before a start time is picked only shows this toast.
        assertEquals(page.getString(R.string.please_select_subscription_start_time), TestEnv.lastToast())
        TestEnv.tap(form.findViewById(R.id.rl_custom_additional_start_time))
        TestEnv.tap(TestEnv.shown<View>(page, R.id.tv_finish))
        TestEnv.tap(page.findViewById(R.id.tv_preview))
        val preview = TestEnv.nextStarted(page)!!
        assertEquals(PreViewActivity::class.java.name, preview.component!!.className)
        // The preview intent is built into its activity so that screen runs; the test then goes
        // back to tapping next on the form page.
        Robolectric.buildActivity(PreViewActivity::class.java, preview).setup()
        // sent with the form's fee: the new applicant's issue is made
        TestEnv.tap(page.findViewById(R.id.tv_next))
        // Waits up to 20 for an issuer row with this uid to appear.
        assertTrue(TestEnv.waitUntil(20) { TestEnv.server.store().find("issuers") { it.get("uid").asString == uid }.isNotEmpty() })
    }

    /**
     * Deletes the first item of [grid] with its delete mark, as the user does: the grid is told of
     * as many rows as its adapter then has (the add tile back among them).
     */
    private fun deleteFirst(grid: RecyclerView) {
        val adapter = grid.adapter!!
        // Starts from the current count and applies each insert and remove notice, so told tracks
        // what the grid has been told.
        var told = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        // The grid is measured and laid out at a fixed 720×1280 so that its first child exists to
        // be tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 1280)
        TestEnv.tap(grid.getChildAt(0).findViewById(R.id.iv_del))
        // Equal counts mean every change the delete made to the adapter was announced to the grid.
        assertEquals(adapter.itemCount, told)
    }

    @Test
    fun deletingFromAFullPictureOrVideoGridBringsBackTheAddTile() {
        val page = open()
        val dir = File(page.cacheDir, "gallery").apply { mkdirs() }
        // Nine pictures and one clip fill the gallery, so the picture grid's data reaches 9 and
        // the video grid's reaches 1.
        for (i in 0 until 9) File(dir, "grid$i.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "clip.mp4").writeBytes(ByteArray(64))
        TestEnv.tap(page.findViewById(R.id.ll_regular))
        val form = page.findViewById<View>(R.id.il_regular)

        val pictures = form.findViewById<RecyclerView>(R.id.rv_upload_adver)
        assertTrue(TestEnv.waitUntil { pictures.childCount > 0 })
        TestEnv.tap(pictures.getChildAt(0).findViewById(R.id.fiv))
        // Nine pictures means the grid is full when the delete is tried.
        assertTrue(TestEnv.waitUntil { (pictures.adapter as GridRegularImageAdapter).data.size == 9 })
        deleteFirst(pictures)
        // One deletion leaves 8 pictures.
        assertEquals(8, (pictures.adapter as GridRegularImageAdapter).data.size)

        val videos = form.findViewById<RecyclerView>(R.id.rv_upload_video)
        assertTrue(TestEnv.waitUntil { videos.childCount > 0 })
        TestEnv.tap(videos.getChildAt(0).findViewById(R.id.fiv))
        assertTrue(TestEnv.waitUntil { (videos.adapter as GridRegularVideoAdapter).data.size == 1 })
        deleteFirst(videos)
        // Deleting the only video leaves the video data empty.
        assertEquals(0, (videos.adapter as GridRegularVideoAdapter).data.size)
    }

    /** Picks the latest time the shown start picker offers (15 days on) and gives it back as seconds. */
    private fun pickLatestStart(page: IssueTimeActivity, label: TextView): Long {
        for (id in listOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second)) {
            val wheel = TestEnv.shown<WheelView>(page, id)
            // Selecting the last entry of each wheel, from year down to second, gives the latest
            // time offered.
            wheel.onWheelChangedListener.onWheelSelected(wheel, wheel.data.size - 1)
        }
        TestEnv.tap(TestEnv.shown<View>(page, R.id.tv_finish))
        // The label's text is parsed as yyyy-MM-dd HH:mm:ss and the milliseconds are divided by
        // 1000, to match the seconds sent to the preview.
        return TSDateUtils.getTimeMillis(label.text.toString(), "yyyy-MM-dd HH:mm:ss") / 1000
    }

    @Test
    fun aLaterStartTimeIsTheOnePreviewed() {
        val page = open()
        val form = page.findViewById<View>(R.id.il_custom_deflation)
        form.findViewById<EditText>(R.id.et_custom_deflation_one).setText("1")
        form.findViewById<EditText>(R.id.et_custom_deflation_two).setText("10000")
        form.findViewById<EditText>(R.id.et_custom_deflation_fore).setText("5000")
        form.findViewById<EditText>(R.id.et_custom_deflation_six).setText("1")
        TestEnv.tap(form.findViewById(R.id.rl_custom_deflation_start_time))
        val start = pickLatestStart(page, form.findViewById(R.id.tv_custom_deflation_start_time))
        // The picked time must be more than a day after now, so it cannot be the picker's default
        // start.
        assertTrue(start > System.currentTimeMillis() / 1000 + 86400)
        TestEnv.tap(page.findViewById(R.id.tv_preview))
        // The preview intent's startTime must equal the picked seconds exactly; a result of 0
        // would mean the extra was absent.
        assertEquals(start, TestEnv.nextStarted(page)!!.getLongExtra("startTime", 0))

        // the regular form's start picker alike
        TestEnv.tap(page.findViewById(R.id.ll_regular))
        val regular = page.findViewById<View>(R.id.il_regular)
        // Waits for the regular form's loaded terms before its picker is used.
        assertTrue(TestEnv.waitUntil { regular.findViewById<TextView>(R.id.tv_custom_additional_two).text.toString() == "1000000" })
        TestEnv.tap(regular.findViewById(R.id.rl_custom_additional_start_time))
        val regularStart = pickLatestStart(page, regular.findViewById(R.id.tv_custom_additional_start_time))
        TestEnv.tap(page.findViewById(R.id.tv_preview))
        assertEquals(regularStart, TestEnv.nextStarted(page)!!.getLongExtra("startTime", 0))
    }
}
