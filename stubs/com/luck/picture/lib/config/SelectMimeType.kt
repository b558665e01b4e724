// Stand-in for PictureSelector (not served): the older name for the media type, as the code
// passes it to openGallery and compares it with LocalMedia.chooseModel.
package com.luck.picture.lib.config

object SelectMimeType {
    @JvmStatic
    fun ofImage(): MediaType = MediaType.IMAGE

    @JvmStatic
    fun ofVideo(): MediaType = MediaType.VIDEO
}
