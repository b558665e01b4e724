/*
 * Loads a blurred image into an ImageView, either from a URL with a caller-chosen radius or from a
 * drawable resource with a fixed radius of 25. Both enqueue asynchronous requests on the global
 * Coil loader reached through the view's context and scale the result to fill the view.
 */
package com.fw.timestore.utils.coli

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.BlurTransformation

object CoilVogueUtils {
    fun toImage(context: Context, imageView: ImageView, url: String, radius: Float = 1f): Unit =
        imageView.run {
            this.context.imageLoader.enqueue(ImageRequest.Builder(this.context).apply {
                data(url)
                target(imageView)
                // The context argument only builds the blur; the request and loader use
                // imageView.context.
                transformations(BlurTransformation(context, radius, 1f))
                scale(Scale.FILL)
            }.build())
        }

    fun toDefaultImage(context: Context, imageView: ImageView, defaultIcon: Int) {
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).apply {
            data(defaultIcon)
            target(imageView)
            transformations(BlurTransformation(context, 25f, 1f))
            scale(Scale.FILL)
        }.build())
    }
}
