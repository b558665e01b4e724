/*
 * Records the current user's vote on a popular record in memory once the server confirms it, then
 * asks the fragment's adapter to redraw that record's row.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.SharedPreferenceUtils

/** 投票成功后更新本地数据的回调 */
class VoteCallback(
    private val bean: MainPopularRecordsBean,
    private val fragment: PopularFragment,
    private val voteId: String
) : CallBack {
    override fun onSuccess() {
        bean.extVO?.apply {
            isParticipate = true
            userCount++
            userIds.add(SharedPreferenceUtils.getUserInfo().data?.id.toString())
            // Only the option whose id equals voteId gains a count and the user's id.
            extVoteVOS.forEach { voteVO ->
                if (voteVO.id == voteId) {
                    voteVO.num++
                    voteVO.userIds.add(SharedPreferenceUtils.getUserInfo().data?.id.toString())
                }
            }
        }
        if (fragment.currentType == 0) {
            // Type 0 adds one to the data index, so data index 2 refreshes position 3; with no
            // adapter or data it refreshes position 0.
            fragment.popularAdapter?.notifyItemChanged(fragment.popularAdapter?.data?.indexOf(bean)?.plus(1) ?: 0)
        } else {
            fragment.popularAdapter?.data?.indexOf(bean)?.let { index ->
                fragment.popularAdapter?.notifyItemChanged(index)
            }
        }
    }
}
