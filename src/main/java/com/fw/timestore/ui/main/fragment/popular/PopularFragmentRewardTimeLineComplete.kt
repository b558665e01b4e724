/*
 * On success, toasts appreciate_success if the fragment still has a context; on failure, reopens
 * the fragment's reward dialog.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

/** 打赏时光文章
 */
class PopularFragmentRewardTimeLineComplete(private val fragment: PopularFragment) :(Boolean)->Unit{
    override fun invoke(failed: Boolean) {
        if (!failed) {
            fragment.context?.let {
                ToastUtils.showShort(it.getString(R.string.appreciate_success))
            }
        } else {
            fragment.timeRewardDialog?.show()
        }
    }
}
