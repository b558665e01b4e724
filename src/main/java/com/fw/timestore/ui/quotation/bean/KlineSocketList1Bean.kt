/*
 * Mirrors the fields of KlineSocketListBean as a data class with null defaults.
 */
package com.fw.timestore.ui.quotation.bean

data class KlineSocketList1Bean(
    var data: List<Data>? = null,
    var id: String? = null,
    var rep: String? = null,
    var status: String? = null,
    var wsid: Long? = null
)
