package com.fw.timestore.ui.main

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener

/**
 * PictureSelector OnExternalPreviewListener for the image grid.
 */
class ImagePreviewListener(
    private val activity: PublicTrendsActivity
) : OnExternalPreviewListener {

    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
        // With no adapter both calls are skipped and the delete has no effect.
        activity.gridAddVoteImageAdapter?.remove(position)
        activity.gridAddVoteImageAdapter?.notifyItemRemoved(position)
        // A grid that was full brings its add tile back at the end.
        activity.gridAddVoteImageAdapter?.let { if (it.data.size == it.selectMax - 1) it.notifyItemInserted(it.data.size) }
    }

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
}
