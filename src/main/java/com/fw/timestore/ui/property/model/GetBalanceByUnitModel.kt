/*
 * Requests the balance for one price unit by handing the unit, lifecycle provider and observer
 * straight to the shared HttpHelper.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.GetBalanceByUnitContract
import com.trello.rxlifecycle2.LifecycleProvider

class GetBalanceByUnitModel : GetBalanceByUnitContract.IGetBalanceByUnitModel {
    override fun getBalanceByUnitData(
        priceUnit: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If getInstance() returns null, the safe call skips the request and the observer gets
        // nothing from here.
        HttpHelper.getInstance()?.getBalanceByUnit(priceUnit, lifecycleProvider, observer)
    }
}
