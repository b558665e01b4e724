package com.fw.timestore.ui.user.fragment

import com.fw.timestore.ui.user.bean.PortfolioPositionBean
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

internal class PublicPositionListHandler(private val fragment: HoldPositionFragment) :
    (List<PortfolioPositionBean>?) -> Unit {
    override fun invoke(list: List<PortfolioPositionBean>?) {
        if (list.isNullOrEmpty().not()) {
            fragment.mBinding.tvCurrentPosition.visible()
            fragment.mBinding.clCurrentPosition.visible()
            fragment.mBinding.clPieChart.visible()

            fragment.mAdapter?.setNewData(list)
            fragment.mAdapter?.setOpenAmount(!fragment.hideAmounts)

            // Beans with a null weight are dropped, so the chart can have fewer slices than the
            // list has rows.
            val weightList = list?.mapNotNull { bean ->
                bean.weight?.toFloat()
            }
            // The pie chart and the chart adapter share this same colour list.
            fragment.colorList = ChartPalette.generate(weightList?.size ?: 0)
            fragment.setPieChartData(fragment.mBinding.pcChart, weightList.orEmpty(), fragment.colorList.orEmpty().toMutableList())
            fragment.chartAdapter?.setNewData(list)
            fragment.chartAdapter?.setColorList(fragment.colorList)
        } else {
            fragment.mBinding.tvCurrentPosition.gone()
            fragment.mBinding.clCurrentPosition.gone()
            fragment.mBinding.clPieChart.gone()
        }
    }
}
