/*
 * Shows a bottom sheet that lists chat positions for a post and reports which one the user sends.
 * showChooseUserDialog builds and shows the dialog. Its bind callback wires the views, marks one
 * item as checked, fills the adapter and then calls initListener to hook up the send button.
 * mPostId and mIndex live on the instance, so calling again on the same object for the same post
 * reselects the index sent last time.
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
import com.fw.timestore.ui.chat.adapter.SelectPositionAdapter
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toPx
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.ItemDecoration
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import uni.UNIB925A73.R.id as ViewIds

class SelectPositionDialog {

    private lateinit var mListener: OnPositionUserDialogSubmitListener

    private var tvSend: TextView? = null
    private lateinit var mAdapter: SelectPositionAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var mRecyclerView: RecyclerView? = null
    private var mContext: Context? = null
    /**
     * Index of the item sent most recently. It is meaningful only while mPostId matches the post
     * being shown.
     */
    private var mIndex = 0
    private var mPostId: String = ""

    fun showChooseUserDialog(
        context: Context,
        postId: String,
        list: MutableList<ChatPositionListBean>,
        listener: OnPositionUserDialogSubmitListener
    ): BottomDialog {
        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_select_position) {
                // Runs when the custom layout is bound. It stores the context and listener in
                // fields because initListener and the send click read them later.
                override fun onBind(dialog: BottomDialog, view: View) {
                    mContext = context
                    mListener = listener
                    tvSend = view.findViewById<TextView>(R.id.tv_send)
                    mRecyclerView = view.findViewById<RecyclerView>(ViewIds.rv_list)
                    val mLlContent = view.findViewById<LinearLayoutCompat>(ViewIds.ll_content)
                    val rlNoPosition = view.findViewById<RelativeLayout>(R.id.rl_no_position)

                    linearLayoutManager = LinearLayoutManager(context)
                    mRecyclerView?.layoutManager = linearLayoutManager
                    mRecyclerView?.addItemDecoration(
                        ItemDecoration(
                            context,
                            12F,
                            R.color.transparent
                        )
                    )

                    // With an empty list only the placeholder shows. The adapter is never created
                    // and the send button gets no click handler.
                    if (list.isEmpty()) {
                        mRecyclerView?.gone()
                        rlNoPosition.visible()
                    } else {
                        mRecyclerView?.visible()
                        rlNoPosition.gone()

                        mAdapter = SelectPositionAdapter()
                        mRecyclerView?.adapter = mAdapter
                        // Clears every flag first, so exactly one item ends up checked below.
                        list.forEach {
                            it.isChecked = false
                        }
                        // Reopening for the same post restores the last sent selection
                        if (postId == mPostId) {
                            // Restores the index saved at the last send for this post, falling
                            // back to the first item if the list has shrunk since then.
                            list[if (mIndex < list.size) mIndex else 0].isChecked = true
                        } else {
                            // A different post starts on the first item and becomes the post whose
                            // sent index is remembered.
                            list[0].isChecked = true
                            mPostId = postId
                            mIndex = 0
                        }

                        mAdapter.setNewData(list)
                        // Must come after mAdapter is assigned and tvSend is found, because the
                        // send handler reads both.
                        initListener(dialog)
                        // With six or more rows, the list height is fixed at 320 converted by
                        // toPx, so further rows scroll instead of stretching the sheet.
                        if (list.size > 5) {
                            val layoutParams = mRecyclerView?.layoutParams
                            layoutParams?.height = 320.toPx()
                            mRecyclerView?.layoutParams = layoutParams
                        }
                        // Single selection: a tap sets the flag only on the tapped position, and
                        // the full refresh redraws every row's checked state.
                        mAdapter.setOnItemClickListener { adapter, view, position ->
                            list.forEachIndexed { index, entity ->
                                entity.isChecked = index == position
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })
            .setDialogLifecycleCallback(object :
                BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }

                // Forwarded on every dismissal, including the one triggered by send, so onDismiss
                // follows onSend in that case.
                override fun onDismiss(dialog: BottomDialog) {
                listener.onDismiss()
            }
            }).show()

        return dialog
    }

    private fun initListener(dialog: BottomDialog) {
        // Scans the adapter data for the first checked item, records its index for the next
        // opening, calls onSend and then dismisses. The labelled return stops the scan after that
        // first match. If no item is checked, nothing happens.
        tvSend?.setOnClickListener {
            mAdapter.data.forEachIndexed { index, positionItem ->
                if (positionItem.isChecked) {
                    mIndex = index
                    mListener.onSend(index)
                    dialog.dismiss()
                    return@setOnClickListener
                }
            }
        }
    }

    interface OnPositionUserDialogSubmitListener {
        fun onSend(positionItem: Int)
        /**
         * Has an empty default body, so implementers only have to provide onSend.
         */
        fun onDismiss() {

        }
    }
}
