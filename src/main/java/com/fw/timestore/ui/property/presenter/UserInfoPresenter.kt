/*
 * Fetches the current user's info through the model and parses the JSON reply. On code 200 it
 * stores the user with SharedPreferenceUtils and then shows it. Other codes, unparseable replies
 * and transport errors all go to showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.contract.UserInfoContract
import com.fw.timestore.ui.property.model.UserInfoModel
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.trello.rxlifecycle2.LifecycleProvider

class UserInfoPresenter(private val mView: UserInfoContract.IUserInfoView) :
    UserInfoContract.IUserInfoPresenter {
    private val mModel: UserInfoContract.IUserInfoModel = UserInfoModel()
    override fun userInfoFromNet(lifecycleProvider: LifecycleProvider<*>?) {
        mModel.userInfoData(lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, UserInfoBean::class.java)
                bean?.let {
                    if (bean.code == 200) {
                        //缓存到本地
                        SharedPreferenceUtils.saveUerInfo(bean)
                        // The cache write comes first, so the stored copy is already updated when
                        // the view is told.
                        mView.showUserInfoDetail(bean)
                    }else{
                        mView.showErrorMsg(bean.code, bean.msg)
                    }
                }?:let {
                    // This is reached when parsing returned null, so code and msg are both null
                    // here.
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                // Transport failures forward the observer's own code and message unchanged.
                mView.showErrorMsg(t, str)
            }

        })
    }
}
