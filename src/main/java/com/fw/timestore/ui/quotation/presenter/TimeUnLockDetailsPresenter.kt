/*
 * Loads time unlock details for a single id through a TimeUnLockDetailsModel that this presenter
 * creates, and forwards the outcome to the view. The observer receives raw response text and
 * parses it into a TimeUnLockDetailsBean. It shows the details only when the code equals 200.
 * Every other outcome is sent to showErrorMsg, including transport errors that never reach
 * parsing.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.TimeUnLockDetailsBean
import com.fw.timestore.ui.quotation.contract.TimeUnLockDetailsContract
import com.fw.timestore.ui.quotation.model.TimeUnLockDetailsModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class TimeUnLockDetailsPresenter(private val mView: TimeUnLockDetailsContract.ITimeUnLockDetailsView) : TimeUnLockDetailsContract.ITimeUnLockDetailsPresenter {

    private val mModel: TimeUnLockDetailsContract.ITimeUnLockDetailsModel = TimeUnLockDetailsModel()

    /**
     * The id is the only request argument and goes to the model with the nullable lifecycle
     * provider.
     */
    override fun getTimeUnLockDetailsFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.timeUnLockDetailsData(id, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val result = JsonUtils.getResponseObject(t, TimeUnLockDetailsBean::class.java)
                // A null bean or code makes this comparison false, so those cases are treated as
                // errors.
                if (result?.code?.equals(200) == true) {
                    mView.showTimeUnLockDetails(result)
                } else {
                    mView.showErrorMsg(result?.code, result?.msg)
                }
            }

            // The observer's own error code and text are shown directly.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
