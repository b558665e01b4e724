/*
 * Shows a bottom dialog with a wheel of country or region names and returns the chosen name
 * through OnConfirmListener. onBind fills the wheel from countryList. It keeps the current choice
 * in a local variable that the wheel's selection callback updates, and the OK button reads it.
 * Cancel and OK both close the dialog through the stored btDialog.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 选择国家地区
 */
class SelectCountryDialog {

    private var mContext: FragmentActivity? = null
    /**
     * Set in onBind so that dismiss() can reach the dialog from the button handlers.
     */
    private var btDialog: BottomDialog? = null


    fun showDialog(context: FragmentActivity, countryList: MutableList<String>,
                   listener: OnConfirmListener): BottomDialog {
       return BottomDialog.build()
           .setBackgroundColor(context.getColor(R.color.dialog_bg))
           .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_select_country){
               override fun onBind(dialog: BottomDialog, v: View) {

                   btDialog = dialog
                   mContext = context

                   val cancel = v.findViewById<TextView>(R.id.tv_cancel)
                   val ok = v.findViewById<TextView>(R.id.tv_ok)

                   val wheelView = v.findViewById<WheelView>(R.id.wv_country)

                   // region starts as the item first shown and changes when the wheel reports a
                   // selection. It is an empty string only when countryList is empty.
                   var region = countryList.firstOrNull() ?: ""

                   // The wheel gets the same list that onWheelSelected indexes into, so a reported
                   // position maps straight to its entry.
                   wheelView.setData(countryList)
                   wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
                       override fun onWheelScrolled(view: WheelView?, offset: Int) {}

                       override fun onWheelSelected(view: WheelView?, position: Int) {

                           // For example, position 2 of ["A", "B", "C"] sets region to "C".
                           region = countryList[position]
                       }

                       override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}

                       override fun onWheelLoopFinished(view: WheelView?) {}

                   })

                   cancel.setOnClickListener {

                       dismiss()

                   }

                   // OK reports the last selected entry, or the first entry if the wheel never
                   // reported a selection. The listener is called before the dialog closes.
                   ok.setOnClickListener {

                       listener.onConfirm(region)

                       dismiss()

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


    interface OnConfirmListener {
        fun onConfirm(country: String)
    }



    /**
     * This only closes a dialog that was bound and is still showing. Otherwise it does nothing.
     */
    fun dismiss() {

        if (btDialog != null && btDialog!!.isShow) {
            btDialog?.dismiss()
        }
    }



}
