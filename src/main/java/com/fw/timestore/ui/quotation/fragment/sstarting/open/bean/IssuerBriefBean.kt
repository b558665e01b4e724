/*
 * Response holder with a code, a message and nullable issuer profile data. Every field defaults to
 * null, so absent values stay null.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

class IssuerBriefBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    /**
     * Issuer profile fields, all nullable strings except the integer uid.
     */
    class Data {
        var issuerBirthday: String? = null
        var issuerMainAchievements: String? = null
        var issuerMainExperience: String? = null
        var issuerName: String? = null
        var issuerNationality: String? = null
        var issuerSchool: String? = null
        var issuerWork: String? = null
        var uid: Int? = null
    }
}
