/*
 * Describes a response made of a code, a message and issuer service details; every field is
 * mutable and starts as null, so any value the response leaves out stays null.
 */
package com.fw.timestore.ui.quotation.bean

import java.io.Serializable

class IssuerServiceDetailsBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    /**
     * Data and its nested Evaluation implement Serializable; the outer wrapper does not.
     */
    class Data : Serializable {
        var defaultType: Int? = null
        var delType: Int? = null
        var id: Int? = null
        var issuerAWord: String? = null
        var issuerId: Int? = null
        var issuerName: String? = null
        var iserverMgUrl: String? = null
        var serverContent: String? = null
        var serverLanguage: String? = null
        var serverName: String? = null
        var serverSeconds: Int? = null
        var serverType: Int? = null
        /**
         * Unlike the other fields, this one is typed Any, so readers must check its runtime type.
         */
        var serverVedioUrl: Any? = null
        var evaluationList: List<Evaluation>? = null

        class Evaluation : Serializable {
            var content: String? = null
            var id: String? = null
            var mtime: String? = null
            var nickName: String? = null
        }
    }
}
