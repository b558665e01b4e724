/*
 * Handles delete events from the external media preview by removing the image at that position
 * from the activity's vote-image grid adapter and notifying the adapter of the removal, and
 * returns false for long-press download.
 */
package com.fw.timestore.ui.main

import android.content.Context
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener

class ExternalPreviewListener(private val activity: TiktokActivity) : OnExternalPreviewListener {
    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
        activity.gridAddVoteImageAdapter?.remove(position)
        activity.gridAddVoteImageAdapter?.notifyItemRemoved(position)
    }

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
        return false
    }
}
