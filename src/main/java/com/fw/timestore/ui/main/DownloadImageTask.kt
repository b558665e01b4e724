/*
 * Builds a watermarked download URL for a picked image and hands it to Glide. A GIF path is
 * fetched as a raw file for DownloadImageGifTarget, and anything else is fetched as a bitmap for
 * DownloadImageBitmapTarget. The watermark text and logo image are both sent as URL-safe Base64
 * query values.
 */
package com.fw.timestore.ui.main

import android.util.Base64
import com.bumptech.glide.Glide
import com.fw.timestore.R
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.isGifByUrl
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope

class DownloadImageTask(private val activity: PopularDetailsActivity, private val media: LocalMedia) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val logo = "os-bucket-pm/prod/1763652116000000000.png"
        // URL-safe Base64 without padding, as used by the OSS watermark parameters
        val logoBase64 = Base64.encodeToString(logo.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            .replace("+", "-")
            .replace("/", "_")
            .replace("\n", "")
            .removeSuffix("=")
        val  format = activity.getString(R.string.time_store_forwarded_by)
        // data or nickName may be null, in which case an empty name is passed to the format string.
        val nickName = String.format(format, SharedPreferenceUtils.getUserInfo().data?.nickName.orEmpty())
        // This uses the same URL-safe conversion as the logo. For example, "ab" encodes to
        // "YWI=\n"; the newline is stripped before removeSuffix so that the trailing "=" is
        // exposed, giving "YWI".
        val name  = Base64.encodeToString(nickName.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            .replace("+", "-")
            .replace("/", "_")
            .replace("\n", "")
            .removeSuffix("=")
        val path = media.path
        // GIF detection uses the path itself, so a null path falls through to the bitmap branch.
        if (path != null && path.isGifByUrl()) {
            Glide.with(activity).downloadOnly().load(media.path + "?x-oss-process=image/watermark,text_${name},color_9BA4B5,shadow_50,size_40,image_${logoBase64},g_se,x_20,y_20,align_1,interval_10")
                .into(DownloadImageGifTarget(activity))
        } else {
            Glide.with(activity).asBitmap().load(media.path + "?x-oss-process=image/watermark,text_${name},color_9BA4B5,shadow_50,size_40,image_${logoBase64},g_se,x_20,y_20,align_1,interval_10").into(
                DownloadImageBitmapTarget(activity)
            )
        }
    }

}
