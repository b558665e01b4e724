/*
 * Receives a file that Glide has downloaded for the chat screen and saves it as a GIF to the
 * gallery if write-storage permission is already granted. Otherwise it requests that permission
 * with the activity's request code and does not save this file.
 */
package com.fw.timestore.ui.chat.activity

import android.graphics.drawable.Drawable
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fw.timestore.utils.saveGifToGallery
import com.luck.picture.lib.permissions.PermissionChecker
import java.io.File

class GifDownloadTarget(
    private val activity: ChatActivity
) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val checkSelfPermission = PermissionChecker.checkSelfPermission(
            activity.mContext, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
        )
        if (checkSelfPermission) {
            activity.saveGifToGallery(resource, activity.lifecycleScope)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                activity.REQUEST_WRITE_STORAGE
            )
        }
    }

    /**
     * There is nothing to release here, since the target holds no reference to the downloaded
     * file.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
