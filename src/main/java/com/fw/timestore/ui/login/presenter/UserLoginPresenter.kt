/*
 * Drives user login by handing the params string and an anonymous observer to its own model, then
 * sorting the outcome. Transport errors and any code other than 200 go to showErrorMsg, and a 200
 * response goes to showUserLoginDetail.
 */
package com.fw.timestore.ui.login.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.login.contract.UserLoginContract
import com.fw.timestore.ui.login.model.UserLoginModel
import com.fw.timestore.utils.JsonUtils
import com.hyphenate.util.EMLog
import com.trello.rxlifecycle2.LifecycleProvider

class UserLoginPresenter(
    private val mView: UserLoginContract.IUserLoginView
) : UserLoginContract.IUserLoginPresenter {

    private val mModel: UserLoginContract.IUserLoginModel = UserLoginModel()
    override fun userLoginFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        // Logs at error level under the tag apex before sending; the logged string is fixed text,
        // not read from the request.
        EMLog.e("apex", "userLoginFromNet url: https://api.store.example/user/login")
        mModel.userLoginData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }

            override fun onSuccess(t: String) {
                EMLog.e("apex", "userLoginData result received")
                // For a body with code 401, the check fails and showErrorMsg receives 401 and that
                // body's msg; a null parse result passes two nulls.
                val result = JsonUtils.getResponseObject(t, UserLoginBean::class.java)
                // 200 marks a successful request
                if (result?.code == 200) {
                    mView.showUserLoginDetail(result)
                } else {
                    mView.showErrorMsg(result?.code, result?.msg)
                }
            }
        })

    }
}
