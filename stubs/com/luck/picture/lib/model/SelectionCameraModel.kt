// Stand-in for PictureSelector's Kotlin API (not served): the camera. There is no camera
// here: a photo "taken" is a new blank JPEG in <cache dir>/camera; a video cannot be taken,
// so that ends in onCancel.
package com.luck.picture.lib.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.engine.MediaConverterEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import java.io.File

/**
 * A photo is a white 640×480 JPEG written to <cache dir>/camera on the calling thread; that
 * result, or onCancel for video, is posted to the main looper.
 */
class SelectionCameraModel internal constructor(
    private val context: Context,
    private val mediaType: MediaType,
) {
    private var language = Language.SYSTEM_LANGUAGE
    private var mediaConverterEngine: MediaConverterEngine? = null

    fun setLanguage(language: Language) = apply { this.language = language }

    fun setMediaConverterEngine(engine: MediaConverterEngine?) = apply { mediaConverterEngine = engine }

    fun forResult(listener: OnResultCallbackListener<in LocalMedia>) {
        val photo = if (mediaType == MediaType.IMAGE) takePhoto() else null
        Handler(Looper.getMainLooper()).post {
            if (photo == null) listener.onCancel() else listener.onResult(listOf(photo))
        }
    }

    private fun takePhoto(): LocalMedia {
        val dir = File(context.cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
        return PictureSelector.fromFile(file).apply {
            width = 640
            height = 480
            chooseModel = mediaType
        }
    }
}
