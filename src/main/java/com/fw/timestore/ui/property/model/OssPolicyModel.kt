/*
 * Requests the OSS policy from HttpHelper; only the lifecycle provider and observer are passed.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.trello.rxlifecycle2.LifecycleProvider

class OssPolicyModel : OssPolicyContract.IOssPolicyModel {
    override fun ossPolicyData(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // A null HttpHelper instance means no request and no callback.
        HttpHelper.getInstance()?.ossPolicy(lifecycleProvider,observer)
    }
}
