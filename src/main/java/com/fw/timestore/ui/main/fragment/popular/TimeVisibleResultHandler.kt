package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.CallBack

class TimeVisibleResultHandler(
    private val callBack: CallBack?,
) : (Boolean) -> Unit {
    /**
     * The callback fires only on a false result, and a true result is ignored.
     */
    override fun invoke(success: Boolean) {
        if (!success) {
            callBack?.onSuccess()
        }
    }
}
