/*
 * Builds a drop-down popup of sort options whose height comes from the option count, and reports
 * the tapped option through DialogPopSortListener. showTimeSortInfo anchors the popup to the given
 * view and dims the activity while it shows. It fills a RecyclerView with the options, and a tap
 * marks only that option as chosen, reports it as a 1-based number and dismisses. The dismiss
 * listener restores full background alpha.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.ui.quotation.fragment.sranking.adapter.TimeSortAdapter
import com.fw.timestore.ui.quotation.fragment.sranking.bean.PopSrankingSortBean

object DropDownDialogUtils {

    /**
     * 二次弹框选项(倒计时时间相关)
     */
    fun showTimeSortInfo(
        activity: Activity,
        view: ViewGroup,
        data: MutableList<PopSrankingSortBean>?,
        dialogPopSortListener: DialogPopSortListener
    ): PopupWindowAsDropDownCreator {

        val popWindow = PopupWindowAsDropDownCreator(
            activity,
            view
        )

        var contentView = View.inflate(activity, R.layout.pop_time_sort, null)

        // Each option gets dp2px(60), so 4 options give 4 × dp2px(60). If data or the application
        // instance is null, setPopView is skipped.
        val windowHeight = if (data != null && MyApplication.getInstance() != null) {
            data.size * MyApplication.getInstance()!!.dp2px(60)
        } else {
            null
        }
        if (windowHeight != null) {
            popWindow.setPopView(contentView, windowHeight)
        }

        popWindow.isOutsideTouchable = false
        popWindow.isFocusable = true
        popWindow.show()
        MyApplication.getInstance()?.setBackgroundAlpha(activity, 0.6f)

        // Runs on every dismissal, including the one after an item tap, so the dimmed background
        // is always reset to alpha 1.
        popWindow.setOnDismissListener {
            popWindow.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1f)
        }

        val rvTimeSort: RecyclerView = contentView.findViewById(R.id.rv_pop_time_sort)
        val timeSortAdapter = TimeSortAdapter(activity, data)
        rvTimeSort.layoutManager = LinearLayoutManager(activity)
        rvTimeSort.adapter = timeSortAdapter
        timeSortAdapter.setOnItemClickListener { _, _, position ->
            for (index in 0..((if (data != null) data.size else 1) - 1)) {
                data!![index].choose = index == position
            }

            // Reports the chosen index plus one, so tapping the first row sends onSelect(1).
            for (index in 0..(data!!.size - 1)) {
                if (data[index] != null && data[index].choose) {
                    dialogPopSortListener.onSelect(index + 1) // 选中哪一项
                }
            }
            popWindow.dismiss()
        }
        return popWindow
    }


    interface DialogListener {
        fun onCancel()
        fun onUntying()
    }

    interface DialogPopSortListener {
        fun onSelect(type: Int)
    }
}
