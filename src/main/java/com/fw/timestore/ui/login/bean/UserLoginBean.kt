package com.fw.timestore.ui.login.bean

/**
 * 登录信息. Saved as JSON by SharedPreferenceUtils.saveLoginInfo; an empty bean (data null) means
 * logged out.
 */
class UserLoginBean {

    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        /** Sent as "Bearer <accessToken> " on every request (HttpHelper.initToken) */
        var accessToken: String? = null
        /** The account's user name, sent as "uid" to the banner web pages */
        var userName: String? = null
    }
}
