/*
 * Long-press handler for the external media preview that always offers a save option, whatever the
 * media type. It first re-applies the stored app language to the context so the menu labels come
 * out in that language. Choosing the save entry hands the pressed media to the adapter's save
 * listener.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.content.Context

import com.fw.timestore.R
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener

/**
 *    desc   : 保存图片提示语
 */
class PreviewLanguageListener(popularAdapter: PopularAdapter): OnExternalPreviewListener {
    private var adapter = popularAdapter
    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
        val language = SharedPreferenceUtils.language
        // The locale is changed only when a language is stored; otherwise the context's current
        // locale supplies the labels.
        if(language != null) {
            LocaleHelper.setLocale(context, language!!)
        }
        // Labels are read after setLocale, so the two getString calls below use the applied
        // language.
        BottomMenu.build(IOSStyle.style())
            ?.setMenuList(arrayOf(context.getString(R.string.save_picture)))
            ?.setCancelButton(context.getString(R.string.details_tab_bottom_cancel))
            ?.setOnMenuItemClickListener { dialog, text, index ->
                // 图片只有保存功能
                if(index == 0) {
                    adapter.mOnSaveImageListener?.onSave(media)
                }
                false
            }?.show()
        // Returns false in every case.
        return false
    }

    override fun onDelete(context: Context, position: Int, media: LocalMedia) {

    }
}
