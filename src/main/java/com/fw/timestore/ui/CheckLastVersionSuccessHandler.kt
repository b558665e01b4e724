/*
 * Decides from a latest-version bean whether to prompt for an update. A null bean or a missing
 * manager instance does nothing. Otherwise, if the manager reports that the version needs an
 * update, the activity shows the dialog with the bean's title, content, disjunctor and url. If
 * not, the saved pop time is reset to 0.
 */
package com.fw.timestore.ui

import com.fw.timestore.bean.AppVersionLastBean
import com.fw.timestore.manager.AppManager
import com.fw.timestore.utils.SharedPreferenceUtils

class CheckLastVersionSuccessHandler(private val mainActivity: MainActivity) :
    (AppVersionLastBean?) -> Unit {
    override fun invoke(bean: AppVersionLastBean?) {
        bean?.let {
            AppManager.getInstance()?.let { manager ->
                if (it.version?.let { version -> manager.isUpdateRequired(version) } == true) {
                    mainActivity.showUpdateDialog(
                        it.updateTitle,
                        it.updateContent,
                        it.disjunctor,
                        it.url
                    )
                } else
                    SharedPreferenceUtils.saveAppLastPopTime(0L)
            }
        }
    }
}
