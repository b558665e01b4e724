/*
 * Applies a fetched regular-investment position to RegularInvestActivity. A null result changes
 * nothing. Otherwise the bean is stored on the activity, the start layout is swapped for the
 * details layout, and every figure is formatted into its view. The sign of the computed rate of
 * return sets the color of both the rate text and the floating-income text. Afterwards it asks the
 * activity for the unbought-issue count, and when loadChart is set it first resets and reloads the
 * income curve.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

/**
 * 处理定投持仓信息的结果
 */
class AipPositionBeanCallback(
    private val activity: RegularInvestActivity,
    private val loadChart: Boolean
) : (AipPositionBean?) -> Unit {
    override fun invoke(result: AipPositionBean?) {
        result?.let { bean ->
            activity.positionBean = bean
            // 隐藏开始定投布局，显示详情布局
            activity.mViewBinding?.llStartRegular?.gone()
            activity.mViewBinding?.llRegularDetails?.visible()
            activity.mViewBinding?.ivShare?.visible()

            // 显示数据
            activity.mViewBinding?.tvCumulativeRegular?.text =
                NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(bean.accumulated, 2))
                    .toString()
            activity.mViewBinding?.tvHoldMarket?.text =
                NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(bean.marketHeld, 2))
                    .toString()

            // 格式化浮动盈亏数据
            var floatIncome =
                NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(bean.floatingIncome, 2))
            // A non-negative amount gets an explicit plus sign, while a negative one already
            // carries its minus.
            floatIncome = if (floatIncome?.startsWith("-") == true) {
                floatIncome
            } else {
                "+$floatIncome"
            }
            activity.mViewBinding?.tvFloatIncome?.text = floatIncome

            // Held quantity and average price keep four decimals, unlike the two used for money
            // amounts.
            activity.mViewBinding?.tvCurrentlyHeld?.text =
                NumberChangeUitls.addCommaDots1(
                    NumberChangeUitls.scaleNumberStr(
                        bean.currentlyNum,
                        4
                    )
                )
                    .toString()
            activity.mViewBinding?.tvAverageHoldPrice?.text =
                NumberChangeUitls.addCommaDots(
                    NumberChangeUitls.scaleNumberStr(
                        bean.averageHold,
                        4
                    )
                )
                    .toString()
            activity.mViewBinding?.tvPublishedIssues?.text = bean.issueNum.toString()

            // 格式化收益率
            val rateOfReturn = NumberChangeUitls.addCommaDots(
                NumberChangeUitls.scaleNumberStr(
                    if (bean.accumulated > 0) 100 * (bean.floatingIncome / bean.accumulated) else 0.0, 2
                )
            )
            // The rate is a percentage of the accumulated total, and a zero or negative total
            // yields 0.0 instead of dividing; for example, income -50 on 1000 gives -5.0, which
            // keeps its own minus and gets no plus.
            var floatingText = if (rateOfReturn?.startsWith("-") == true) {
                ""
            } else {
                "+"
            }
            floatingText += "${rateOfReturn}%"
            activity.mViewBinding?.tvFloating?.text = floatingText

            // 根据收益率是正还是负设置不同颜色
            if (rateOfReturn?.startsWith("-") == true) {
                // The color follows the rate's sign, not the income's, so a zero rate, including
                // the guarded case, shows green.
                activity.mViewBinding?.tvFloating?.setTextColor(
                    activity.getColor(R.color.red_ff4c00)
                )
                activity.mViewBinding?.tvFloatIncome?.setTextColor(
                    activity.getColor(R.color.red_ff4c00)
                )
            } else {
                activity.mViewBinding?.tvFloating?.setTextColor(
                    activity.getColor(R.color.green_2cc597)
                )
                activity.mViewBinding?.tvFloatIncome?.setTextColor(
                    activity.getColor(R.color.green_2cc597)
                )
            }

            // 显示底部区域和定投方式
            activity.mViewBinding?.llBottom?.visible()
            activity.mViewBinding?.llRegularMethod?.visible()

            // allRecords is cleared and the loading state is shown before the income request, so
            // old points do not mix with this position's; the unbought-count request below runs
            // whether or not the chart loads.
            if (loadChart) {
                // 清空之前的数据
                activity.allRecords.clear()

                // 显示加载状态
                activity.showChartLoading()

                // 获取收益曲线数据
                activity.getAipPositionIncomes(0, bean.id, bean.ctime)
            }
            // 获取未定投期数
            activity.getAipUnBuyNum(bean.id)
        }
    }
}
