/*
 * Preview listener for long presses. It applies the stored language, then shows a bottom menu with
 * one save entry and a cancel button. Choosing save asks the activity to download the pressed
 * image. Delete events from the preview are ignored.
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
class ImageSavePreviewListenerFirst(private val activity: PopularDetailsActivity) : OnExternalPreviewListener {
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
                    // Index 0 is the only menu entry, the save action; any other index is ignored.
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
     * Intentionally empty, so a delete in the preview removes nothing from any list.
     */
    override fun onDelete(context: Context, position: Int, media: LocalMedia) {}
}
