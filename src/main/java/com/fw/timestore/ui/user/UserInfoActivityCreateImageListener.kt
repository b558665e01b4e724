/*
 * Upload listener that passes the uploaded path to updateBackground once the upload succeeds;
 * originPath is ignored.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.base.MyBaseActivity

class UserInfoActivityCreateImageListener(val activity: UserInfoActivity) : MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        activity.updateBackground(path)
    }
}
