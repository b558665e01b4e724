package com.fw.timestore.net

import com.fw.timestore.TestEnv
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The legacy request helper: a request made without a screen's lifecycle. */
@RunWith(RobolectricTestRunner::class)
class HttpHelperTest {

    @Before
    fun server() {
        TestEnv.server
    }

    @Test
    fun aRequestWithoutALifecycleIsSkippedWithoutThrowing() {
        HttpHelper.getInstance()!!.getSystemIpAscription(null, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {}
            override fun onError(t: Int?, error: String?) {}
        })
    }
}
