/*
 * Reports a failed details request to the user. Any code other than 500, including a null code,
 * shows msg as a short toast, and a null msg shows nothing.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils
import com.luck.picture.lib.utils.visible

class PopularDetailsActivityRequestSquareDetailsFailed(
    val activity:PopularDetailsActivity
) : Function2<Int?, String?, Unit>{
    override operator fun invoke(code: Int?, msg: String?) {
        // a 500 response shows the no-data view instead of a toast
        if(code == 500){
            activity.mViewBinding?.clNoData?.visible()
        }else{
            if (msg != null) {
                ToastUtils.showShort(msg)
            }
        }
    }

}
