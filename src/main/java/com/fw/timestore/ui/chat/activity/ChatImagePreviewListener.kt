/*
 * Handles a long press on an image in the chat's picture preview by offering a save option and
 * writing the image to the gallery. onLongPressDownload applies the stored language and builds the
 * bottom menu. Choosing the first entry starts a coroutine that sends GIF paths to
 * GifDownloadTarget and decodes every other path to a bitmap. The decoded bitmap is kept in
 * chatActivity.saveBitmap and saved at once if write permission is granted. Otherwise the code
 * only requests the permission.
 */
package com.fw.timestore.ui.chat.activity

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fw.timestore.R
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.isGifByUrl
import com.fw.timestore.utils.saveBitmapToGallery
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.permissions.PermissionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatImagePreviewListener(private val chatActivity: ChatActivity) : OnExternalPreviewListener {

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
        val language = SharedPreferenceUtils.language
        // The locale is set before the getString calls below so the menu labels use the saved
        // language; when no language is stored, the activity's current locale is used.
        language?.let { LocaleHelper.setLocale(chatActivity, it) }
        BottomMenu.build(IOSStyle.style())
            ?.setMenuList(arrayOf(chatActivity.getString(R.string.save_picture)))
            ?.setCancelButton(chatActivity.getString(R.string.details_tab_bottom_cancel))
            ?.setOnMenuItemClickListener { dialog: BottomMenu, text: CharSequence?, index: Int ->
                when (index) {
                    // Index 0 is the only menu entry, so this is the save choice; any other index
                    // does nothing.
                    0 -> chatActivity.lifecycleScope.launch(Dispatchers.IO){
                        // GIFs are downloaded as files, other images are decoded to bitmaps
                        val path = media.path
                        // A null path skips the GIF branch and goes to the bitmap branch.
                        if (path != null && path.isGifByUrl()){
                            Glide.with(chatActivity)
                                .downloadOnly()
                                .load(media.path)
                                .into(GifDownloadTarget(chatActivity))
                        }else{
                            Glide.with(chatActivity)
                                .asBitmap()
                                .load(media.path)
                                .into(object : CustomTarget<Bitmap?>(){
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap?>?
                                    ) {
                                        // The bitmap is stored on the activity before the
                                        // permission check, so code outside this callback can
                                        // still reach it if the permission request has to be shown
                                        // first.
                                        chatActivity.saveBitmap = resource
                                        if (PermissionChecker.checkSelfPermission(chatActivity.mContext,
                                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                                            chatActivity.saveBitmapToGallery(resource, chatActivity.lifecycleScope)
                                        }else{
                                            // The activity's REQUEST_WRITE_STORAGE code is used
                                            // for the request, and no save happens in this branch.
                                            ActivityCompat.requestPermissions(chatActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), chatActivity.REQUEST_WRITE_STORAGE)
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }

                                })
                        }
                    }
                }
                return@setOnMenuItemClickListener false
            }
            ?.show()

        return false
    }
    override fun onDelete(context: Context, position: Int, media: LocalMedia) {

    }

}
