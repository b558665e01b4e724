/*
 * Preview listener for long presses. It applies the stored language, then shows a bottom menu with
 * a single save entry and a cancel button. Picking save hands the pressed image to the activity's
 * downloadImage. Deletes in the preview are ignored.
 */
package com.fw.timestore.ui.main

import android.content.Context
import com.fw.timestore.R
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.kongzue.dialogx.style.IOSStyle
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener

/**
 * 图片预览监听器，长按可保存图片
 */
class ImageSavePreviewListenerSecond(private val activity: PopularDetailsActivity) : OnExternalPreviewListener {
    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
        // When no language is stored, the activity keeps its current locale.
        val locale = SharedPreferenceUtils.language
        locale?.let {
            LocaleHelper.setLocale(activity, locale)
        }
        BottomMenu.build(IOSStyle.style() as DialogXStyle)?.setMenuList(arrayOf(activity.getString(R.string.save_picture)))
            ?.setCancelButton(activity.getString(R.string.details_tab_bottom_cancel))
            ?.setOnMenuItemClickListener { dialog, text, menuIndex ->
                when (menuIndex) {
                    // Index 0 is the only entry, save picture; other indices do nothing.
                    0 -> {
                        // 保存图片
                        activity.downloadImage(media)
                    }
                }
                false
            }?.show()
        return false
    }

    /**
     * Empty, so deleting in the preview changes no data.
     */
    override fun onDelete(context: Context, position: Int, media: LocalMedia) {}
}
