/*
 * Shows an asset analysis for the "type" passed in the intent. initView reads that extra and asks
 * mViewModel for the analysis inside a loading wrapper. On success the result is stored in bean
 * and refreshView runs. refreshView fills the amount fields and draws a circle chart with slices
 * for withdrawals, total recharge and the remainder.
 */
package com.fw.timestore.ui.property

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAssetsStatisticsBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.view.PointCircleView
import com.fw.timestore.ui.property.bean.AssetAnalysisBean

class AssetsStatisticsActivity : MyBaseActivity<ActivityAssetsStatisticsBinding>() {

    /**
     * Holds the "type" extra, or an empty string if it is missing. It is the request argument and
     * also the suffix on every shown amount.
     */
    private var type = ""
    var bean: AssetAnalysisBean? = null

    override fun getViewBinding(): ActivityAssetsStatisticsBinding =
        ActivityAssetsStatisticsBinding.inflate(layoutInflater)

    override fun initView() {
        type = intent.getStringExtra("type") ?: ""
        assetAnalysis(type)
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    private fun refreshView() {
        bean?.let {
            findViewById<TextView>(R.id.tv_total_value).text =
                it.totalMarketValue + " " + type
            findViewById<TextView>(R.id.tv_total_profit).text = it.totalPnL + " " + type
            findViewById<TextView>(R.id.tv_yield).text = it.totalROE + " " + type
            findViewById<TextView>(R.id.tv_withdraw).text = it.totalWithdrawals + " " + type
            findViewById<TextView>(R.id.tv_total_topup).text = it.totalRecharge + " " + type
            findViewById<TextView>(R.id.tv_topup).text = it.netRecharge + " " + type

            // If any of the three values is null, the !! throws. Because of operator precedence,
            // coerceAtLeast clamps only netRecharge, so a negative net recharge adds nothing.
            // Example: withdrawals 100, recharge 300, net -50 gives total 400, so one = 90 and two
            // = 270.
            val total = it.totalWithdrawals?.toDouble()!! +
                    it.totalRecharge?.toDouble()!! + it.netRecharge?.toDouble()!!.coerceAtLeast(0.0)

            // Sweep angles (in degrees) of each share in the circle chart
            val one = it.totalWithdrawals.toDouble() / total * 360
            val two = it.totalRecharge.toDouble() / total * 360
            // This is the slice left over for net recharge. In the example above it is 0.
            val other = 360 - one - two
            val percentages: MutableList<Float> = ArrayList()
            val colors: MutableList<Int> = ArrayList()

            // Only slices greater than zero are added, and each is added together with its colour,
            // so the two lists stay the same length.
            if (one > 0) {
                percentages.add(one.toFloat())
                colors.add(getColor(R.color.orange_ff4700))
            }
            if (two > 0) {
                percentages.add(two.toFloat())
                colors.add(getColor(R.color.black))
            }
            if (other > 0) {
                percentages.add(other.toFloat())
                colors.add(getColor(R.color.grey_666666))
            }

            findViewById<PointCircleView>(R.id.circle_view).setValue(
                percentages,
                colors
            )
        }
    }

    private fun assetAnalysis(type: String) {
        launchWithLoadingAndCollect(this, { mViewModel.assetAnalysis(type) }) {
            setOnSuccess {
                bean = it
                refreshView()
            }
        }
    }
}
