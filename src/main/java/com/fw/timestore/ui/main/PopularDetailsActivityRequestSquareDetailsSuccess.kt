/*
 * Applies loaded post details to the activity and can also broadcast them. The bean is stored and
 * the views are rebuilt, both fragments receive it, and then an EventMessage carries it on the
 * event bus.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class PopularDetailsActivityRequestSquareDetailsSuccess(
    val activity:PopularDetailsActivity,
    val eventCode:Int
) : Function1<MainPopularRecordsBean?, Unit>{

    override operator fun invoke(b: MainPopularRecordsBean?) {
        if(b != null){
            activity.bean = b
            activity.initVMyViews()
            activity.mViewBinding?.refresh?.finishRefresh(true)
            activity.forwardFragment.setRecordsBean(b)
            activity.commentsFragment.setRecordsBean(b)
            // an event code of 0 means nothing is broadcast
            if(eventCode != 0){
                // activity.bean here is the non-null b that was just assigned, so listeners
                // receive the fresh details.
                EventBusUtils.post(EventMessage(eventCode,activity.bean))
            }
            activity.mViewBinding?.ivSetting?.isEnabled = true
        }
    }

}
