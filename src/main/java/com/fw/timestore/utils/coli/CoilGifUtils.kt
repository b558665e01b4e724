/*
 * Loads an image URL into an ImageView asynchronously, using the Coil loader obtained from the
 * view's context.
 */
package com.fw.timestore.utils.coli

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest

object CoilGifUtils {
    /**
     * 加载图片（含 GIF 首帧）到 imageView，加载中与失败时显示 defaultImage
     */
    fun toImage(imageView: ImageView, url: String, defaultImage: Int) {
        // enqueue returns immediately. The same resource serves as the placeholder while loading
        // and as the image on failure.
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).apply {
            data(url)
            target(imageView)
            placeholder(defaultImage)
            error(defaultImage)
        }.build())
    }
}
