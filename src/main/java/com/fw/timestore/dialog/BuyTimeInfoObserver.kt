/*
 * Fills a buy-time dialog from a maximum-buy order response. The JSON string given to onSuccess is
 * parsed into OrderMaxBuyBean. Only when its code is 200 does it write the volume, price,
 * minimum-volume and slippage views and copy the same figures into static fields of
 * BottomDialogUtils for later steps of the dialog.
 */
package com.fw.timestore.dialog

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderMaxBuyBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.NumberChangeUitls
import java.util.Locale

 class BuyTimeInfoObserver constructor(
    private var tvTimeNum :TextView?,
    private var tvNewPrice :TextView?,
    private var activity:MyBaseActivity<*>,
    private var unit :String?,
    private var tvOne :TextView?,
    private var tvTwo :TextView?,
    private var tvThree :TextView?): MyDataObsever<Any>() {
    /**
     * Left empty, so a failed request changes neither the views nor the BottomDialogUtils fields,
     * which keep their earlier values.
     */
    override fun onError(t: Int? ,str: String? ) {

    }
    override fun onSuccess( t: String) {
        //用json解析数据
        var responseObject = JsonUtils.getResponseObject(t, OrderMaxBuyBean::class.java)
        if(responseObject?.code == 200){
            tvTimeNum?.text = responseObject?.data?.volume.toString()
            // The unit suffix is the literal TS when unit equals TS, otherwise the localized
            // second string; the price goes through scaleNumberStr with 6, and the same suffix
            // rule is repeated for tvOne and tvTwo.
            tvNewPrice?.text = "${activity.getString(R.string.now_price) }${ responseObject?.data?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${"USDT"}/${if (unit == "TS") "TS" else "${activity.getString(R.string.second)}"}"

            tvOne?.text ="${responseObject?.data?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} USDT/${if (unit == "TS") "TS" else "${activity.getString(R.string.second)}"}"
            tvTwo?.text = responseObject?.data?.minVolume+(" "+(if (unit == "TS") "TS" else "${activity.getString(R.string.second)}"))
            responseObject?.data?.slippage?.let {
                if (it.isNotEmpty()) {
                    // Slippage arrives as a fraction string and is shown as a percent, so "0.5"
                    // becomes 50.0%; an empty string leaves tvThree untouched.
                    tvThree?.text =
                        (it.toDouble() * 100).toString() + "%"
                }
            }
            //购买时间 数量
            BottomDialogUtils.buy_time_volume  = responseObject?.data?.volume.toString()
            //购买时间 价格
            BottomDialogUtils.buy_time_amount = responseObject?.data?.amount.toString()
            //购买时间 实时价格
            BottomDialogUtils.buy_time_issuerLastPrice = String.format(Locale.ENGLISH,"%.5f",responseObject?.data?.issuerLastPrice)
            //最小购买时间
            BottomDialogUtils.buy_time_minVolume = responseObject?.data?.minVolume.toString()
        }
    }

}
