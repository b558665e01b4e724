/*
 * Saves a non-null image bean to preferences. It then loads the bean's aipShare URL into a new
 * ImageView that is built on the activity context and never attached to a layout. A null bean does
 * nothing.
 */
package com.fw.timestore.ui

import android.widget.ImageView

import com.fw.timestore.ui.main.bean.OssImageBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.setUrl

class OssImageUrlHandler(private val activity : MainActivity) : (OssImageBean?)->Unit{
    override fun invoke(bean: OssImageBean?) {
        bean?.run {
            SharedPreferenceUtils.saveOssImageUrl(this)
            ImageView(activity).setUrl(aipShare)
        }
    }
}
