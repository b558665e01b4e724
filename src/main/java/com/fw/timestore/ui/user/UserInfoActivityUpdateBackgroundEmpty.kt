/*
 * Empty-data handler for a background update that loads the new path into the iv_bkg header image.
 */
package com.fw.timestore.ui.user

import android.widget.ImageView

import com.fw.timestore.R
import com.fw.timestore.utils.setUrl

class UserInfoActivityUpdateBackgroundEmpty(private val activity: UserInfoActivity, private val path: String) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_bkg).apply {
            setUrl(path)
        }
    }
}
