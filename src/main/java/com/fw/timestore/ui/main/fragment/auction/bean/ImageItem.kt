/*
 * An image entry with a URL, a fixed-icon flag and a mutable visibility flag.
 */
package com.fw.timestore.ui.main.fragment.auction.bean

data class ImageItem(
    val url: String?,
    val isFixedIcon: Boolean = false,
    var isVisible: Boolean = true
)
