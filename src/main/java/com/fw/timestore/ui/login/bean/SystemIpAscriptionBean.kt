package com.fw.timestore.ui.login.bean

/**
 * IP归属地 (legacy /system/ip/ascription). data.country is matched against the region picker's
 * names to preset the dial code.
 */
class SystemIpAscriptionBean {

    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var country: String? = null
    }
}
