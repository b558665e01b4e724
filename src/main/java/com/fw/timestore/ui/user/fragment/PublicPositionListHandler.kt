/*
 * Shows the held positions when the list has entries, feeding the list adapter, the pie chart and
 * the chart adapter; a null or empty list hides the whole position area.
 */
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

            // Rows without a weight are dropped, so this list can be shorter than the positions.
            val weightList = list?.mapNotNull { bean ->
                bean.weight?.toFloat()
            }
            // The chart adapter uses this colour list per row; the pie chart uses the entries of rows with a weight.
            fragment.colorList = ChartPalette.generate(list?.size ?: 0)
            // Keeps the colours of weighted rows only, so slices match weightList; weights 40,
            // null, 60 give two slices with the first and third colours.
            val sliceColors = fragment.colorList.orEmpty().filterIndexed { index, _ -> list?.getOrNull(index)?.weight != null }
            fragment.setPieChartData(fragment.mBinding.pcChart, weightList.orEmpty(), sliceColors.toMutableList())
            fragment.chartAdapter?.setNewData(list)
            fragment.chartAdapter?.setColorList(fragment.colorList)
        } else {
            fragment.mBinding.tvCurrentPosition.gone()
            fragment.mBinding.clCurrentPosition.gone()
            fragment.mBinding.clPieChart.gone()
        }
    }
}
