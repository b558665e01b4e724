/*
 * Robolectric tests of the input checks that the dialogs, pop-ups and text watchers perform
 * themselves. Each test fills fields or taps buttons, then asserts what reached the callback, what
 * text a field was cut to, and whether a button is enabled. Results go into local lists or
 * nullable vars, so a refused input shows up as no call at all. Most tests host the UI on a plain
 * FragmentActivity; the watchers that need the app's base screen get a RulesHostActivity. The main
 * looper is idled after shows and taps so that posted view work finishes before the asserts.
 */
package com.fw.timestore.dialog

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.DialogCenterBinding
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

/** A bare screen of the app's base class, to host the watchers that ask the server. */
class RulesHostActivity : MyBaseActivity<DialogCenterBinding>() {
    /**
     * The layout is only there to give the base class a binding; the screen itself does nothing.
     */
    override fun getViewBinding() = DialogCenterBinding.inflate(layoutInflater)
    override fun initView() {}
    override fun setListener() {}
}

/**
 * The input rules that the dialogs and pop-ups hold themselves, one test per group of rules.
 */
@RunWith(RobolectricTestRunner::class)
class DialogInputRulesTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own activity,
     * already set up to the resumed state.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Idles the main looper first, so a dialog added in a posted step is already attached when the
     * activity's own view tree is searched.
     */
    private fun <T : View> shown(id: Int): T {
        ShadowLooper.idleMainLooper()
        return activity.findViewById(id)
    }

    @Test
    fun broadcastIsPaidOnlyFromEnoughTs() {
        val chosen = mutableListOf<String>()
        val listener = object : DataBroadcastPayDialog.OnConfirmListener {
            override fun onPay() { chosen.add("pay") }
            override fun onEarn() { chosen.add("earn") }
        }
        // The balance 999 leads to onEarn and 1000 leads to onPay, so paying needs at least 1000,
        // and the two calls arrive in that order.
        for (balance in listOf("999", "1000")) {
            val bean = Gson().fromJson(
                "{\"pointsAccount\":{\"myBalanceList\":[{\"availableBalance\":\"$balance\"}]}}",
                ChatTotalAssetsBean::class.java
            )
            DataBroadcastPayDialog().showDialog(activity, bean, listener)
            shown<View>(R.id.btn_confirm).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("earn", "pay"), chosen)
    }

    @Test
    fun payAmountKeepsTwoDecimalsAndDropsMalformedInput() {
        // Both watcher types must give the same results for the same four inputs.
        val watchers = listOf<(EditText) -> TextWatcher>({ SetIssuerPayTextWatcher(it) }, { SetPayMontyTextWatcher(it) })
        for (watcher in watchers) {
            val et = EditText(activity)
            et.addTextChangedListener(watcher(et))
            // "12.3456" becomes "12.34" rather than "12.35", so extra decimals are cut off, not
            // rounded.
            et.setText("12.3456")
            assertEquals("12.34", et.text.toString())
            // A leading dot (".5") and a second dot ("1.2.3") both clear the field completely
            // instead of being corrected.
            et.setText(".5")
            assertEquals("", et.text.toString())
            et.setText("1.2.3")
            assertEquals("", et.text.toString())
            et.setText("8")
            assertEquals("8", et.text.toString())
        }
    }

    @Test
    fun centreDialogsHandBackCheckedInput() {
        var reason: String? = null
        // The appeal dialog trims the reason before handing it back and closes itself on confirm.
        val appeal = TsCustomDialog(activity, appealCallback = { reason = it })
        appeal.show()
        appeal.findViewById<EditText>(R.id.editText).setText("  late  ")
        appeal.findViewById<View>(R.id.rightButton).performClick()
        assertEquals("late", reason)
        assertFalse(appeal.isShowing)

        var price: Double? = null
        val transfer = TsCustomDialog(
            activity, TsCustomDialog.TRANSFER_BUTTON, uniDialogTransfer = "USDT 12", isTransfer = true,
            transferCallback = { price = it }
        )
        transfer.show()
        // A price of 0 is refused with no callback; 5.5 is accepted and passed back as a Double.
        transfer.findViewById<EditText>(R.id.tv_price).setText("0")
        transfer.findViewById<View>(R.id.rightButton).performClick()
        assertNull(price)
        transfer.findViewById<EditText>(R.id.tv_price).setText("5.5")
        transfer.findViewById<View>(R.id.rightButton).performClick()
        assertEquals(5.5, price!!, 0.0)

        var transferred: Double? = null
        val dialog = TransferDialog(activity, "USDT", 0.1) { transferred = it }
        dialog.show()
        // Confirming with the field left empty gives no callback; typing 100 does.
        dialog.findViewById<View>(R.id.rightButton).performClick()
        assertNull(transferred)
        dialog.findViewById<EditText>(R.id.editText).setText("100")
        dialog.findViewById<View>(R.id.rightButton).performClick()
        assertEquals(100.0, transferred!!, 0.0)

        var ratio: String? = null
        val edit = EditDoubleDialog(activity, "t", "70.0", "hint") { ratio = it }
        edit.show()
        // Text that does not parse as a number is refused; valid input is handed back as the typed
        // string, not as a number.
        edit.findViewById<EditText>(R.id.editText).setText("abc")
        edit.findViewById<View>(R.id.rightButton).performClick()
        assertNull(ratio)
        edit.findViewById<EditText>(R.id.editText).setText("12.5")
        edit.findViewById<View>(R.id.rightButton).performClick()
        assertEquals("12.5", ratio)
    }

    @Test
    fun priceDialogStepsAndKeepsItsDecimals() {
        var price: Double? = null
        // Type 1 with two decimals: "1.2345" is cut to "1.23". The add button then gives "2.23".
        // Three removes give 1.23, then 0.23, and then "0" rather than -0.77, so stepping down
        // stops at zero.
        val dialog = CustomPriceDialog(activity, 1, isEdit = true, price = 1.0, decimalNum = 2) { price = it }
        dialog.show()
        val input = dialog.findViewById<EditText>(R.id.tv_price)
        input.setText("1.2345")
        assertEquals("1.23", input.text.toString())
        dialog.findViewById<View>(R.id.tv_add).performClick()
        assertEquals("2.23", input.text.toString())
        repeat(3) { dialog.findViewById<View>(R.id.tv_remove).performClick() }
        assertEquals("0", input.text.toString())
        // a start price must be above 0; the postage may be 0
        dialog.findViewById<View>(R.id.rightButton).performClick()
        // A start price of 0 is not confirmed; typing 3 makes the callback fire with 3.0.
        assertNull(price)
        input.setText("3")
        dialog.findViewById<View>(R.id.rightButton).performClick()
        assertEquals(3.0, price!!, 0.0)

        var fee: Double? = null
        // The type 2 dialog, preset to "0", confirms 0.0 without any typing.
        val postage = CustomPriceDialog(activity, 2, isEdit = true, postage = "0", onInputConfirm = { fee = it })
        postage.show()
        postage.findViewById<View>(R.id.rightButton).performClick()
        assertEquals(0.0, fee!!, 0.0)
    }

    @Test
    fun nameMustBeNewAndNotEmpty() {
        val names = mutableListOf<String>()
        UpdateNameDialog().showUpdateNameDialog(activity, "old", object : UpdateNameDialog.OnUpdateNameSubmitListener {
            override fun onSend(newName: String) { names.add(newName) }
        })
        val input = shown<EditText>(R.id.et_name)
        val send = activity.findViewById<View>(R.id.tv_send)
        // An empty name and the unchanged current name ("old") are both dropped, so only "new"
        // reaches onSend.
        for (name in listOf("", "old", "new")) {
            input.setText(name)
            send.performClick()
        }
        assertEquals(listOf("new"), names)
    }

    @Test
    fun verifyCodeNeedsSixCharacters() {
        // The account bean comes from JSON with only mobile and country set.
        val bean = Gson().fromJson("{\"mobile\":\"5550100\",\"country\":\"1\"}", ChatEmailAccountDetailsBean::class.java)
        val codes = mutableListOf<String>()
        MobileVerifyDialog().showDialog(activity, bean, object : MobileVerifyDialog.OnVerifyListener {
            override fun onConfirm(type: Int, code: String) { codes.add(code) }
            override fun onShowCheckFigure(type: Int) {}
        })
        val code = shown<EditText>(R.id.et_code)
        val next = activity.findViewById<View>(R.id.tv_next)
        // Five and seven characters keep the button off; only exactly six characters enable it,
        // and that code is what onConfirm receives.
        code.setText("12345")
        assertFalse(next.isEnabled)
        code.setText("1234567")
        assertFalse(next.isEnabled)
        code.setText("123456")
        assertTrue(next.isEnabled)
        next.performClick()
        assertEquals(listOf("123456"), codes)
    }

    @Test
    fun buyAmountIsCheckedAsTyped() {
        // The buy watcher gets a RulesHostActivity as its host, built fresh for this test.
        val host = Robolectric.buildActivity(RulesHostActivity::class.java).setup().get()
        val next = TextView(host)
        val et = EditText(host)
        et.addTextChangedListener(BottomDialogUtilsShowBuyTimeAmountWatcher(et, next, TextView(host), TextView(host), "TS", host, 0.0, 1L, null, null, null))
        // A leading dot clears the field and leaves the button off.
        et.setText(".5")
        assertEquals("", et.text.toString())
        assertFalse(next.isEnabled)
        et.setText("1.2.3")
        assertEquals("", et.text.toString())
        // with no balance any amount turns the button into top-up; decimals stop at four
        et.setText("12.345678")
        // "12.345678" is cut to "12.3456", and the static buy_time_rechargeYn flag is set, which
        // the next asserts tie to the top-up label on the button.
        assertEquals("12.3456", et.text.toString())
        assertTrue(BottomDialogUtils.buy_time_rechargeYn)
        assertTrue(next.isEnabled)
        assertEquals(host.getString(R.string.top_up_immediately), next.text.toString())
    }

    @Test
    fun sellVolumeIsCheckedAsTyped() {
        val host = Robolectric.buildActivity(RulesHostActivity::class.java).setup().get()
        val next = TextView(host)
        val et = EditText(host)
        et.addTextChangedListener(
            SellTimeTextWatcher(next, 0.0, et, host, 1L, TextView(host), TextView(host), "TS", TextView(host), TextView(host), TextView(host))
        )
        // Unlike the buy watcher, this test checks only the button state for ".5", not the field
        // text.
        et.setText(".5")
        assertFalse(next.isEnabled)
        // five decimals at most; with nothing to sell the button stays off
        et.setText("1.1234567")
        // "1.1234567" is cut to "1.12345", and the button stays disabled after the cut.
        assertEquals("1.12345", et.text.toString())
        assertFalse(next.isEnabled)
    }

    @Test
    fun additionalSpeedNeedsBothFields() {
        var speed: Pair<Double, Double>? = null
        // Both fields start empty, so the returned pop-up opens with its buy button disabled.
        val pop = BottomDialogUtils.showSetAdditionalSpeed("", "", activity, object : BottomDialogUtils.SetAdditionalSpeedLister {
            override fun getNumber(price: Double, time: Double) { speed = price to time }
        })
        val price = pop.contentView.findViewById<EditText>(R.id.et_price)
        val time = pop.contentView.findViewById<EditText>(R.id.et_time)
        val button = pop.contentView.findViewById<View>(R.id.tv_now_buy)
        assertFalse(button.isEnabled)
        // The price is cut to four decimals ("1.123456" becomes "1.1234"), and with the time still
        // empty the button stays off.
        price.setText("1.123456")
        assertEquals("1.1234", price.text.toString())
        assertFalse(button.isEnabled)
        time.setText("2")
        // The button turns on only once both fields hold text, and the callback gets (1.1234,
        // 2.0).
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals(1.1234 to 2.0, speed)
    }

    @Test
    fun subscribedTimeLiesBetweenMinimumAndVolume() {
        var bought: Long? = null
        // With minVolume 2 and volume 10, the accepted range is 2 to 10.
        val data = PurchaseMaxBuyBean.Data().apply { volume = "10"; minVolume = 2 }
        val pop = BottomDialogUtils.showBuyProductTime("t", data, activity, object : BottomDialogUtils.BuyProductTimeListener {
            override fun getNumber(number: Long) { bought = number }
        })
        val input = pop.contentView.findViewById<EditText>(R.id.et_phone)
        val buy = pop.contentView.findViewById<View>(R.id.tv_now_buy)
        // An empty field, 1 (below the minimum) and 11 (above the volume) each leave the callback
        // uncalled.
        for (rejected in listOf("", "1", "11")) {
            input.setText(rejected)
            buy.performClick()
            assertNull(bought)
        }
        // 5 lies inside the range, so it is passed on as a Long and the pop-up dismisses itself.
        input.setText("5")
        buy.performClick()
        assertEquals(5L, bought)
        assertFalse(pop.isShowing)
    }

    @Test
    fun rewardAmountThatIsNoNumberIsRefusedNotACrash() {
        // The bean is parsed from "{}", so every field the dialog reads keeps its default value.
        val dialog = TimeRewardDialog(activity, R.style.BottomSheetDialogTheme, Gson().fromJson("{}", MainPopularRecordsBean::class.java))
        dialog.show()
        ShadowLooper.idleMainLooper()
        // Both the DOGE and USDT tabs are checked, each one switched to before its amount field is
        // read.
        for ((tab, field) in listOf(R.id.ll_doge to R.id.et_doge_number, R.id.ll_usdt to R.id.et_usdt_number)) {
            dialog.findViewById<View>(tab)!!.performClick()
            val input = dialog.findViewById<EditText>(field)!!
            input.setText(".")
            // the next button drops a tap within half a second of the last one
            Thread.sleep(520)
            dialog.findViewById<View>(R.id.tv_next)!!.performClick()
            ShadowLooper.idleMainLooper()
            // Input that is not a number stays in the field untouched, and the tap neither crashes
            // nor clears it.
            assertEquals(".", input.text.toString())
        }
        // Dismissed so the dialog's window is not left open after the test.
        dialog.dismiss()
    }
}
