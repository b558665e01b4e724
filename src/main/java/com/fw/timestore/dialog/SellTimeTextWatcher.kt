/*
 * Checks the sell amount as it is typed, switches the confirm button between grey and red, and
 * asks the server for a sell quote whose fields fill the labels. afterTextChanged runs its checks
 * in a fixed order: a leading dot or a second dot disables the button, more than five decimals are
 * trimmed, a zero balance disables the button, an amount above timeBalance is replaced by the
 * balance, and only then is orderMaxSell called with issuerId and volume. On a code-200 reply the
 * quote is written both to the labels and to the static sell_time_* fields of BottomDialogUtils,
 * which other code can read after this watcher has run.
 */
package com.fw.timestore.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderMaxSellBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.NumberChangeUitls
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * timeBalance is the upper bound for the typed amount and id is sent as issuerId; each nullable
 * view is updated through ?., so a view passed as null is simply skipped.
 */
class SellTimeTextWatcher(
    private val tvNext: TextView?,
    private val timeBalance: Double,
    private val etNumber: EditText,
    private val activity: MyBaseActivity<*>,
    private val id: Long,
    private val tvTimeNum: TextView?,
    private val tvNewPrice: TextView?,
    private val unit:String,//单位ts或秒
    private val tvOne: TextView?,
    private val tvTwo: TextView?,
    private val tvThree: TextView?
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val curr = s.toString()
        // A leading dot only disables the button; the text is left in the field and no request is
        // sent.
        if (curr.startsWith(".")) {
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
            tvNext?.isEnabled = false
            return
        }

        // 整个数字字符串里面包含了多少个小数点
        val countDot: Int = NumberChangeUitls.countChar(curr, '.')

        // 超过一个小数点, 不往下起继续了
        if (countDot > 1) {
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
            tvNext?.isEnabled = false

            return
        }

        val hasFraction: Boolean = curr.contains(".")
        // Example "1.234567": dotPosition 1, countAfterDot 8 - 1 - 1 = 6, which is above 5, so
        // index 7 and the delete leaves "1.23456". With no dot, indexOf gives -1, but hasFraction
        // keeps the trim from running.
        val dotPosition: Int = curr.indexOf('.')

        // 数字字符串, 所有小数点后的长度
        val countAfterDot: Int = curr.length - dotPosition - 1

        // 超过有效位数, 截断
        if (hasFraction && countAfterDot > 5) {
            // 非有效部分的首个位置
            val index = dotPosition + 6

            // 把非有效部分的字符都删除, 注意: 这里最后位置是 s.length, 而不是 curr.length
            // 因为删除只会引起 s 的变化, curr 是固定不变的
            s.delete(index, s.length)
            // Deleting from s changes the Editable again, so this watcher runs a second time with
            // the trimmed text; the return stops this pass from acting on the stale curr.
            return
        }
        // The balance is compared exactly with 0.0, so any non-zero balance enables the button
        // here, before the amount is looked at.
        if(timeBalance==0.0){
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
            tvNext?.isEnabled = false
        }else{
            tvNext?.isEnabled = true
            tvNext?.setBackgroundResource(R.drawable.shape_btn_login_red)
            // An amount above the balance is replaced by the balance, formatted by scaleNumberStr
            // with 4 places, and no quote is requested in this pass.
            if(curr.isNotEmpty() && curr.toDouble() > timeBalance){
                etNumber.setText(NumberChangeUitls.scaleNumberStr(timeBalance,4))
                if(etNumber.text.toString().isNotEmpty()){
                    // The cursor is moved after the last character so that typing continues at the
                    // end of the replaced value.
                    etNumber.setSelection(etNumber.text.toString().length)
                }
                tvNext?.text = activity.getString(R.string.confirm)
            }else{
                tvNext?.text = activity.getString(R.string.confirm)
                // volume is sent as the raw text, not as a parsed number.
                val map = HashMap<String, Any>()
                map["issuerId"] = id
                map["volume"] = curr
                HttpHelper.getInstance()?.orderMaxSell(
                    map,
                    activity,
                    object : MyDataObsever<Any>() {
                        override fun onSuccess(t: String) {
                            val responseObject =
                                JsonUtils.getResponseObject(t, OrderMaxSellBean::class.java)
                            // Only code 200 updates anything; any other code, like onError, leaves
                            // the labels and the button as they were.
                            if (responseObject?.code == 200) {
                                tvTimeNum?.text = responseObject.data?.amount.toString()
                                // The unit suffix is "TS" only when unit equals "TS" exactly; any
                                // other value shows the localized seconds string.
                                tvNewPrice?.text = activity.getString(R.string.now_price) + responseObject.data?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it,6) } +" USDT/"+if(unit=="TS") "TS" else activity.getString(R.string.second)
                                tvOne?.text = responseObject.data?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it,6) } +" USDT/"+if(unit=="TS") "TS" else activity.getString(R.string.second)
                                tvTwo?.text = responseObject.data?.minAmount.toString()+" USDT"
                                // Slippage is shown as a percentage: for example 0.05 becomes 5.0
                                // and the label reads "5.0%".
                                tvThree?.text = (responseObject.data?.slippage?.toDouble()?.times(100)).toString()+"%"

                                responseObject.data?.volume?.let {
                                    // RoundingMode.DOWN truncates instead of rounding, so 1.23459
                                    // is stored as "1.2345".
                                    BottomDialogUtils.sell_time_volume = BigDecimal.valueOf(it).setScale(4, RoundingMode.DOWN).toString()
                                }
                                BottomDialogUtils.sell_time_amount = responseObject.data?.amount.toString()
                                // Locale.ENGLISH keeps the decimal separator a '.', whatever the
                                // device locale is.
                                BottomDialogUtils.sell_time_issuerLastPrice = String.format(Locale.ENGLISH,"%.5f",responseObject.data?.issuerLastPrice)
                                BottomDialogUtils.sell_time_minAmount =
                                    responseObject.data?.minAmount.toString()
                                // 输入为空、为0或价格为0时按钮不可用
                                if (curr.isEmpty() || curr.toDouble() == 0.0 || responseObject.data?.issuerLastPrice == 0.0) {
                                    tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
                                    tvTimeNum?.text = "0"
                                    tvOne?.text = "0 USDT/"+if(unit=="TS") "TS" else activity.getString(R.string.second)
                                    tvNext?.isEnabled = false
                                }

                            }
                        }

                        override fun onError(code: Int?, message: String?) {}
                    },
                )
            }
        }


    }
}
