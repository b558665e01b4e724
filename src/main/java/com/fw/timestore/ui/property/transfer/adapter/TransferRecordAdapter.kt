package com.fw.timestore.ui.property.transfer.adapter

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.R.id as IdResources
import com.fw.timestore.ui.property.mine.bean.TsRecordBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.R.id as ViewIds

class TransferRecordAdapter : BaseQuickAdapter<TsRecordBean, BaseViewHolder>(R.layout.item_transfer_record) {

    override fun convert(helper: BaseViewHolder?, item: TsRecordBean?) {
        // A null item returns before any setText, so a recycled row keeps whatever text it last
        // showed.
        if (item == null) return

        // Only type 0 is labelled as a transfer from the points account to the hold account; every
        // other type value gets the reverse direction.
        if (item.type == 0) {
            helper?.setText(ViewIds.tv_name, mContext.getString(R.string.points_account) + " > " + mContext.getString(R.string.hold_account))
        } else {
            helper?.setText(ViewIds.tv_name, mContext.getString(R.string.hold_account) + " > " + mContext.getString(R.string.points_account))
        }
        // The amount goes through scaleNumberStr with 4, then addCommaDots2, and " TS" is
        // appended. IdResources and ViewIds both alias R.id.
        helper?.setText(IdResources.tv_count, NumberChangeUitls.addCommaDots2(NumberChangeUitls.scaleNumberStr(item.amount,4)) + " TS")
        helper?.setText(ViewIds.tv_time, UiUtils.formatDateTimeType11(item.ctime))
    }

}
