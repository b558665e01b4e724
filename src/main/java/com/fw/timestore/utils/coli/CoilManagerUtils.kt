/*
 * Forwards an image load and defaulimage to CoilGifUtils.toImage; a null url or view throws
 * NullPointerException.
 */
package com.fw.timestore.utils.coli

import android.widget.ImageView

object CoilManagerUtils {
    fun loadNormalImage(url: String?, imageView: ImageView?, defaulimage: Int) {
        CoilGifUtils.toImage(imageView!!, url!!, defaulimage)
    }
}
