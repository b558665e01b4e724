/*
 * Binds RankListAdapter directly into a bare RecyclerView filled with three hand-built rows. It
 * then checks each row's figures, signs, colours and follow state. One tall layout pass binds all
 * three rows, so each can be looked up by adapter position.
 */
package com.fw.timestore.ui.main.fragment.position

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.position.adapter.RankListAdapter
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.main.fragment.position.bean.PerformanceBean
import com.fw.timestore.ui.main.fragment.position.bean.PublicSettingBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ranking rows of the feed's position tab: figures, their colours and the follow state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RankListAdapterTest {

    /**
     * Builds a CashRankBean positionally. Only the name, owner, focus, the paid flag inside
     * PublicSettingBean and the performance vary. The subscriber count of 5 checked below comes
     * from the fixed arguments.
     */
    private fun row(name: String, owner: Boolean, focus: Boolean, paid: Boolean, performance: PerformanceBean?) =
        CashRankBean("", true, 0, 3, focus, false, name, owner, performance, 12, PublicSettingBean(true, false, null, null, null, null, null, paid), 5, 1)

    @Test
    fun rowsShowTheFiguresSignedAndTheFollowState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = RankListAdapter()
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setNewData(mutableListOf(
            row("Gainer", owner = false, focus = true, paid = true, performance = PerformanceBean(0.1234, 0.05, 250.0, 3)),
            row("Loser", owner = false, focus = false, paid = false, performance = PerformanceBean(-0.02, 0.1, -0.001, 7)),
            row("Me", owner = true, focus = false, paid = false, performance = null)))
        // 4000 px of height is enough for all three rows to be laid out and bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        fun text(pos: Int, id: Int) = list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(id)

        // The gainer's figure of 250.0 shows as "250" in green, and its 0.1234 rate shows as
        // "12.34%".
        assertEquals("250", text(0, R.id.tv_thirty_loss_value).text.toString())
        assertEquals(activity.getColor(R.color.green_2cc597), text(0, R.id.tv_thirty_loss_value).currentTextColor)
        assertEquals("12.34%", text(0, R.id.tv_annual_rate_value).text.toString())
        assertEquals(activity.getString(R.string.mine_is_focus), text(0, R.id.tv_follow).text.toString())
        // A paid row shows the pay-to-view label and the subscriber count, joined by " · ".
        assertEquals("${activity.getString(R.string.pay_to_view)} · ${activity.getString(R.string.sub_peoples)} 5", text(0, R.id.tv_sub_num).text.toString())

        // a loss too small to show keeps its minus sign, and is red
        assertEquals("-0.0", text(1, R.id.tv_thirty_loss_value).text.toString())
        // -0.001 displays as "-0.0" but stays red, so the colour follows the sign, not the rounded
        // text.
        assertEquals(activity.getColor(R.color.red_ff4c00), text(1, R.id.tv_thirty_loss_value).currentTextColor)
        assertEquals(activity.getString(R.string.plus_follow), text(1, R.id.tv_follow).text.toString())

        // without figures the row shows "--"; one's own row offers no follow
        assertEquals("--", text(2, R.id.tv_annual_rate_value).text.toString())
        // A row with null performance shows "--" in each figure field.
        assertEquals("--", text(2, R.id.tv_30_day_adjustment_value).text.toString())
        // The owner's own row hides the follow button entirely (GONE), rather than showing it
        // disabled.
        assertEquals(View.GONE, text(2, R.id.tv_follow).visibility)
    }
}
