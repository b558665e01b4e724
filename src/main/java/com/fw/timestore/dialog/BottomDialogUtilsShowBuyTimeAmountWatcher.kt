/*
 * Checks the buy-time amount on every edit and switches the next button between disabled, top-up
 * and confirm states. Bad input (leading dot, several dots, over four decimals) is cleared or
 * trimmed, which runs this watcher again with the fixed text. An amount within the balance is sent
 * to orderMaxBuy, and a reply with code 200 fills the price, volume, minimum and slippage views
 * and the buy_time_* fields of BottomDialogUtils.
 */
package com.fw.timestore.dialog

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderMaxBuyBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.ui.isInputGreaterThanOne
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

internal class BottomDialogUtilsShowBuyTimeAmountWatcher(
    private val etNumber: EditText,
    private val tvNext: TextView?,
    private val tvTimeNum: TextView?,
    private val tvTwo: TextView?,
    private val unit: String,
    private val activity: MyBaseActivity<*>,
    private val moneyBalance: Double,
    private val id: Long,
    private val tvNewPrice: TextView?,
    private val tvOne: TextView?,
    private val tvThree: TextView?
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Reset on every edit, so it is true only after the exceeds-balance branch below sets it.
        BottomDialogUtils.buy_time_rechargeYn = false
        val input: String = s.toString() //获取输入框内容
        // Clearing the text re-enters this watcher with empty input, which zeroes the volume and
        // amount views.
        if (input.startsWith(".")) { //小数点开头不能输入
            etNumber.setText("")
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
            tvNext?.isEnabled = false
            return
        }

        // For example "1.2.3" has two dots and is wiped, again ending in the empty branch on the
        // next call.
        if (NumberChangeUitls.countChar(input, '.') > 1) { //输入两个及两个以上的小数点，输入框内容置空
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
            etNumber.setText("")
            tvNext?.isEnabled = false
            return
        }

        if (input.isEmpty()) { //输入框内容为空，“下一步”按钮置灰且不可点击
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
            tvNext?.isEnabled = false
            tvTimeNum?.text = "0"
            // The unit label is TS when unit is "TS", otherwise the localized seconds string.
            val unitShow = (if (unit == "TS") "TS" else activity.getString(R.string.second))
            tvTwo?.text = "0 $unitShow"
            return
        }

        // A toast shows for amounts that fail isInputGreaterThanOne; execution goes on only when
        // the balance is zero and the input is above zero, so that case reaches the top-up branch.
        if (!etNumber.isInputGreaterThanOne()) {
            ToastUtils.showToastShort(
                activity,
                activity.getString(R.string.minimum_order_amount_is_one_u)
            )
            //余额不为0，或输入未超过余额时，不再继续
            if (moneyBalance != 0.0 || (input.isNotEmpty() && input.toDouble() <= moneyBalance)) {
                return
            }
        }

        val isDecimal = input.contains(".") //是否含有小数点
        val index = input.indexOf('.') //小数点在第几位
        val decimal = input.length - index - 1 //小数点的位数

        if (isDecimal && decimal > 4) { //输入小数点后面超过4位，截取字符串
            // Example: "1.23456" has index 1 and decimal 5, so everything from position 6 is
            // removed, leaving "1.2345"; that edit runs this watcher again with the trimmed text.
            s.delete(index + 5, s.length)
            return
        }

        // An amount above the balance, or any amount with a zero balance, makes the button a
        // top-up button and sets the recharge flag instead of querying the server.
        if ((input.isNotEmpty() && input.toDouble() > moneyBalance) || moneyBalance == 0.0) {
            ToastUtils.showToastShort(
                activity,
                activity.getString(R.string.payment_amount_exceeds_balance)
            )
            tvNext?.text = activity.getString(R.string.top_up_immediately)
            BottomDialogUtils.buy_time_rechargeYn = true
            tvNext?.isEnabled = true
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_red)
        } else {
            tvNext?.text = activity.getString(R.string.confirm)
            tvNext?.isEnabled = true
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_red)
            val map = HashMap<String, Any>()
            map["issuerId"] = id
            // The raw typed string is sent as amount, with the constructor id as issuerId.
            map["amount"] = input
            Log.i("awe23fw", "map: " + Gson().toJson(map));
            etNumber.setOnTouchListener { v, event -> true
            }
            HttpHelper.getInstance()?.orderMaxBuy(
                map, activity,
                object : MyDataObsever<Any>() {
                    override fun onSuccess(t: String) {
                        val orderMaxBean =
                            JsonUtils.getResponseObject(t, OrderMaxBuyBean::class.java)
                        if (orderMaxBean != null && orderMaxBean.code == 200) {
                            tvTimeNum?.text = orderMaxBean.data?.volume.toString()
                            tvNewPrice?.text = "" + activity.getString(R.string.now_price) + "${
                                orderMaxBean.data?.issuerLastPrice?.let {
                                    NumberChangeUitls.scaleNumberStr(it, 6)
                                }} USDT/${
                                (if (unit == "TS") "TS" else activity.getString(R.string.second))
                                }"
                            tvOne?.text = "${
                                orderMaxBean.data?.issuerLastPrice?.let {
                                    NumberChangeUitls.scaleNumberStr(it, 6)
                                }
                            } USDT/${
                                (if (unit == "TS") "TS" else activity.getString(R.string.second))
                                }"

                            tvTwo?.text = "${orderMaxBean.data?.minAmount} USDT"

                            // Slippage is a fraction shown as a percentage, e.g. 0.01 becomes
                            // "1.0%".
                            tvThree?.text = "${orderMaxBean.data?.slippage?.let { it.toDouble() * 100 }}%"

                            orderMaxBean.data?.issuerLastPrice?.let {
                                // Truncated to four decimals, not rounded: 1.234567 gives
                                // "1.2345".
                                BottomDialogUtils.buy_time_maxPrice =
                                    BigDecimal.valueOf(it).setScale(4, RoundingMode.DOWN).toString()
                            }

                            // Locale.ENGLISH keeps a dot separator and %.5f rounds, so 1.234567
                            // gives "1.23457".
                            BottomDialogUtils.buy_time_issuerLastPrice =
                                String.format(Locale.ENGLISH, "%.5f", orderMaxBean.data?.issuerLastPrice)
                            BottomDialogUtils.buy_time_minAmount = orderMaxBean.data?.minAmount.toString()
                            BottomDialogUtils.buy_time_maxAmount = orderMaxBean.data?.amount.toString()
                        }
                    }

                    // A failed request leaves the views and buy_time_* fields as they were.
                    override fun onError(t: Int?, str: String?) {

                    }

                })

        }
    }

}
