package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.NumberChangeUitls

internal class RewardTotalAmountHandler(
    private val fragment: PopularFragment,
    private val bean: MainPopularRecordsBean,
    private val postId: String
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (it == null) return
        // The value is parsed from its string form, so a non-numeric reply throws; zero or
        // negative totals update nothing.
        if (it.toString().toDouble() > 0) {
            fragment.timeRewardDialog?.setRewardTotalAmount(
                NumberChangeUitls.scaleNumberStr(it.toString().toDouble(), 5).orEmpty()
            )
            // The first page of 10 logs is requested only when the bean has a uid; otherwise it
            // returns after setting the amount.
            fragment.getRewardLogs(1, 10, postId, bean.uid ?: return)
        }
    }
}
