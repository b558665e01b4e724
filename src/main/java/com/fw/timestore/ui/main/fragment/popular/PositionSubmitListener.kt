/*
 * Forwards a position picked in the selection dialog to the fragment's reward dialog and reshows
 * that dialog once the picker closes.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.dialog.SelectPositionDialog
import com.fw.timestore.ui.chat.bean.ChatPositionListBean

class PositionSubmitListener(
    private val fragment: PopularFragment,
    private val positionList: MutableList<ChatPositionListBean>
): SelectPositionDialog.OnPositionUserDialogSubmitListener {
    override fun onSend(positionItem: Int) {
        // An out-of-range index throws here.
        fragment.timeRewardDialog?.setSelectPosition(positionList[positionItem])
    }

    override fun onDismiss() {
        fragment.timeRewardDialog?.show()
    }
}
