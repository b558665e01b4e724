/*
 * Shows a bottom dialog with a vertical list of strings, so the user can pick one report reason.
 * showCreateReportSelectDialog binds the layout and stores the dialog, listener and data in
 * fields. It then wires a ReportSelectAdapter whose item click passes the chosen string to
 * OnReportSelectListener.onSelect and closes the dialog. The back icon and dismiss() both close
 * the dialog through the stored btDialog.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.adapter.ReportSelectAdapter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

/**
 *  选择列表
 */
class ReportSelectDialog {

    private var mContext: FragmentActivity? = null
    private var list: RecyclerView? = null
    private var mData: MutableList<String>? = null
    private var adapter: ReportSelectAdapter? = null

    /**
     * Holds the dialog handed to onBind, so dismiss() can close it from the back icon or from an
     * item click.
     */
    private var btDialog: BottomDialog? = null

    /**
     * This is assigned in onBind before the adapter's click listener exists, so every item click
     * finds it initialised.
     */
    internal lateinit var mListener: OnReportSelectListener


    fun showCreateReportSelectDialog(
        context: FragmentActivity,
        data: MutableList<String>,
        listener: OnReportSelectListener
    ): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_report_select) {
                override fun onBind(dialog: BottomDialog, v: View) {

                    btDialog = dialog

                    mContext = context

                    mListener = listener

                    mData = data


                    list = v.findViewById(R.id.rv_choice_list)
                    val back = v.findViewById<ImageView>(R.id.iv_back)

                    back.setOnClickListener { dismiss() }



                    // mContext was just set from the non-null context, so this block always runs.
                    mContext?.let {
                        //创建一个布局管理器
                        val layoutManager = LinearLayoutManager(it)
                        list?.layoutManager = layoutManager

                        //创建适配器并设置
                        adapter = ReportSelectAdapter()
                        list?.adapter = adapter


                        // The same list instance the caller passed in is handed to the adapter.
                        mData?.let { data ->

                            adapter?.setData(data)
                        }


                        // Selecting an item forwards its text first and then closes the dialog, so
                        // each showing yields at most one onSelect.
                        adapter?.setOnItemClickListener(object : ReportSelectAdapter.OnItemClickListener {
                            override fun onClick(content: String) {

                                mListener.onSelect(content)

                                dismiss()
                            }

                        })
                    }

                }

            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                // Every slide-close event the dialog reports gets true as the answer.
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
    }


    interface OnReportSelectListener {
        fun onSelect(content: String)
    }



    /**
     * This does nothing before onBind has stored a dialog or once that dialog is no longer
     * showing, so extra calls are harmless.
     */
    fun dismiss() {

        if (btDialog != null && btDialog!!.isShow) {
            btDialog?.dismiss()
        }
    }
}
