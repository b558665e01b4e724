/*
 * Fetches a watermarked copy of one media item and saves it to the gallery. save() builds the
 * watermark text from a string resource and the stored user nickname, encodes it for a URL, and
 * appends it, together with imageMarkStr, as image-processing query parameters to the media path.
 * GIF paths are downloaded as raw files and all other paths as bitmaps. Each result is saved only
 * when write-storage permission is already granted; otherwise the fragment's REQUEST_WRITE_STORAGE
 * permission request is started.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fw.timestore.R
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.isGifByUrl
import com.fw.timestore.utils.saveBitmapToGallery
import com.fw.timestore.utils.saveGifToGallery
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionChecker
import java.io.File

class MediaWatermarkSaver(
    private val fragment: PopularFragment,
    private val media: LocalMedia,
    private val imageMarkStr: String,
) {

    fun save() {
        // Falls back to an empty string when the fragment has no activity, and a missing nickname
        // is formatted as empty text.
        val markText = fragment.activity?.let { activity ->
            activity.getString(R.string.time_store_forwarded_by)?.let { format ->
                String.format(
                    format,
                    SharedPreferenceUtils.getUserInfo().data?.nickName.orEmpty()
                )
            }
        } ?: ""
        // Makes the text URL-safe Base64: + and / become - and _. The line breaks that
        // Base64.DEFAULT adds are removed before the trailing = is stripped, because the encoder
        // ends its output with a newline and the = would otherwise not be the suffix. Example:
        // "ab" encodes to "YWI=" plus a newline and ends up as "YWI".
        val markTextSafe = markText.toByteArray()
            .let { bytes -> Base64.encodeToString(bytes, Base64.DEFAULT) }
            .replace("+", "-")
            .replace("/", "_")
            .replace("\n", "")
            .removeSuffix("=")
        when {
            // A null path makes the test null == true, which is false, so only a path that
            // isGifByUrl accepts takes the file branch and every other path goes to the bitmap
            // branch.
            media.path?.isGifByUrl() == true -> {
                // downloadOnly keeps the fetched bytes as a File, so all of the GIF's frames are
                // saved unchanged instead of being decoded into one bitmap.
                Glide.with(fragment).downloadOnly()
                    .load("${media.path}?x-oss-process=image/watermark,text_$markTextSafe,color_9BA4B5,shadow_50,size_40,image_$imageMarkStr,g_se,x_20,y_20,align_1,interval_10")
                    .into(object : CustomTarget<File>() {
                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?
                        ) {
                            // This runs when the download finishes, so the fragment must still be
                            // attached at that point, since requireActivity throws otherwise.
                            if (PermissionChecker.checkSelfPermission(
                                    fragment.requireActivity(), arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    )
                                )
                            ) {
                                fragment.context?.saveGifToGallery(
                                    resource,
                                    fragment.lifecycleScope
                                )
                            } else {
                                // On this path the downloaded file is not saved; only the
                                // permission request is started.
                                ActivityCompat.requestPermissions(
                                    fragment.requireActivity(),
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    ),
                                    fragment.REQUEST_WRITE_STORAGE
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }

            else -> {
                Glide.with(fragment).asBitmap()
                    .load("${media.path}?x-oss-process=image/watermark,text_$markTextSafe,color_9BA4B5,shadow_50,size_40,image_$imageMarkStr,g_se,x_20,y_20,align_1,interval_10")
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The bitmap is stored on the fragment before the permission check, so
                            // the decoded image stays reachable when the permission request path
                            // is taken.
                            fragment.saveBitmap = resource
                            if (PermissionChecker.checkSelfPermission(
                                    fragment.requireActivity(), arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    )
                                )
                            ) {
                                // Saving is skipped without notice if the activity is gone by this
                                // point.
                                fragment.activity?.let {
                                    it.saveBitmapToGallery(resource, fragment.lifecycleScope)
                                }
                            } else {
                                ActivityCompat.requestPermissions(
                                    fragment.requireActivity(), arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    ),
                                    fragment.REQUEST_WRITE_STORAGE
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }
        }

    }
}
