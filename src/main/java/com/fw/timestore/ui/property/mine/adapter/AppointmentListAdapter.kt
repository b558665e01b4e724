/*
 * Binds appointment entries into rows of the item_appointment_list layout. Each row shows the
 * issuer's avatar, name, optional one-line text, type, meeting time and a volume with its unit.
 * Below that come a status label and at most one of two button rows. setAppointmentType picks
 * which status field drives that part: 0 reads userStatus, and any other value reads issuerStatus.
 * convert resets the button rows and status text on every bind, so a recycled row never keeps the
 * controls of a previous item.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.AppointmentListItemBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.UiUtils

class AppointmentListAdapter :
    BaseQuickAdapter<AppointmentListItemBean, BaseViewHolder>(R.layout.item_appointment_list) {

    /**
     * Perspective selector read by convert on each bind. It starts at 0, so userStatus is used
     * until setAppointmentType passes another value.
     */
    private var type = 0
    /**
     * Called by the adapter for each row it binds. Both helper and item are nullable, and every
     * view access below is null-safe.
     */
    override fun convert(helper: BaseViewHolder?, item: AppointmentListItemBean?) {
        // A null item leaves the row untouched, so a recycled holder would keep whatever it showed
        // before.
        if (item != null) {
            helper?.getView<ImageView>(R.id.iv_avatar)?.let {
                it.setUrlCircle(item.issuerAvatar)
            }
            helper?.setText(R.id.tv_name, item.issuerName)
            // The flag passed to setGone says whether to show the line. It hides the line when
            // issuerAWord is null or empty, and otherwise shows it and fills in the text.
            if (item.issuerAWord.isNullOrEmpty()) {
                helper?.setGone(R.id.tv_aword, false)
            } else {
                helper?.setGone(R.id.tv_aword, true)
                helper?.setText(R.id.tv_aword, item.issuerAWord)
            }
            helper?.setText(R.id.tv_type, item.type)
            // A null meetingTime writes an empty string instead of skipping the call, which clears
            // a time left over from a recycled row.
            if (item.meetingTime != null) {
                helper?.setText(R.id.tv_time, item.meetingTime)
            } else {
                helper?.setText(R.id.tv_time, "")
            }
            // The unit depends on the issuer. When UiUtils.isTsIssuerId accepts issuerId, the
            // suffix is the literal TS; otherwise it is the localized second string. For volume 30
            // the text is "30 TS", or 30 followed by a space and that string.
            helper?.setText(
                R.id.tv_total_time,
                "${item.volume} ${
                    if (UiUtils.isTsIssuerId(item.issuerId)) "TS" else mContext.getString(
                        R.string.second
                    )
                }"
            )
            // Both button rows are hidden first, and the status branch below turns on at most one
            // of them. A status with no branch, for example 4, leaves both hidden.
            helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view1)?.let { it.gone() }
            helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view2)?.let { it.gone() }
            // All six buttons are registered as child-click targets on every bind, whether or not
            // they end up visible. Their clicks go to the adapter's child-click listener together
            // with this row's position.
            helper?.addOnClickListener(R.id.tv_cancel_appointment)
            helper?.addOnClickListener(R.id.tv_confirm_appointment)
            helper?.addOnClickListener(R.id.tv_confirm_agreement)
            helper?.addOnClickListener(R.id.tv_view_reviews)
            helper?.addOnClickListener(R.id.tv_remove_order)
            helper?.addOnClickListener(R.id.tv_evaluate)
            // Cleared before the switch so that an unmatched status shows no label instead of a
            // stale one.
            helper?.setText(R.id.tv_status, "")
            // The issuer branch below uses the same codes and labels, but it differs in which
            // buttons appear.
            if (type == 0) {
                when (item.userStatus) {
                    // Code 1 on the user side offers only the cancel button in the first row.
                    1 -> {
                        helper?.setText(
                            R.id.tv_status,
                            mContext.getString(R.string.wait_confirmation)
                        )
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view1)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_cancel_appointment)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_confirm_appointment)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_confirm_agreement)
                            ?.let { it.gone() }
                    }
                    // Code 3 shows only the agreement confirmation button in the first row.
                    3 -> {
                        helper?.setText(
                            R.id.tv_status,
                            mContext.getString(R.string.wait_to_meet)
                        )
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view1)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_cancel_appointment)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_confirm_appointment)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_confirm_agreement)
                            ?.let { it.visible() }
                    }
                    // Codes 2 and 6 both use the second row with only the remove-order button;
                    // only the label differs.
                    2 -> {
                        helper?.setText(R.id.tv_status, mContext.getString(R.string.cancelled))
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view2)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_view_reviews)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_remove_order)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_evaluate)?.let { it.gone() }
                    }
                    6 -> {
                        helper?.setText(R.id.tv_status, mContext.getString(R.string.completed))
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view2)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_view_reviews)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_remove_order)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_evaluate)?.let { it.gone() }
                    }
                    // Code 5 is the only user-side case that shows the evaluate button, next to
                    // remove-order.
                    5 -> {
                        helper?.setText(
                            R.id.tv_status,
                            mContext.getString(R.string.remain_evaluated)
                        )
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view2)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_view_reviews)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_remove_order)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_evaluate)?.let { it.visible() }
                    }
                }
            } else {
                // Any non-zero type lands here.
                when (item.issuerStatus) {
                    // Code 1 for the issuer shows both cancel and confirm-appointment, whereas the
                    // user side shows cancel alone.
                    1 -> {
                        helper?.setText(
                            R.id.tv_status,
                            mContext.getString(R.string.wait_confirmation)
                        )
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view1)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_cancel_appointment)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_confirm_appointment)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_confirm_agreement)
                            ?.let { it.gone() }

                    }
                    3 -> {
                        helper?.setText(
                            R.id.tv_status,
                            mContext.getString(R.string.wait_to_meet)
                        )
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view1)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_cancel_appointment)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_confirm_appointment)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_confirm_agreement)
                            ?.let { it.visible() }

                    }
                    2 -> {
                        helper?.setText(R.id.tv_status, mContext.getString(R.string.cancelled))
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view2)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_view_reviews)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_remove_order)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_evaluate)?.let { it.gone() }
                    }
                    6 -> {
                        helper?.setText(R.id.tv_status, mContext.getString(R.string.completed))
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view2)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_view_reviews)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_remove_order)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_evaluate)?.let { it.gone() }
                    }
                    // Here code 5 keeps evaluate hidden and shows only remove-order, so the issuer
                    // side shows the evaluate button in no status.
                    5 -> {
                        helper?.setText(
                            R.id.tv_status,
                            mContext.getString(R.string.remain_evaluated)
                        )
                        helper?.getView<LinearLayoutCompat>(R.id.ll_btn_view2)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_view_reviews)?.let { it.gone() }
                        helper?.getView<TextView>(R.id.tv_remove_order)?.let { it.visible() }
                        helper?.getView<TextView>(R.id.tv_evaluate)?.let { it.gone() }
                    }
                }
            }
        }
    }

    /**
     * This only stores the value. Rows already bound keep their old status layout and change only
     * when the adapter binds them again.
     */
    fun setAppointmentType(type: Int) {
        this.type = type
    }
}
