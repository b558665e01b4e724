/*
 * Receives a GIF that DownloadImageTask downloaded to a file and copies it to the gallery if write
 * permission is held, or else requests that permission. Unlike the bitmap target, it keeps no
 * reference to the file on the activity.
 */
package com.fw.timestore.ui.main

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.drawable.Drawable
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fw.timestore.utils.saveGifToGallery
import com.luck.picture.lib.permissions.PermissionChecker
import java.io.File

class DownloadImageGifTarget(private val activity: PopularDetailsActivity):CustomTarget<File>() {
    /**
     * Glide calls this on the main thread once the download has finished.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        if (PermissionChecker.checkSelfPermission(
                activity,
                arrayOf(WRITE_EXTERNAL_STORAGE)
            )
        ) {
            activity.saveGifToGallery(resource, activity.lifecycleScope)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf<String>(WRITE_EXTERNAL_STORAGE),
                activity.REQUEST_WRITE_STORAGE
            )
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
