/*
 * After a reply deletion that did not fail, shows the success toast and calls the optional
 * callback; unlike comment deletion, it reloads no comments or details.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class DeleteCommentReplyOnComplete(private val activity: PopularDetailsActivity, private val callBack: CallBack?) :
    Function1<Boolean, Unit> {

    override fun invoke(failed: Boolean) {
        if (!failed){
            ToastUtils.showShort(activity,activity.resources.getString(R.string.details_tab_bottom_delete_success))
            callBack?.onSuccess()

        }
    }

}
