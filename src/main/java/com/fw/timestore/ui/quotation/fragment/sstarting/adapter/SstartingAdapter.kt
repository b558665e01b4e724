/*
 * Shows starting-list rows through three item providers and picks one for each item from its
 * issuerStatus. Initialization registers the providers. The two countdown providers are kept as
 * fields so the host can push a refresh time to both and cancel all their timers in one call.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.adapter

import android.content.Context

import com.chad.library.adapter.base2.BaseViewHolder
import com.chaychan.adapter.MultipleItemRvAdapter
import com.fw.timestore.base.StaticValues
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.sstarting.OnAvatarClickListener

class SstartingAdapter(
    var context: Context,
    var list: MutableList<OpQuListMarketBean.Data>?, var listener: OnAvatarClickListener?,
) : MultipleItemRvAdapter<OpQuListMarketBean.Data, BaseViewHolder>(list) {
    /**
     * Kept so setTime and cancelAllTimers can reach this countdown provider; it stays null until
     * registerItemProvider assigns it.
     */
    private var sstartingType2Adapter: SstartingType2Adapter? = null
    override fun getItemCount(): Int {
        // Reads the constructor's list rather than the base data; a null list gives 0.
        return if (list == null) 0 else list!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getViewType(t: OpQuListMarketBean.Data?): Int {
        // Status 5 or 6 maps to type one, 1 to type two, and 0, any other value or a null item to
        // type three; for example, issuerStatus 6 gives SstartingTypeOne.
        var type = false
        if (t?.issuerStatus == 5) {
            type = true
        } else if (t?.issuerStatus == 6) {
            type = true
        }
        return if (type) {
            StaticValues.SstartingTypeOne
        } else if (t?.issuerStatus == 1) {
            StaticValues.SstartingTypeTwo
        } else if (t?.issuerStatus == 0) {
            StaticValues.SstartingTypeThree
        } else {
            StaticValues.SstartingTypeThree
        }
    }

    /**
     * Type two subtracts refreshTime from the current epoch seconds, so curTime is expected in
     * seconds.
     */
    fun setTime(curTime: Long) {
        sstartingType2Adapter?.refreshTime = curTime
        sstartingType3Adapter?.refreshTime = curTime
    }

    fun cancelAllTimers() {
        sstartingType2Adapter?.cancelAllTimers()
        sstartingType3Adapter?.cancelAllTimers()
    }

    init {
        finishInitialize()
    }

    private var sstartingType3Adapter: SstartingType3Adapter? = null

    override fun registerItemProvider() {

        // Each provider's viewType() must equal a value that getViewType returns, or no rows are
        // bound by it.
        mProviderDelegate.registerProvider(SstartingType1Adapter(context, listener))
        sstartingType2Adapter = SstartingType2Adapter(context, listener)
        mProviderDelegate.registerProvider(sstartingType2Adapter)
        sstartingType3Adapter = SstartingType3Adapter(context, listener)
        mProviderDelegate.registerProvider(sstartingType3Adapter)


    }


}
