/*
 * Receives the watermarked bitmap loaded by DownloadImageTask and saves it to the gallery if
 * storage write permission is already held; otherwise it asks for that permission using the
 * activity's request code.
 */
package com.fw.timestore.ui.main

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fw.timestore.utils.saveBitmapToGallery
import com.luck.picture.lib.permissions.PermissionChecker

class DownloadImageBitmapTarget(private val activity: PopularDetailsActivity) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The bitmap is stored on the activity before the permission check, so it stays reachable
        // while a permission request is pending.
        activity.saveBitmap = resource
        if (PermissionChecker.checkSelfPermission(
                activity,
                arrayOf(WRITE_EXTERNAL_STORAGE)
            )
        ) {
            (activity as Activity).saveBitmapToGallery(resource, activity.lifecycleScope)
        } else {
            // The grant result comes back to the activity tagged with REQUEST_WRITE_STORAGE.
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
