/*
 * Shows a bottom sheet listing ChatPositionListBean rows with exactly one row checked, and reports
 * the checked row's index on send. The bind step fills the list, preselects the row at mIndex and
 * wires the send button through initListener. Row taps and the send handler work on the same bean
 * objects, so the send handler reads the checked flags that taps set. mIndex stays on the
 * instance, so reusing one PositionUserDialog preselects the last row sent.
 */
package com.fw.timestore.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.adapter.PositionUserAdapter
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toPx
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.ItemDecoration
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class PositionUserDialog {
    private var mContext: Context? = null
    private var mRecyclerView: RecyclerView? = null
    private var tvSend: TextView? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: PositionUserAdapter
    private lateinit var mListener: OnPositionUserDialogSubmitListener
    /**
     * Index of the last row sent; that row is checked when this instance next shows the sheet.
     */
    private var mIndex: Int = 0

    interface OnPositionUserDialogSubmitListener {
        fun onSend(positionItem: Int)
        fun onDismiss() {}
    }

    fun showChooseUserDialog(context: Context, list: MutableList<ChatPositionListBean>, listener: OnPositionUserDialogSubmitListener): BottomDialog {
        return BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object :
                OnBindView<BottomDialog>(R.layout.dialog_position_user) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    mContext = context
                    mListener = listener
                    tvSend = view.findViewById(R.id.tv_send)
                    mRecyclerView = view.findViewById(com.fw.timestore.R.id.rv_list)
                    val llContent = view.findViewById<LinearLayoutCompat>(com.fw.timestore.R.id.ll_content)
                    val rlNoPosition = view.findViewById<RelativeLayout>(R.id.rl_no_position)
                    linearLayoutManager = LinearLayoutManager(context)
                    mRecyclerView?.layoutManager = linearLayoutManager
                    //设置装饰
                    mRecyclerView?.addItemDecoration(
                        ItemDecoration(
                            context, 12f,
                            R.color.transparent
                        )
                    )
                    // An empty list shows only the placeholder. The adapter and send handler are
                    // not set up in that case, so tapping send does nothing.
                    if (list.isEmpty()) {
                        mRecyclerView?.gone()
                        rlNoPosition.visible()
                    } else {
                        mRecyclerView?.visible()
                        rlNoPosition.gone()
                        mAdapter = PositionUserAdapter()
                        mRecyclerView?.adapter = mAdapter

                        // Every flag is cleared first, since the beans may still carry checks from
                        // an earlier showing.
                        for (bean in list) {
                            bean.isChecked = false
                        }
                        // An mIndex past the end of a shorter list falls back to the first row.
                        if (mIndex >= list.size) mIndex = 0
                        list[mIndex].isChecked = true
                        // toMutableList copies the list but not the beans, so changing isChecked
                        // on list elements also changes the adapter's data.
                        mAdapter.setNewData(list.toMutableList<ChatPositionListBean?>())
                        initListener(dialog)
                        // Six or more rows cap the list height at 320.toPx(); five or fewer keep
                        // their natural height.
                        if (list.size > 5) {
                            //限制高度
                            val mParams = mRecyclerView?.layoutParams
                            mParams?.height = 320.toPx()
                            mRecyclerView?.layoutParams = mParams
                        }
                        // Single selection: the tapped position becomes the only checked bean. For
                        // example, tapping position 2 in a three-row list gives false, false,
                        // true.
                        mAdapter.setOnItemClickListener { _, _, position ->
                            for ((index, bean) in list.withIndex()) {
                                bean.isChecked = index == position
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                }
            }).setDialogLifecycleCallback(ShowChooseUserDialogCallback { listener.onDismiss() })
            .show()
    }

    /**
     * Sends the index of the first checked row, stores it in mIndex for the next showing and
     * dismisses the sheet. If no row is checked, the tap does nothing.
     */
    private fun initListener(dialog: BottomDialog) {
        tvSend?.setOnClickListener {
            val list = mAdapter.data
            for ((index, bean) in list.withIndex()) {
                if (bean?.isChecked == true) {
                    mIndex = index
                    mListener.onSend(mIndex)
                    dialog.dismiss()
                    break
                }
            }
        }
    }
}
