/*
 * Response holder whose data is a nullable list of issuer service entries. Every field is nullable
 * and defaults to null.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

class IssuerServiceListBean {
    var code: Int? = null
    var data: List<Data>? = null
    var msg: String? = null

    class Data {
        var defaultType: Int? = null
        var delType: Int? = null
        var id: Long? = null
        var iserverMgUrl: String? = null
        var issuerId: Int? = null
        var serverName: String? = null
        var serverSeconds: Int? = null
        var serverType: Int? = null
        /**
         * Typed as Any, so callers must check its runtime type before using it.
         */
        var serverVedioUrl: Any? = null
    }
}
