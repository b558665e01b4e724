package com.fw.timestore.ui.property.bean

/**
 * imageURL is the Twitter authorization page opened in TwitterWebActivity.
 */
class TwitterRenderBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var imageURL: String? = null
    }
}
