/*
 * Appends the next page of video records to the activity's list and refreshes the whole pager
 * adapter.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.main.bean.VideoBean

class LoadMoreDataCallback(private val activity: TiktokActivity) : Function1<ListBean<VideoBean>?, Unit> {
    override fun invoke(it: ListBean<VideoBean>?) {
        // The page must be non-null, because `!!` throws on null.
        activity.mVideoList.addAll(it!!.records)
        activity.mTiktokAdapter?.notifyDataSetChanged()
    }
}
