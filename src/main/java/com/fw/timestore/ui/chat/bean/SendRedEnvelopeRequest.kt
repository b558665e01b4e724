/*
 * Mutable request fields for sending a red envelope; callers set them before use, unset strings
 * stay empty, and sendType starts at 2.
 */
package com.fw.timestore.ui.chat.bean

class SendRedEnvelopeRequest {
    var isTrade: Int = 0
    var userId: String = ""
    var coinName: String = ""
    var totalAmount: String = ""
    var totalNum: String = ""
    var content: String = ""
    var sendType: Int = 2
    var sendTarget: String = ""
    var password: String = ""
    var code: String = ""
    var codeType:String=""
    var issuerId: String = ""
}
