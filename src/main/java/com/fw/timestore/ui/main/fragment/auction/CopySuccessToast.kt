package com.fw.timestore.ui.main.fragment.auction

import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

/**
 * The text comes from the fragment's resources; the toast shows on the given activity.
 */
internal suspend fun AuctionByMeListFragment.showCopySuccessToast(activity: FragmentActivity) {
    ToastUtils.showToastShort(activity, getString(R.string.item_my_comment_copy_success))
}
