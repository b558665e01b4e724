// Stand-in for PictureSelector's Kotlin API (not served): the external preview. There is no
// preview screen here, so forPreview / forPreviewUrl open nothing.
package com.luck.picture.lib.model

import android.content.Context
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.language.Language

class SelectionPreviewModel internal constructor(private val context: Context) {

    private var imageEngine: ImageEngine? = null
    private var language = Language.SYSTEM_LANGUAGE
    private var listener: OnExternalPreviewListener? = null

    fun setImageEngine(engine: ImageEngine?) = apply { imageEngine = engine }

    fun setLanguage(language: Language) = apply { this.language = language }

    fun setOnExternalPreviewListener(listener: OnExternalPreviewListener?) = apply { this.listener = listener }

    fun forPreview(position: Int, source: List<LocalMedia?>, isDisplayDelete: Boolean) {
    }

    fun forPreviewUrl(position: Int, urls: List<String>, isDisplayDelete: Boolean) {
    }
}
