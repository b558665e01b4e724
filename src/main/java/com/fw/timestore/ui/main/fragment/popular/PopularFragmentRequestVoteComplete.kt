/*
 * After a vote request completes, shows the vote-success toast and notifies the callback only when
 * it did not fail; a failure does nothing here.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

class PopularFragmentRequestVoteComplete(private val fragment: PopularFragment, private val callBack: CallBack?) :
    (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        if (!failed) {
            ToastUtils.showShort(
                fragment.activity,
                fragment.resources.getString(R.string.item_popular_vote_success)
            )
            callBack?.onSuccess()
        }
    }
}
