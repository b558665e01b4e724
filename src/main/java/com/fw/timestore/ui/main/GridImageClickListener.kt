/*
 * Handles taps on the vote-image grid. A tap opens a preview of the adapter's images, starting at
 * the tapped position. Deleting in the preview removes the image from the same adapter. A long
 * press shows a bottom menu whose single entry asks the activity to save the image. deletePicture
 * shows or hides the upload list depending on whether the adapter still holds images. Everything
 * goes through the activity's gridAddVoteImageAdapter and mViewBinding.
 */
package com.fw.timestore.ui.main

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.kongzue.dialogx.style.IOSStyle
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.model.PictureSelector

/**
 * GridAddImage2适配器点击回调
 */
class GridImageClickListener(private val activity: PopularDetailsActivity) : GridAddImage2Adapter.OnItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        // Null when the adapter or its data is missing; the preview builder is still created but
        // never opened.
        val mediaList: MutableList<LocalMedia>? = activity.gridAddVoteImageAdapter?.data
        val previewModel = PictureSelector.create(activity as FragmentActivity?).openPreview()
            .setImageEngine(GlideEngine.create() as ImageEngine)
            .setOnExternalPreviewListener(object : OnExternalPreviewListener {
                // Uses the position reported by the preview to remove the same item from the grid
                // adapter, then notifies the adapter of that one removal.
                override fun onDelete(context: Context, position: Int, media: LocalMedia) {
                    activity.gridAddVoteImageAdapter?.remove(position)
                    activity.gridAddVoteImageAdapter?.notifyItemRemoved(position)
                }
                
                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                    // If a language is stored, it is applied to the activity first, so the menu
                    // strings below are read in that language.
                    val locale = SharedPreferenceUtils.language
                    locale?.let {
                        LocaleHelper.setLocale(activity, locale)
                    }
                    // The menu has one entry, so index 0 is always the save action; the cancel
                    // button is separate from the list.
                    BottomMenu.build(IOSStyle.style() as DialogXStyle)?.setMenuList(arrayOf(activity.getString(R.string.save_picture)))
                        ?.setCancelButton(activity.getString(R.string.details_tab_bottom_cancel))
                        ?.setOnMenuItemClickListener { dialog, text, menuIndex ->
                            when (menuIndex) {
                                0 -> {
                                    // 保存图片
                                    activity.downloadImage(media)
                                }
                            }
                            false
                        }?.show()
                    return false
                }
            })
        if (mediaList != null) {
            // Opens at the tapped position, so tapping the third image (position 2) starts the
            // preview on that image.
            previewModel.forPreview(position, mediaList, true)
        }
    }

    /**
     * Left empty; taps on the add cell do nothing here.
     */
    override fun openPicture() {}

    override fun deletePicture() {
        // A list of 0 items hides the upload list. Any other size shows it. If the adapter or its
        // data is null, the comparison is false, so the list is also shown.
        if (activity.gridAddVoteImageAdapter?.data?.size == 0) {
            activity.mViewBinding?.rvUploadAdver?.visibility = View.GONE
        } else {
            activity.mViewBinding?.rvUploadAdver?.visibility = View.VISIBLE
        }
    }
}
