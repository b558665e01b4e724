/*
 * Extension functions that load images into an ImageView through Glide, each returning early when
 * AppManager reports the view's context as a destroyed activity. The variants differ in caching
 * (memory plus RESOURCE disk cache, or neither), in transformation (circle crop, center crop with
 * rounded corners, fit center) and in decoding (RGB_565 for several circular bitmap loads). Some
 * of them load into a custom target and first resize the view's layoutParams from the decoded
 * image's aspect ratio. setTradeCircle builds a text avatar and then loads a network avatar into
 * the same view through setFileCircle, setBitmapCircle and loadNetworkWithGlide.
 */
package com.fw.timestore.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fw.timestore.R
import com.fw.timestore.manager.AppManager
import java.io.File

/**
 * 加载图片-加缓存
 */
fun ImageView.setUrl(url: String?) {
    // The !! makes a null AppManager instance throw, and the check keeps Glide.with from starting
    // a load for an activity that is already destroyed.
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    // RESOURCE stores the decoded result on disk rather than the source data, and
    // skipMemoryCache(false) keeps the memory cache on.
    Glide.with(context)
        .load(url)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

/**
 * 加载文件图片-加缓存
 */
fun ImageView.loadFile(file: File?) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    val options = RequestOptions.circleCropTransform()

    Glide.with(context)
        .load(file)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(options)
        .into(this)
}

/**
 * 加载图片-不加缓存
 */
fun ImageView.setUrlNoCache(url: String?) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    // Memory and disk caching are both off, so every call fetches the image again, at HIGH
    // priority.
    Glide.with(context)
        .load(url)
        .priority(com.bumptech.glide.Priority.HIGH)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * 加载图片-加缓存
 */

fun ImageView.setTradeCircle(url: String?, userName: String?) {
    // This function has no destroyed-activity guard of its own; the setFileCircle, setBitmapCircle
    // and loadNetworkWithGlide calls below each check it before loading.
    if (userName?.isNotEmpty() == true) {
        // 本地有头像优先加载本地
        val bitmap = userName?.let { AvatarCache.loadBitmapFromCache(context, it, 50, 30, Color.parseColor("#f6921a")) }
        bitmap?.let {
            setFileCircle(it)
        } ?: run {
            // The label is the first two characters of the name: "Alice" gives "Al", and "A" gives
            // "A".
            val take = userName?.take(2)
            val letter = if (take?.isEmpty() ?: false) userName else take
            var bitmap = UiUtils.generateTextBitmap(letter.orEmpty(), 50, 30)
            // Saving under userName lets the next call take the cached-file branch instead of
            // generating the bitmap again.
            AvatarCache.saveBitmapToCache(context, bitmap, userName, 50, 30, Color.parseColor("#f6921a"))
            setBitmapCircle(bitmap)
        }
    }
    // This load runs after the local avatar, so when url is non-empty its into() call is the last
    // request on this view and replaces the local image.
    if (url?.isNotEmpty() == true) {
        // 如果有网络头像，则以网络头像为主
        loadNetworkWithGlide(url)
    }
}

fun ImageView.setUrlCircle(url: String?) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    // RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
    val options = RequestOptions.circleCropTransform().format(DecodeFormat.PREFER_RGB_565)
    Glide.with(context)
        .asBitmap()
        .load(url)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(options)
        .into(this)
}


/**
 * Same as setUrlCircle but without explicit cache settings, so Glide's defaults apply.
 */
fun ImageView.loadNetworkWithGlide(url: String?) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    val options = RequestOptions.circleCropTransform().format(DecodeFormat.PREFER_RGB_565)
    Glide.with(context)
        .asBitmap()
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * Circle-crops an in-memory Bitmap and sets the result directly on the view through a
 * CustomTarget.
 */
private fun ImageView.replaceAvatar(bitmap: Bitmap?) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    Glide.with(context)
        .asBitmap()
        .load(bitmap)
        .circleCrop()
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setImageBitmap(resource)

            }

            // Nothing is cleared here, so the view keeps its last bitmap when the request is
            // cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
                // 可选清理操作
            }
        })
}

/**
 * resId is shown both while loading and when the load fails.
 */
fun ImageView.setUrlCircle1(url: String?, resId: Int) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    val options = RequestOptions.circleCropTransform()
    Glide.with(context)
        .asBitmap()
        .load(url)
        .placeholder(resId) //默认图
        .error(resId)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(options)
        .into(this)
}

fun ImageView.setBitmapCircle(bitmap: Bitmap?) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    val options = RequestOptions.circleCropTransform().format(DecodeFormat.PREFER_RGB_565)
    Glide.with(context)
        .asBitmap()
        .load(bitmap)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(options)
        .into(this)
}

fun ImageView.setFileCircle(file: File?) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    val options = RequestOptions.circleCropTransform().format(DecodeFormat.PREFER_RGB_565)
    Glide.with(context)
        .asBitmap()
        .load(file)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(options)
        .into(this)
}

/**
 * 加载头像图片-加缓存
 */
fun ImageView.setUrlCircle(url: String?, type: String) {
    // A type of "chat" selects ic_default_adver for both placeholder and error; any other value
    // selects ic_default_group_adver.
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    val options = RequestOptions.circleCropTransform()

    Glide.with(context)
        .asBitmap()
        .load(url)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(options)
        .error(if (type == "chat") R.mipmap.ic_default_adver else R.mipmap.ic_default_group_adver)
        .placeholder(if (type == "chat") R.mipmap.ic_default_adver else R.mipmap.ic_default_group_adver)
        .into(this)
}


/**
 * 圆角
 */
fun ImageView.setUrlRound(url: String?, radius: Int = 8) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    // 预设四个角为同一个角度
    Glide.with(context)
        .asBitmap()
        .load(url)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(CenterCrop(), RoundedCorners(radius.toPx()))
        .into(this)
}


/**
 * With a dbValue of -1 the image loads plainly with default images. Any other value loads twice:
 * first to read the drawable's size and resize the view, then again with rounded corners into the
 * resized view.
 */
fun ImageView.setSingleImage(url: String?, dbValue: Int = 116, radius: Int = 8) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }

    if (dbValue == -1) {
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.default_image) // 设置默认图
            .error(R.mipmap.default_image) // 设置加载失败时的图片
            .into(this)


        return
    } else {
        Glide.with(context)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    setImageBitmap(null)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val bitmapWidth = resource.intrinsicWidth //获取原始图片宽
                    val bitmapHeight = resource.intrinsicHeight //获取原始图片高
                    val aspectRatio = bitmapWidth / bitmapHeight.toDouble() //宽高比
                    val layoutParams = this@setSingleImage.layoutParams
                    // The longer side becomes dbValue.toPx(). If that is 300px, a 400x200 image
                    // has a ratio of 2.0 and gives 300x150, and a 200x400 image has a ratio of 0.5
                    // and gives 150x300. Square images take the else branch.
                    if (bitmapWidth > bitmapHeight) {
                        layoutParams.width = dbValue.toPx()
                        layoutParams.height = (dbValue.toPx() / aspectRatio).toInt()
                    } else {
                        layoutParams.height = dbValue.toPx()
                        layoutParams.width = (dbValue.toPx() * aspectRatio).toInt()
                    }
                    // The view is resized before the second request, so that request, which
                    // targets the view itself, is sized against the new bounds.
                    setLayoutParams(layoutParams)
                    // 按新尺寸以圆角重新加载图片
                    Glide.with(context)
                        .load(url)
                        .transform(CenterCrop(), RoundedCorners(radius.toPx()))
                        .placeholder(R.mipmap.default_image) // 设置默认图
                        .error(R.mipmap.default_image) // 设置加载失败时的图片
                        .into(this@setSingleImage)
                }
            })
    }
}

/**
 * 加载单图这种情况，则使用原图比例，宽116dp and 高正比例
 */
fun ImageView.setSingleImage(url: Uri?, radius: Int = 8) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }
    // The corners are rounded during this single load, before the view is resized.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .transform(CenterCrop(), RoundedCorners(radius.toPx()))
        .into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                val bitmapWidth = resource.width //获取原始图片宽
                val bitmapHeight = resource.height //获取原始图片高
                val aspectRatio = bitmapWidth / bitmapHeight.toDouble() //宽高比
                val layoutParams = this@setSingleImage.layoutParams

                // The width is fixed and the height follows the ratio: a 300x600 bitmap has a
                // ratio of 0.5, so the height becomes twice 116.toPx().
                layoutParams.width = 116.toPx()
                layoutParams.height = (116.toPx() / aspectRatio).toInt()
                setLayoutParams(layoutParams)

                setImageBitmap(resource) //设置图片进去
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                setImageBitmap(null)
            }
        })
}


/**
 * mWidth is used as a pixel value with no conversion.
 */
fun ImageView.setBannerImage(url: String, mWidth: Int) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }

    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                val bitmapWidth = resource.width //获取原始图片宽
                val bitmapHeight = resource.height //获取原始图片高
                val aspectRatio = bitmapWidth / bitmapHeight.toDouble() //宽高比
                val layoutParams = this@setBannerImage.layoutParams

                layoutParams.width = mWidth
                // For example, a mWidth of 1080 with a 1920x1080 bitmap (ratio about 1.78) gives a
                // height of 607.
                layoutParams.height = (mWidth / aspectRatio).toInt()
                setLayoutParams(layoutParams)

                setImageBitmap(resource) //设置图片进去
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                setImageBitmap(null)
            }
        })
}

/**
 * banner 加载图片（不裁剪）
 */
fun ImageView.setBannerImage(url: String) {
    if (AppManager.getInstance()!!.isActivityDestroy(context)) {
        return
    }

    // The screen width in pixels is the target width for the banner.
    val displayMetrics = context.resources.displayMetrics
    val width = displayMetrics.widthPixels

    Glide.with(context)
        .load(url)

        // 不设置固定高度
        .override(width, Int.MAX_VALUE)
        .fitCenter()
        .into(this)
}
