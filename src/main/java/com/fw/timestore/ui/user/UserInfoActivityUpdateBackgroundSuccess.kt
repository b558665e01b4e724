/*
 * Success handler for a background update; it ignores the response body and loads the new path
 * into the iv_bkg image.
 */
package com.fw.timestore.ui.user

import android.widget.ImageView

import com.fw.timestore.R
import com.fw.timestore.utils.setUrl

class UserInfoActivityUpdateBackgroundSuccess(private val activity: UserInfoActivity, private val path: String) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        activity.findViewById<ImageView>(R.id.iv_bkg).apply {
            setUrl(path)
        }
    }
}
