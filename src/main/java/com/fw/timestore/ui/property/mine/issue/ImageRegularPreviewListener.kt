package com.fw.timestore.ui.property.mine.issue

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener

/**
 * 规则 预览 删除 具体实现（删除规则类型 图片）
 */
class ImageRegularPreviewListener(private val activity: IssueTimeActivity) :
    OnExternalPreviewListener {
    /**
     * Removes the item, then notifies that row, and the add tile's return when the grid was full,
     * so adapter positions stay in step. Does nothing while the adapter is null.
     */
    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
        activity.imageRegularAdapter?.remove(position)
        activity.imageRegularAdapter?.notifyItemRemoved(position)
        // A grid that was full brings its add tile back at the end.
        activity.imageRegularAdapter?.let { if (it.data.size == it.selectMax - 1) it.notifyItemInserted(it.data.size) }
    }

    /**
     * No custom long-press handling. Always returns false.
     */
    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
        return false
    }
}
