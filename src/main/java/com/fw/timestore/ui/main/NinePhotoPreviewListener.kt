/*
 * Handles external preview events for the nine-grid photo viewer on the details screen. Deleting
 * does nothing, and a long press opens a one-item bottom menu whose only action hands the pressed
 * media to the activity's downloadImage.
 */
package com.fw.timestore.ui.main

import android.content.Context
import com.fw.timestore.R
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener

/**
 * 九宫格图片预览监听器
 */
internal class NinePhotoPreviewListener(private val activity: PopularDetailsActivity) : OnExternalPreviewListener {
    
    /**
     * Left empty, so a delete from the preview changes nothing on this screen.
     */
    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
    }

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
        // Applies the saved language before the strings below are read, so the menu labels match
        // it; with no saved language the current locale stays.
        SharedPreferenceUtils.getLanguage()?.let { LocaleHelper.setLocale(activity, it) }
        
        BottomMenu.build(IOSStyle.style())
            ?.setMenuList(arrayOf(activity.getString(R.string.save_picture)))
            ?.setCancelButton(activity.getString(R.string.details_tab_bottom_cancel))
            ?.setOnMenuItemClickListener { _, _, index ->
                when (index) {
                    0 -> activity.downloadImage(media)
                }
                // Returning false from the item listener.
                false
            }
            ?.show()
        // Always returns false, whichever menu item is chosen or whether the menu is cancelled.
        return false
    }
}
