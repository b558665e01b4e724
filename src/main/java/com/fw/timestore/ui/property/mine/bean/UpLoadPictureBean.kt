package com.fw.timestore.ui.property.mine.bean

/**
 * data is the URL of the uploaded picture.
 */
data class UpLoadPictureBean(
    var code: Int? = null,
    var data: String? = null,
    var msg: String? = null
)
