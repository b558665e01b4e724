/*
 * Binds each MySubscriptionBean to an item_my_subscription row. The row shows a circular avatar,
 * the owner name and a validity line with the formatted expiry time. It also shows a membership
 * label whose text and colour depend on `type` and `active`. BaseQuickAdapter calls `convert` for
 * each row it binds, and every value is read from the item's own fields, with no adapter state.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.bean.MySubscriptionBean
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle

class MySubscriptionAdapter :
    BaseQuickAdapter<MySubscriptionBean, BaseViewHolder>(R.layout.item_my_subscription) {

    /**
     * A null item skips all binding, so the row keeps whatever values its views already hold.
     */
    override fun convert(helper: BaseViewHolder?, item: MySubscriptionBean?) {
        item?.apply {

            helper?.getView<ImageView>(R.id.iv_header)?.apply {
                this.setUrlCircle(ownerAvatar)
            }
            helper?.setText(R.id.tv_name, ownerName)
            // The validity line is the `validity` string, a full-width colon and the formatted
            // `expireTime`; when `expireTime` is null, the text after the colon is empty.
            helper?.setText(
                R.id.tv_time,
                "${mContext.getString(R.string.validity)}：${expireTime?.let { UiUtils.formatDateTimeType12(it) } ?: ""}"
            )
            // Only types 1, 2 and 3 set the text of `tv_ship`. For any other value its text is not
            // set here, although its colour is still updated below.
            when (type) {
                1 -> {
                    // Only an exact `true` counts as active. Null and false both take the else
                    // branch, which appends " | " and the `red_envelopes_tips11` string to the
                    // type label.
                    if (active == true) {
                        helper?.setText(R.id.tv_ship, mContext.getString(R.string.kol_type_1))
                    } else {
                        helper?.setText(
                            R.id.tv_ship,
                            "${mContext.getString(R.string.kol_type_1)} | ${
                                mContext.getString(
                                    R.string.red_envelopes_tips11
                                )
                            }"
                        )
                    }
                }
                2 -> {
                    if (active == true) {
                        helper?.setText(R.id.tv_ship, mContext.getString(R.string.kol_type_2))
                    } else {
                        helper?.setText(
                            R.id.tv_ship, "${mContext.getString(R.string.kol_type_2)} | ${
                                mContext.getString(
                                    R.string.red_envelopes_tips11
                                )
                            }"
                        )
                    }
                }
                3 -> {
                    if (active == true) {
                        helper?.setText(R.id.tv_ship, mContext.getString(R.string.kol_type_3))
                    } else {
                        helper?.setText(
                            R.id.tv_ship, "${mContext.getString(R.string.kol_type_3)} | ${
                                mContext.getString(
                                    R.string.red_envelopes_tips11
                                )
                            }"
                        )
                    }
                }
            }
            // The colour uses the same active test as the label text, so a null `active` gets the
            // grey colour together with the suffixed label.
            if (active == true) {
                helper?.getView<TextView>(R.id.tv_ship)
                    ?.setTextColor(mContext.getColor(R.color.text_color))
            } else {
                helper?.getView<TextView>(R.id.tv_ship)
                    ?.setTextColor(mContext.getColor(R.color.grey_999999_color))
            }
        }
    }
}
