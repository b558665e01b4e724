/*
 * Loads the user's payment rules through the model and passes the parsed reply to the view. Code
 * 200 shows the rule detail, and any other code shows its msg as an error. Nothing is cached here,
 * unlike the user info flow.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.property.contract.UserPaymentRuleContract
import com.fw.timestore.ui.property.model.UserPaymentRuleModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class UserPaymentRulePresenter(private val mView: UserPaymentRuleContract.IUserPaymentRuleView) :
    UserPaymentRuleContract.IUserPaymentRulePresenter {
    private val mModel: UserPaymentRuleContract.IUserPaymentRuleModel = UserPaymentRuleModel()

    override fun userPaymentRuleFromNet(lifecycleProvider: LifecycleProvider<*>?) {
        mModel.userPaymentRuleData(lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, UserPaymentRuleBean::class.java)
                bean?.let {
                    // Only a code of exactly 200 counts as success; any other value, even another
                    // 2xx, is shown as an error.
                    if (bean.code == 200) {
                        mView.showUserPaymentRuleDetail(bean)
                    }else{
                        mView.showErrorMsg(bean.code, bean.msg)
                    }
                }?:let {
                    // This runs when JSON parsing returned null, so both arguments are null.
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                // Transport failures forward the observer's code and message unchanged.
                mView.showErrorMsg(t, str)
            }

        })
    }
}
