package com.fw.timestore.ui.property.bean

/**
 * OSS post policy: every field is kept as text by the screens that upload.
 */
class OssPolicyBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var accessKeyId: String? = null
        var appKey: String? = null
        var callback: String? = null
        var dir: String? = null
        var expire: String? = null
        var host: String? = null
        var policy: String? = null
        var signature: String? = null
    }
}
