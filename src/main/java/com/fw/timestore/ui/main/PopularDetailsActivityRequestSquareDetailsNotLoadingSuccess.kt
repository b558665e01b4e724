/*
 * Applies reloaded post details to the activity. It stores the bean, rebuilds the views, ends the
 * pull-to-refresh, passes the bean to both fragments and re-enables ivSetting.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class PopularDetailsActivityRequestSquareDetailsNotLoadingSuccess(
    val activity:PopularDetailsActivity
) : Function1<MainPopularRecordsBean?, Unit>{

    override operator fun invoke(b: MainPopularRecordsBean?) {
        // A null body is ignored, so finishRefresh is not called by this handler.
        if(b != null){
            activity.bean = b
            activity.initVMyViews()
            activity.mViewBinding?.refresh?.finishRefresh(true)
            activity.forwardFragment.setRecordsBean(b)
            activity.commentsFragment.setRecordsBean(b)
            activity.mViewBinding?.ivSetting?.isEnabled = true
        }
    }
}
