/*
 * Updates the user's avatar. Only params goes to the server, while imageUrl is held by the
 * callback so that a 200 reply can write it into the cached user info and hand it to the view.
 */
package com.fw.timestore.ui.property.mine.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.UserUpdateAvaterBean
import com.fw.timestore.ui.property.mine.contract.UserUpdateAvaterContract
import com.fw.timestore.ui.property.mine.model.UserUpdateAvaterModel
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.trello.rxlifecycle2.LifecycleProvider

class UserUpdateAvaterPresenter(internal val mView: UserUpdateAvaterContract.IUserUpdateAvaterView) : UserUpdateAvaterContract.IUserUpdateAvaterPresenter {
    private val mModel: UserUpdateAvaterContract.IUserUpdateAvaterModel = UserUpdateAvaterModel()

    override fun userUpdateAvaterFromNet(imageUrl: String, params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.userUpdateAvaterData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val userUpdateAvaterBean = JsonUtils.getResponseObject(t, UserUpdateAvaterBean::class.java)
                // A null bean or null code yields null, not true, and takes the error branch.
                if (userUpdateAvaterBean?.code?.equals(200) == true) {
                    // Keep the locally stored user info in sync with the new avatar
                    val userInfoBean = SharedPreferenceUtils.getUserInfo()
                    // If no user info is stored or it has no data, the assignment is skipped and
                    // the bean is saved as it was returned.
                    userInfoBean?.data?.userAvatar = imageUrl
                    SharedPreferenceUtils.saveUerInfo(userInfoBean)
                    mView.showUserUpdateAvater(imageUrl, userUpdateAvaterBean)
                } else {
                    // The server's code is dropped here: the view gets -10001, and the message is
                    // null when getResponseObject returned null.
                    mView.showErrorMsg(-10001, userUpdateAvaterBean?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
