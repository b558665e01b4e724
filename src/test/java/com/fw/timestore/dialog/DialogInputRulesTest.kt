package com.fw.timestore.dialog

import android.app.Application
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.google.gson.Gson
import com.kongzue.dialogx.DialogX
import org.robolectric.shadows.ShadowLooper
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The input rules that the dialogs and pop-ups hold themselves, one test per group of rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogInputRulesTest {

    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun broadcastIsPaidOnlyFromEnoughTs() {
        DialogX.init(activity)
        val chosen = mutableListOf<String>()
        val listener = object : DataBroadcastPayDialog.OnConfirmListener {
            override fun onPay() { chosen.add("pay") }
            override fun onEarn() { chosen.add("earn") }
        }
        for (balance in listOf("999", "1000")) {
            val bean = Gson().fromJson(
                "{\"pointsAccount\":{\"myBalanceList\":[{\"availableBalance\":\"$balance\"}]}}",
                ChatTotalAssetsBean::class.java
            )
            DataBroadcastPayDialog().showDialog(activity, bean, listener)
            ShadowLooper.idleMainLooper()
            val confirm = activity.findViewById<View>(R.id.btn_confirm)
            confirm.performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("earn", "pay"), chosen)
    }

    @Test
    fun payAmountKeepsTwoDecimalsAndDropsMalformedInput() {
        val watchers = listOf<(EditText) -> TextWatcher>({ SetIssuerPayTextWatcher(it) }, { SetPayMontyTextWatcher(it) })
        for (watcher in watchers) {
            val et = EditText(activity)
            et.addTextChangedListener(watcher(et))
            et.setText("12.3456")
            assertEquals("12.34", et.text.toString())
            et.setText(".5")
            assertEquals("", et.text.toString())
            et.setText("1.2.3")
            assertEquals("", et.text.toString())
            et.setText("8")
            assertEquals("8", et.text.toString())
        }
    }
}
