/*
 * Success callback for the position request. It stores the bean, swaps the start panel for the
 * details panel, and shows the formatted totals and the floating rate coloured by its sign. When
 * loadChart is true, it resets fragment.allRecords and starts the paged income fetch handled by
 * RegularInvestIncomesLoaded. It always requests the un-bought count, and a null bean skips
 * everything.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

class RegularInvestPositionInfoLoaded(
    private val fragment: RegularInvestFragment,
    private val loadChart: Boolean
) : (AipPositionBean?) -> Unit {
    override fun invoke(bean: AipPositionBean?) {
        if (bean != null) {
            fragment.positionBean = bean
            fragment.mBinding.llStartRegular?.gone()
            fragment.mBinding.llRegularDetails?.visible()
            fragment.mBinding.ivShare?.visible()

            // Amounts use scale 2, while the held quantity and the average price use scale 4.
            fragment.mBinding.tvCumulativeRegular?.text =
                NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(bean.accumulated, 2)).toString()
            fragment.mBinding.tvHoldMarket?.text =
                NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(bean.marketHeld, 2)).toString()
            val floatIncomeStr = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(bean.floatingIncome, 2))
            fragment.mBinding.tvFloatIncome?.text =
                "${if (floatIncomeStr?.startsWith("-") == true) "" else "+"}${floatIncomeStr}"
            fragment.mBinding.tvCurrentlyHeld?.text =
                NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(bean.currentlyNum, 4)).toString()
            fragment.mBinding.tvAverageHoldPrice?.text =
                NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(bean.averageHold, 4)).toString()
            fragment.mBinding.tvPublishedIssues?.text = bean.issueNum.toString()

            // The rate is floatingIncome / accumulated * 100, for example 25 / 500 * 100 = 5.0,
            // shown with "+" and "%". When accumulated is zero or negative, 0.00 is shown.
            val floatStr = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(if (bean.accumulated > 0) {
                bean.floatingIncome / bean.accumulated * 100
            } else {
                0.00
            }, 2))
            fragment.mBinding.tvFloating?.text =
                "${if (floatStr?.startsWith("-") == true) "" else "+"}${
                    floatStr
                }%"

            // The rate's sign alone colours both the rate and the income. These two share a sign
            // whenever accumulated is positive.
            if (floatStr?.startsWith("-") == true) {
                fragment.activity?.let {
                    fragment.mBinding.tvFloating?.setTextColor(it.getColor(R.color.red_ff4c00))
                    fragment.mBinding.tvFloatIncome?.setTextColor(it.getColor(R.color.red_ff4c00))
                }
            } else {
                fragment.activity?.let {
                    fragment.mBinding.tvFloating?.setTextColor(it.getColor(R.color.green_2cc597))
                    fragment.mBinding.tvFloatIncome?.setTextColor(it.getColor(R.color.green_2cc597))
                }
            }

            fragment.mBinding.llBottom?.visible()
            fragment.mBinding.llRegularMethod?.visible()

            // Clearing comes first because the income callback appends to allRecords. The first
            // request uses cursor 0L and passes ctime as the date for the closing zero records.
            if (loadChart) {
                fragment.allRecords.clear()
                fragment.showChartLoading()
                fragment.getAipPositionIncomes(0L, bean.id, bean.ctime)
            }
            // This request runs whether or not the chart is reloaded.
            fragment.getAipUnBuyNum(bean.id)
        }
    }

}
