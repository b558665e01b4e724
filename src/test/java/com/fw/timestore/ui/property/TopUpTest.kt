package com.fw.timestore.ui.property

import com.fw.timestore.TestEnv
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Top up: the deposit address of the first coin the server lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopUpTest {
    @Before
    fun logIn() {
        TestEnv.logIn()
    }

    @Test
    fun showsTheDepositAddressOfTheFirstCoin() {
        val page = Robolectric.buildActivity(UserTopUpActivity::class.java).setup().get()
        val address = page.findViewById<TextView>(R.id.tv_address)
        assertTrue(TestEnv.waitUntil { address.text.isNotEmpty() })
        // the coin is the first the server lists, and the minimum is given in that coin
        val coin = page.findViewById<TextView>(R.id.tv_coin).text.toString()
        assertEquals("DOGE", coin)
        assertEquals("10 DOGE", page.findViewById<TextView>(R.id.tv_min_topup).text.toString())
        // the coin's networks are listed (DOGE has one), the address is on the first
        assertEquals("DOGE", page.findViewById<TextView>(R.id.tv_net).text.toString())
    }
}
