package com.fw.timestore.ui.property.bean

/**
 * data is the id of the issuer just created.
 */
class IssuerCustomBean {
    var code: Int? = null
    var data: Long? = null
    var msg: String? = null
}
