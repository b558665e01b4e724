/*
 * Shows a short copy-success toast in two forms, a suspend extension on the fragment and an
 * invokable class that holds the activity and fragment, and both read the same string resource.
 */
package com.fw.timestore.ui.main.fragment.auction

import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal suspend fun AuctionByMeListFragment.showCopySuccessToast(activity: FragmentActivity) {
    ToastUtils.showToastShort(activity, getString(R.string.item_my_comment_copy_success))
}

internal class CopySuccessToast(
    private val activity: FragmentActivity,
    private val fragment: AuctionByMeListFragment,
) {
    suspend operator fun invoke() {
        ToastUtils.showToastShort(
            activity,
            fragment.getString(R.string.item_my_comment_copy_success),
        )
    }
}
