package com.fw.timestore.dialog

import android.app.Application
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
