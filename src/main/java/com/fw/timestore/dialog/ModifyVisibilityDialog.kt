/*
 * Shows a DialogX bottom sheet with four selectable rows, each with a check-mark image, and
 * reports which row the user taps. The caller passes the currently chosen index (0 to 3) and a
 * listener. When the layout is bound, only the mark for that index is made visible. A tap moves
 * the mark to the tapped row, passes that row's index to the listener through selectItem, and
 * closes the sheet. onBind stores the listener and dialog in fields that selectItem reads, so a
 * tap can only report after binding has run.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ModifyVisibilityDialog {

    private var mContext: FragmentActivity? = null
    /**
     * Assigned in onBind, not when the builder runs, and read by selectItem to close the sheet. If
     * one instance shows several dialogs, this holds whichever was bound last.
     */
    private var mDialog: BottomDialog? = null
    private var mListener: OnVisibilityClick? = null

    /**
     * Returns the dialog after show() has been called on it. A select value outside 0..3 matches
     * no branch, so every mark keeps the visibility set in the layout.
     */
    fun showVisibilityDialog(
        context: FragmentActivity,
        select: Int,
        listener: OnVisibilityClick
    ): BottomDialog {
        val build = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_modify_visibility) {
                // The three fields are filled here because selectItem has no other way to reach
                // the listener or the dialog.
                override fun onBind(dialog: BottomDialog, v: View) {
                    mContext = context
                    mListener = listener
                    mDialog = dialog

                    val rlAll = v.findViewById<RelativeLayout>(R.id.rl_all)
                    val rlFollow = v.findViewById<RelativeLayout>(R.id.rl_follow)
                    val rlFriends = v.findViewById<RelativeLayout>(R.id.rl_friends)
                    val rlSelf = v.findViewById<RelativeLayout>(R.id.rl_self)

                    val ivSelectAll = v.findViewById<ImageView>(R.id.iv_select_all)
                    val ivSelectFollow = v.findViewById<ImageView>(R.id.iv_select_follow)
                    val ivSelectFriends = v.findViewById<ImageView>(R.id.iv_select_friends)
                    val ivSelectSelf = v.findViewById<ImageView>(R.id.iv_select_self)

                    // Exactly one mark is visible for a valid index. For example, select = 2 shows
                    // only ivSelectFriends and hides the other three.
                    when (select) {
                        0 -> {
                            ivSelectAll.visible()
                            ivSelectFollow.gone()
                            ivSelectFriends.gone()
                            ivSelectSelf.gone()
                        }
                        1 -> {
                            ivSelectAll.gone()
                            ivSelectFollow.visible()
                            ivSelectFriends.gone()
                            ivSelectSelf.gone()
                        }
                        2 -> {
                            ivSelectAll.gone()
                            ivSelectFollow.gone()
                            ivSelectFriends.visible()
                            ivSelectSelf.gone()
                        }
                        3 -> {
                            ivSelectAll.gone()
                            ivSelectFollow.gone()
                            ivSelectFriends.gone()
                            ivSelectSelf.visible()
                        }
                    }

                    // Each row repeats the same pattern: update the marks first, then report its
                    // fixed index. The indices run all = 0, follow = 1, friends = 2, self = 3,
                    // matching the when branches above.
                    rlAll.setOnClickListener {
                        ivSelectAll.visible()
                        ivSelectFollow.gone()
                        ivSelectFriends.gone()
                        ivSelectSelf.gone()
                        selectItem(0)
                    }

                    rlFollow.setOnClickListener {
                        ivSelectAll.gone()
                        ivSelectFollow.visible()
                        ivSelectFriends.gone()
                        ivSelectSelf.gone()
                        selectItem(1)
                    }

                    rlFriends.setOnClickListener {
                        ivSelectAll.gone()
                        ivSelectFollow.gone()
                        ivSelectFriends.visible()
                        ivSelectSelf.gone()
                        selectItem(2)
                    }

                    rlSelf.setOnClickListener {
                        ivSelectAll.gone()
                        ivSelectFollow.gone()
                        ivSelectFriends.gone()
                        ivSelectSelf.visible()
                        selectItem(3)
                    }
                }
            })
            .show()

        return build
    }

    /**
     * The listener is called before the sheet is dismissed. The isShow check skips dismiss when
     * the sheet is no longer showing. For example, tapping rlSelf results in onSelect(3) and then
     * dismiss().
     */
    private fun selectItem(selectPosition: Int) {
        mListener?.onSelect(selectPosition)
        mDialog?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
    }

    /**
     * Receives the tapped row's index, in the same 0..3 order used for the select parameter.
     */
    interface OnVisibilityClick {
        fun onSelect(select: Int)
    }

}
