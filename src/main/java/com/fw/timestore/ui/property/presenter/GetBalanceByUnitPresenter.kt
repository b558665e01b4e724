/*
 * Fetches the balance for a price unit through the model and routes the parsed reply to the view.
 * A code of 200 shows the bean and then marks the cached user info as having a pay password. Any
 * other code, or a reply that parses to null, reaches showErrorMsg instead.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.contract.GetBalanceByUnitContract
import com.fw.timestore.ui.property.model.GetBalanceByUnitModel
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * getBalanceByUnit的主持者
 */

class GetBalanceByUnitPresenter(private val mView: GetBalanceByUnitContract.IGetBalanceByUnitView) : GetBalanceByUnitContract.IGetBalanceByUnitPresenter {
    private val mModel: GetBalanceByUnitContract.IGetBalanceByUnitModel = GetBalanceByUnitModel()

    override fun getBalanceByUnitFromNet(priceUnit: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.getBalanceByUnitData(priceUnit, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, GetBalanceByUnitBean::class.java)
                if (bean != null && bean.code != null && bean.code == 200) {
                    mView.showGetBalanceByUnitDetail(bean)
                    // After the view is updated, the stored user info is read, its isPayPassword
                    // flag is set to 1 and the info is written back. When data is null, the info
                    // is saved unchanged.
                    val userInfo: UserInfoBean = SharedPreferenceUtils.getUserInfo()
                    val data = userInfo.data
                    if (data != null) {
                        data.isPayPassword = 1
                    }
                    SharedPreferenceUtils.saveUerInfo(userInfo)
                } else {
                    // A null bean passes a null code and msg to the view.
                    mView.showErrorMsg(bean?.code, bean?.msg);
                }
            }

            override fun onError(code: Int?, msg: String?) {
                mView.showErrorMsg(code, msg)
            }
        });
    }
}
