package com.fw.timestore.ui.property.bean

/**
 * Answer of an OSS form upload: the stored object key, appended to the host to make the URL.
 */
class UpLoadFileBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var filename: String? = null
        var `object`: String? = null
        var size: Long? = null
        var mimeType: String? = null
    }
}
