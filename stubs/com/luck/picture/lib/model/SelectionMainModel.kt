// Stand-in for PictureSelector's Kotlin API (not served): the gallery's settings and its
// result. See PictureSelector for where the items come from.
package com.luck.picture.lib.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.MediaConverterEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language

class SelectionMainModel internal constructor(
    private val context: Context,
    private val mediaType: MediaType,
) {
    private var selectionMode = SelectionMode.MULTIPLE
    private var maxSelectNum = 9
    private var filterMaxFileSize = 0L
    private var filterVideoMaxSecond = 0L
    private val selectedData = ArrayList<LocalMedia>()
    private var language = Language.SYSTEM_LANGUAGE
    private var imageSpanCount = 4
    private var pageSize = 60
    private var imageEngine: ImageEngine? = null
    private var mediaConverterEngine: MediaConverterEngine? = null

    fun setSelectionMode(mode: SelectionMode) = apply { selectionMode = mode }

    fun setMaxSelectNum(num: Int) = apply { maxSelectNum = num }

    /** Files larger than this many bytes are not offered; 0 offers all. */
    fun setFilterMaxFileSize(bytes: Long) = apply { filterMaxFileSize = bytes }

    /** Videos longer than this many seconds are not offered; 0 offers all. */
    fun setFilterVideoMaxSecond(seconds: Long) = apply { filterVideoMaxSecond = seconds }

    /** Items already chosen: they come back first in the result. */
    fun setSelectedData(list: List<LocalMedia?>?) = apply {
        selectedData.clear()
        list?.filterNotNullTo(selectedData)
    }

    fun setLanguage(language: Language) = apply { this.language = language }

    fun setImageSpanCount(count: Int) = apply { imageSpanCount = count }

    fun setPageSize(size: Int) = apply { pageSize = size }

    fun setImageEngine(engine: ImageEngine?) = apply { imageEngine = engine }

    fun setMediaConverterEngine(engine: MediaConverterEngine?) = apply { mediaConverterEngine = engine }

    /**
     * Picks: the selected data, then the gallery's first items of this type that pass the
     * filters, up to the maximum (1 in SINGLE mode). The listener gets them on the main thread;
     * with nothing picked it gets onCancel.
     */
    fun forResult(listener: OnResultCallbackListener<in LocalMedia>) {
        val max = if (selectionMode == SelectionMode.SINGLE) 1 else maxSelectNum
        val picked = ArrayList<LocalMedia>()
        selectedData.take(max).forEach { picked.add(it) }
        for (media in PictureSelector.offered(context)) {
            if (picked.size >= max) break
            if (!accepts(media) || picked.any { it.path == media.path }) continue
            media.chooseModel = mediaType
            picked.add(media)
        }
        Handler(Looper.getMainLooper()).post {
            if (picked.isEmpty()) listener.onCancel() else listener.onResult(picked)
        }
    }

    private fun accepts(media: LocalMedia): Boolean {
        val mime = media.mimeType ?: return false
        val typeOk = when (mediaType) {
            MediaType.IMAGE -> mime.startsWith("image")
            MediaType.VIDEO -> mime.startsWith("video")
        }
        if (!typeOk) return false
        if (filterMaxFileSize > 0 && media.size > filterMaxFileSize) return false
        if (mediaType == MediaType.VIDEO && filterVideoMaxSecond > 0 && media.duration > filterVideoMaxSecond * 1000) {
            return false
        }
        return true
    }
}
