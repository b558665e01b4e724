/*
 * Sends a pay-password update built from params through the model. On a code 200 reply it shows
 * the result, then marks the cached user info as having a pay password so that later reads of the
 * cache see it. Failures of any kind go to showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.UserUpdatePayBean
import com.fw.timestore.ui.property.contract.UserUpdatePayContract
import com.fw.timestore.ui.property.model.UserUpdatePayModel
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.trello.rxlifecycle2.LifecycleProvider

class UserUpdatePayPresenter(private val mView: UserUpdatePayContract.IUserUpdatePayView) :
    UserUpdatePayContract.IUserUpdatePayPresenter {
    private val mModel: UserUpdatePayContract.IUserUpdatePayModel = UserUpdatePayModel()
    override fun userUpdatePayFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.userUpdatePayData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, UserUpdatePayBean::class.java)
                bean?.let {
                    if (bean.code == 200) {
                         // The view is notified before the cache is changed, so anything it reads
                         // from the cache inside this callback still has the old isPayPassword.
                         mView.showUserUpdatePayDetail(bean)
                        //更新用户信息
                        val userInfo = SharedPreferenceUtils.getUserInfo()
                        // If the cached user has no data, the safe call skips the flag and the
                        // unchanged object is saved back anyway.
                        userInfo.data?.isPayPassword = 1
                        SharedPreferenceUtils.saveUerInfo(userInfo)
                    }else{
                        mView.showErrorMsg(bean.code, bean.msg)
                    }
                }?:let {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }

        })
    }
}
