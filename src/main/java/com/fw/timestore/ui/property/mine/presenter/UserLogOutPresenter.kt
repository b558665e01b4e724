/*
 * Logs the user out: the model sends the request, and the success callback parses the reply,
 * resets stored session data and then notifies the view. Replies other than 200 and transport
 * failures both go to the view's error method.
 */
package com.fw.timestore.ui.property.mine.presenter

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.mine.bean.UserLogOutBean
import com.fw.timestore.ui.property.mine.contract.UserLogOutContract
import com.fw.timestore.ui.property.mine.model.UserLogOutModel
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.trello.rxlifecycle2.LifecycleProvider

class UserLogOutPresenter(private val mView: UserLogOutContract.IUserLogOutView) : UserLogOutContract.IUserLogOutPresenter {

    private val mModel: UserLogOutContract.IUserLogOutModel = UserLogOutModel()

    override fun userLogOutFromNet(lifecycleProvider: LifecycleProvider<*>?) {
        mModel.userLogOutData(lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val userLogOutBean = JsonUtils.getResponseObject(t, UserLogOutBean::class.java)
                // A null bean or null code makes this expression null rather than true, so an
                // unparsable reply takes the else branch.
                if (userLogOutBean?.code?.equals(200) == true) {
                    // Clear the stored login and user info, then reset the request token
                    val userLoginBean = UserLoginBean()
                    SharedPreferenceUtils.saveLoginInfo(userLoginBean)
                    SharedPreferenceUtils.saveUerInfo(UserInfoBean())
                    HttpHelper.getInstance()?.initToken()
                    // The view is told only after storage and token are reset, so anything it
                    // reads at that point already sees the logged-out state.
                    mView.showUserLogOutDetail(userLogOutBean)
                } else {
                    // Both arguments are null when getResponseObject returned null.
                    mView.showErrorMsg(userLogOutBean?.code, userLogOutBean?.msg)
                }
            }

            // Transport-level failures pass their code and text to the view unchanged.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
