/*
 * Forwards a bill lookup by id to the shared HttpHelper. The raw response or error reaches the
 * caller's observer, and nothing is sent if getInstance() returns null.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.BillIdContract
import com.trello.rxlifecycle2.LifecycleProvider

class BillIdModel : BillIdContract.IBillIdModel{

    override fun billIdData(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.billId(id, lifecycleProvider, observer)
    }

}
