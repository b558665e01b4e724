/*
 * Adds a loaded record to the activity's video list, resets the pager to page 0, starts that video
 * and loads more for the same id; null data is ignored.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class TiktokActivityAddDataCallback(private val activity: TiktokActivity,private val id: String): (MainPopularRecordsBean?)->Unit {
    override fun invoke(data: MainPopularRecordsBean?) {
        if (data != null) {
            activity.mVideoList.add(data.toVideoBean())
            activity.mTiktokAdapter?.notifyDataSetChanged()
            activity.mViewPager!!.currentItem = 0
            // Posted so playback and details start only after the page switch has been handled.
            activity.mViewPager!!.post { this.startFirstVideo(activity) }
            activity.loadMoreData(id)
        }
    }

private fun startFirstVideo(activity: TiktokActivity) {
    activity.startPlay(0)
    activity.showDetailInfo(0)
}

}
