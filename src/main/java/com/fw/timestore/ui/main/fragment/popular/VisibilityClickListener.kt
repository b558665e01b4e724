/*
 * Applies a visibility choice from the dialog to one bean. After modifyTimeVisible succeeds, the
 * bean's visible value and its row are updated, and choice 3 also calls requestTimelineCancelTop,
 * setting top to "0" once that call succeeds. A null id sends nothing.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.dialog.ModifyVisibilityDialog
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class VisibilityClickListener(
    private val bean: MainPopularRecordsBean,
    private val fragment: PopularFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : ModifyVisibilityDialog.OnVisibilityClick {
    override fun onSelect(select: Int) {
        bean.id?.let { id ->
            fragment.modifyTimeVisible(id, select, object : CallBack {
                override fun onSuccess() {
                    bean.visible = select
                    // The adapter counts header rows, so position 2 with one header refreshes row
                    // 3.
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                    if (select == 3) {
                        fragment.requestTimelineCancelTop(id, false, object : CallBack {
                            override fun onSuccess() {
                                bean.top = "0"
                            }
                        })
                    }
                }
            })
        }
    }
}
