/*
 * When currentType is 1, replaces the fragment's position list with the fetched one. It then shows
 * the first position as the selected item: its avatar, name, issuer id and available volume.
 */
package com.fw.timestore.ui.chat.fragment

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatPositionInfoBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

internal class PositionListHandler(private val fragment: RedEnvelopesSendFragment) : (ChatPositionInfoBean?) -> Unit {
    override fun invoke(bean: ChatPositionInfoBean?) {
        if (fragment.currentType == 1) {
            bean?.let {
                fragment.mPositionList.clear()
                fragment.mPositionList.addAll(bean.positionList)
                // An empty list still clears mPositionList but leaves the views and issuerId
                // unchanged. A null bean changes nothing.
                if (bean.positionList.isNotEmpty()) {
                    fragment.requireView().findViewById<ImageView>(R.id.iv_select_time_header).visible()
                    fragment.requireView().findViewById<ImageView>(R.id.iv_select_time_header)
                        .setUrlCircle((bean.positionList[0]).issuerAvatar)
                    fragment.requireView().findViewById<TextView>(R.id.btn_selectMenu)
                        .setText(bean.positionList[0].name)
                    fragment.issuerId = fragment.mPositionList[0].issuerId.toString()
                    // Keeps only the part of the scaled volume before the first dot, so "12.3456"
                    // gives "12". A null result gives an empty string.
                    fragment.maxTimeNum =
                        NumberChangeUitls.scaleNumberStr(bean.positionList[0].availableVolume, 4).orEmpty().split(".")[0]
                    fragment.requireView().findViewById<TextView>(R.id.tv_balance).text =
                        fragment.maxTimeNum + " " + fragment.resources.getString(R.string.chat_red_envelopes_send_send_second)
                }
            }
        }
    }

}
