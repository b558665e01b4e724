package com.fw.timestore.ui.login.bean

/**
 * 发送短信验证码返回 (legacy /user/check_captcha/send_sms). Only code 200 reaches the view.
 */
class GetSmsBean {

    var code: Int? = null
    var data: Any? = null
    var msg: String? = null
}
