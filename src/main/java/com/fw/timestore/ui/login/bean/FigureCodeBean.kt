/*
 * Mirrors a captcha response envelope like FigureCheckCodeBean, but with repData parsed into the
 * nested RepData type. Every field is nullable and defaults to null, so any key missing from the
 * payload simply stays null.
 */
package com.fw.timestore.ui.login.bean

//滑动拼图验证码
class FigureCodeBean {

    var repCode: String? = null
    var repData: RepData? = null
    var repMsg: String? = null
    var success: Boolean? = null

    /**
     * Carries the payload fields; all are nullable strings except result, which is a Boolean, and
     * wordList, which stays untyped.
     */
    class RepData {

        var captchaType: String? = null
        var token: String? = null
        var projectCode: String? = null
        var captchaOriginalPath: String? = null
        var captchaFontType: String? = null
        var captchaFontSize: String? = null
        var secretKey: String? = null
        var originalImageBase64: String? = null
        var jigsawImageBase64: String? = null
        var result: Boolean? = null
        var wordList: Any? = null
        var pointList: String? = null
        var pointJson: String? = null
        var captchaVerification: String? = null
        var browserInfo: String? = null
        var clientUid: String? = null
        var ts: String? = null
        var captchaId: String? = null
        var point: String? = null
    }
}
