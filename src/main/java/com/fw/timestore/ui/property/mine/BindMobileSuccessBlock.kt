/*
 * Success callback that ignores its argument, gives the caller RESULT_OK with a from=bind extra,
 * and finishes the activity.
 */
package com.fw.timestore.ui.property.mine

import android.app.Activity
import android.content.Intent

class BindMobileSuccessBlock(
    private val activity: BindMobileActivity
): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val intent = Intent()
        intent.putExtra("from", "bind")
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
