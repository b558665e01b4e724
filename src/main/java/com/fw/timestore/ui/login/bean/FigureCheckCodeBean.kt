/*
 * Holds the four envelope fields of a captcha check response, with repData kept untyped so any
 * payload shape can be stored.
 */
package com.fw.timestore.ui.login.bean

//滑动拼图验证码
class FigureCheckCodeBean {

    var repCode: String? = null
    var repData: Any? = null
    var repMsg: String? = null
    var success: Boolean? = null

}
