/*
 * Long-press handler for the external media preview that offers a single save option for image
 * posts. Choosing it passes the pressed media to the adapter's save listener. The menu is shown
 * only when the first live item has type 0; other types get no menu.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.content.Context

import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.ExtLiveVOS
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener

/**
 *    desc   : 长按保存图片事件
 */
class PreviewDownloadListener(live: ArrayList<ExtLiveVOS>, popularAdapter: PopularAdapter): OnExternalPreviewListener {
    private var live = live
    private var adapter = popularAdapter
    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
        // Only live[0] is checked, so the list must not be empty, or this line throws.
        if(live[0].type == 0) { // 图片的
            BottomMenu.build(IOSStyle.style())
                ?.setMenuList(arrayOf(context.getString(R.string.save_picture)))
                ?.setCancelButton(context.getString(R.string.details_tab_bottom_cancel))
                ?.setOnMenuItemClickListener { dialog, text, index ->
                    // 图片只有保存功能
                    if(index == 0) {
                        // Index 0 is the only menu entry, the save item built just above.
                        adapter.mOnSaveImageListener?.onSave(media)
                    }
                    false
                }?.show()
        }
        // Returns false whether or not a menu was shown.
        return false
    }

    override fun onDelete(context: Context, position: Int, media: LocalMedia) {

    }
}
