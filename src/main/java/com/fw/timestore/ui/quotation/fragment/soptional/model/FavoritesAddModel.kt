/*
 * Sends the add-favorite request through the shared HttpHelper instance and leaves all handling of
 * the response to the observer it is given.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.trello.rxlifecycle2.LifecycleProvider

class FavoritesAddModel : FavoritesAddContract.IFavoritesAddModel {

    override fun favoritesAddData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // If getInstance returns null, the safe call skips the request and the observer is never
        // notified.
        HttpHelper.getInstance()
            ?.favoritesAdd(params, lifecycleProvider, observer)
    }
}
