package com.fw.timestore.ui.quotation.bean

/**
 * Reply of cancelling a collection: only the envelope.
 */
class CollectCancelBean {
    var code: Int? = null
    var msg: String? = null
}
