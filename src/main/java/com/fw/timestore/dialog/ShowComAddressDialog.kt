/*
 * Shows a bottom sheet listing withdrawal addresses in a RecyclerView and hands the chosen one to
 * an OnSelectListener when confirm is pressed. Tapping a row only records it in selectData;
 * nothing reaches the listener until confirm. The dialog, context and listener are captured in
 * onBind, and dismiss() relies on the btDialog set there. An empty list turns confirm into a plain
 * cancel button.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.adapter.ComAddressAdapter
import com.fw.timestore.ui.property.mine.bean.WithdrawAddrBean
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class ShowComAddressDialog {
    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null

    private var mListener:OnSelectListener?=null

    interface OnSelectListener{
        fun onSelect(address: WithdrawAddrBean)
    }

    /**
     * Holds the last tapped address and is never cleared, so on a reused instance a selection from
     * an earlier showing is still sent if confirm is pressed without a new tap.
     */
    internal var selectData: WithdrawAddrBean? = null

    fun showDialog(
        context: FragmentActivity,
        data: List<WithdrawAddrBean>,
        listener: OnSelectListener
    ): BottomDialog {
        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_com_address) {

                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    mContext = context
                    mListener = listener

                    var recyclerView = v.findViewById<RecyclerView>(R.id.recycler_view)
                    var btnConfirm = v.findViewById<Button>(R.id.btn_confirm)
                    val addressAdapter = ComAddressAdapter()
                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    recyclerView.adapter = addressAdapter
                    addressAdapter.setData(data)
                    addressAdapter.setOnItemClickListener(object :ComAddressAdapter.OnItemClickListener{
                        override fun onClick(data: WithdrawAddrBean) {
                            selectData = data
                        }

                    })

                    // With no addresses the button reads as cancel, and the press handler below
                    // skips onSelect and only closes.
                    if (data.isEmpty()){
                        btnConfirm.text = mContext?.getString(R.string.cancel)
                    }else{
                        btnConfirm.text = mContext?.getString(R.string.dialog_delete_tips_confirm)
                    }

                    // Confirm with addresses but no tap sends nothing and still closes the sheet.
                    btnConfirm.setOnClickListener {
                        if (data.isNotEmpty()){
                            selectData?.let {
                                mListener?.onSelect(it)
                            }
                        }
                        dismiss()
                    }

                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                // Answers true for every slide-close event; no dismiss hook is set, so closing the
                // sheet never calls the listener.
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
        return dialog
    }

    fun dismiss(){
        btDialog?.let {
            if (it.isShow){
                it.dismiss()
            }
        }
    }
}
