package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.CallBack

class TimeVisibleResultHandler(
    private val callBack: CallBack?,
) : (Boolean) -> Unit {
    /**
     * The callback fires only when the request did not fail.
     */
    override fun invoke(failed: Boolean) {
        if (!failed) {
            callBack?.onSuccess()
        }
    }
}
