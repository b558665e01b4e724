/*
 * Only logs the status and message of a failed search.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.util.Log

object PopularFragmentSearchBlogFailed : (Int?, String?) -> Unit {
    override fun invoke(status: Int?, msg: String?) {
        Log.e("apex", "status:$status msg:$msg")
    }
}
