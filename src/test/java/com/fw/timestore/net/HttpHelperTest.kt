/*
 * Exercises HttpHelper against the test server: one list request read through its API service, and
 * one call given no lifecycle owner. Each test first touches TestEnv.server, the same server other
 * tests read codes and URLs from.
 */
package com.fw.timestore.net

import com.fw.timestore.TestEnv
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The legacy request helper: its paths, and a request made without a screen's lifecycle. */
@RunWith(RobolectricTestRunner::class)
class HttpHelperTest {

    @Before
    fun server() {
        TestEnv.server
    }

    @Test
    fun toBeListedMarketListIsServed() {
        // blockingFirst waits for the first emission, so the body string is checked on the test
        // thread; the envelope must carry code 200 and a non-empty data array.
        val answer = HttpHelper.getInstance()!!.apiService!!.getQuStartListMarketResult(0).blockingFirst()
        val envelope = JsonParser.parseString(answer).asJsonObject
        assertEquals(200, envelope.get("code").asInt)
        assertTrue(envelope.getAsJsonArray("data").size() > 0)
    }

    @Test
    fun aRequestWithoutALifecycleIsSkippedWithoutThrowing() {
        // With null for the lifecycle argument the call must return quietly; the test passes if no
        // exception escapes, and neither callback is checked.
        HttpHelper.getInstance()!!.getSystemIpAscription(null, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {}
            override fun onError(t: Int?, error: String?) {}
        })
    }
}
