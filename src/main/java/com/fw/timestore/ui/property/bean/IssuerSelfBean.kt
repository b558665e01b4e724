/*
 * Uses the same code, data and msg envelope shape for a shorter issuer profile with fan and
 * follower counts, name, avatar and status codes. All properties are nullable and start as null.
 */
package com.fw.timestore.ui.property.bean

class IssuerSelfBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var custom: Int? = null
        var fans: Int? = null
        var followers: Int? = null
        var id: Long? = null
        var issuerAvatar: String? = null
        var issuerCreateTime: String? = null
        var issuerName: String? = null
        var issuerOpenTime: String? = null
        var issuerReleaseStatus: Int? = null
        var issuerStatus: Int? = null
        var modeType: Int? = null
    }
}
