package com.fw.timestore.ui.main

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener

/**
 * PictureSelector OnExternalPreviewListener for the video grid.
 */
class VideoPreviewListener(
    private val activity: PublicTrendsActivity
) : OnExternalPreviewListener {

    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
        // Remove and notify use the same position so the adapter and RecyclerView stay in step.
        activity.gridAddVoteVideoAdapter?.remove(position)
        activity.gridAddVoteVideoAdapter?.notifyItemRemoved(position)
        // A grid that was full brings its add tile back at the end.
        activity.gridAddVoteVideoAdapter?.let { if (it.data.size == it.selectMax - 1) it.notifyItemInserted(it.data.size) }
        // Unlike the image grid, deleting here also clears chooseVideo.
        activity.chooseVideo = null
    }

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
}
