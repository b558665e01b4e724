/*
 * Handles the maximum-buy response requested after the user edits the buy amount, refreshing the
 * dialog's price and volume views and setting the state of the next button. On a 200 code it
 * writes the views and copies volume, amount, price and minimum volume into BottomDialogUtils.
 * Then, whatever the code, it enables or greys out tvNext based on the typed text and the returned
 * volume. Last, when the resulting volume is below one and the typed amount equals the balance, it
 * turns the button into an enabled top-up action and sets buy_time_rechargeYn.
 */
package com.fw.timestore.dialog

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderMaxBuyBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.NumberChangeUitls
import io.reactivex.disposables.Disposable
import java.util.Locale

class BuyTimeTextChangedObserver constructor(
    private var tvTimeNum: TextView?,
    private var tvNewPrice: TextView?,
    private var activity: MyBaseActivity<*>,
    private var unit: String?,
    private var tvOne: TextView?,
    private var tvTwo: TextView?,
    private var etNumber: EditText?,
    private val textChanged: String?,
    private var tvNext: TextView?,
    private val money_balance: Double,
    private var tvThree: TextView?,): MyDataObsever<Any>(){
    override fun onError(t: Int? ,str: String? ) {
    }
    /**
     * Only passes the subscription on to the base class.
     */
    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
    }
    override fun onSuccess( t: String) {
        //用json解析数据
        val responseObject = JsonUtils.getResponseObject(t, OrderMaxBuyBean::class.java)
        val isSuccess = responseObject?.code == 200
        if(isSuccess){
            tvTimeNum?.text = responseObject?.data?.volume.toString()
            tvNewPrice?.text = activity.getString(R.string.now_price) + (responseObject?.data?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }) + ("${" USDT"}/${if (unit == "TS") "TS" else "${activity.getString(R.string.second)}"}")
            tvOne?.text = "${responseObject?.data?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }}" +
                    " USDT/${if (unit == "TS") "TS" else "${activity.getString(R.string.second)}"}"
            tvTwo?.text = "${responseObject?.data?.minVolume} ${if (unit == "TS") "TS" else "${activity.getString(R.string.second)}"}"
            responseObject?.data?.let {
                it.slippage?.let {
                    if (it.isNotEmpty()) {
                        tvThree?.text =
                            "${it.toDouble() * 100}%"
                    }
                }
            }
            //购买时间 数量
            BottomDialogUtils.buy_time_volume  = responseObject?.data?.volume.toString()
            //购买时间 价格
            BottomDialogUtils.buy_time_amount = responseObject?.data?.amount.toString()
            //购买时间 实时价格
            BottomDialogUtils.buy_time_issuerLastPrice = String.format(Locale.ENGLISH,"%.5f",
                responseObject?.data?.issuerLastPrice
            )
            //最小购买时间
            BottomDialogUtils.buy_time_minVolume = responseObject?.data?.minVolume.toString()
            // The amount field is made focusable again only after a successful response.
            etNumber?.isFocusable  = true
        }
        // Returning false leaves each touch unconsumed, so the EditText keeps its normal touch
        // handling; this listener replaces any set before.
        etNumber?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean =false
        })

        // Enabled only when the response succeeded, the typed text parses to a non-zero number and
        // the returned volume is non-zero. Text that fails to parse counts as 0.0 and disables the
        // button.
        if (isSuccess && textChanged?.isNotEmpty() == true  && textChanged?.length != 0 && (textChanged?.toDoubleOrNull() ?: 0.0) != 0.0 && (responseObject?.data?.volume?.toDouble() ?: 0.0) != 0.0){
            tvNext?.isEnabled = true
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_red)
        }
            else{
                tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
                tvNext?.isEnabled = false
                // Resetting the shown volume to 0 feeds the buy_time_number step below, so a
                // rejected input also stores 0.0.
                tvTimeNum?.text ="0"
                tvOne?.text = "0 USDT/${if (unit == "TS") "TS" else "${activity.getString(R.string.second)}"}"
        }
            //购买时间 数量
            if (tvTimeNum?.text!=null&&tvTimeNum!!.text.isNotEmpty()){
                // The volume is read back from the view text, so it is the returned volume or the
                // reset 0; text that does not parse stores 0.0.
                BottomDialogUtils.buy_time_number =
                    tvTimeNum!!.text.toString().toDoubleOrNull() ?: 0.0
            }
            // This runs after either branch, so it can re-enable a button that was just greyed
            // out. For example, with a balance of 20.0, a typed "20" and zero volume returned, the
            // else branch shows 0, buy_time_number becomes 0.0, and the button becomes an enabled
            // top-up.
            if (BottomDialogUtils.buy_time_number < 1 && textChanged?.toDoubleOrNull() == money_balance){
                tvNext?.text = activity.getString(R.string.top_up_immediately)
                BottomDialogUtils.buy_time_rechargeYn = true
                tvNext?.isEnabled = true
                tvNext?.setBackgroundResource(R.drawable.shape_btn_login_red)
            }

    }
}
