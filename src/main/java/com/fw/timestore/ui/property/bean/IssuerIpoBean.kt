package com.fw.timestore.ui.property.bean

/**
 * Same flow as IssuerCustomBean, but the id sits in data.issuerId.
 */
class IssuerIpoBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var issuerId: Long? = null
    }
}
