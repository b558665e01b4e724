package com.fw.timestore.ui.quotation.fragment.soptional.bean

/**
 * Reply of /favorites/add and /favorites/del: only the envelope is read.
 */
class FavoritesAddBean {
    var code: Int? = null
    var msg: String? = null
}
