package com.fw.timestore.ui.transaction.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.ui.property.mine.adapter.SpinnerAdapter
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.NumberChangeUitls
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Spot order form. The limit price, quantity and trade amount are kept in step through text
 * watchers, focus flags and a percentage slider. Market orders use a single amount field.
 */
class CashTransactionFragment:MyBaseFragment<FragmentTransactionCashBinding>() {
    /** 交易方向：0买 1卖 */
    var buyOrSell: Int = 0
    /** 订单类型：0限价 1市价 */
    var orderType: Int = 0
    /**最新成交价*/
    private var lastPrice:Double = 0.0
    /** binance行情bean */
    var bean: BinanceMarketBean? = null
    /** 交易界面上下文 */
    var contextBean: TradeContextBean? = null
    /** 点击事件监听 */
    private lateinit var onClickListener:View.OnClickListener
    /** 限价和市价底部按钮点击事件监听 */
    private lateinit var mClickListener:View.OnClickListener
    /** 限价Adapter */
    private var spinnerAdapter: SpinnerAdapter? = null
    /**
     * Set by the global layout listener and read when a drag starts, to hide the keyboard.
     */
    private var isKeyBoardVisible: Boolean = false
    private var limitPriceFocus = true
    private var limitNumFocus = false
    private var limitTradeFocus = false
    /** 滑动条当前进度，最大100 */
    private var seekProgress = 0
    /** 是否正在拖动滑动条 */
    private var seekSlide = false
    /** 限价买入时由滑动条驱动交易额输入 */
    private var seekToTrade = false

    /**
     * Both lateinit listeners must be assigned before this runs, or reading them throws
     * UninitializedPropertyAccessException. If spinnerAdapter is still null, no item listener is
     * registered.
     */
    override fun setListener() {
        mBinding.tvTradeName.setOnClickListener(onClickListener)
        mBinding.ivInto.setOnClickListener(onClickListener)
        mBinding.ivDetails.setOnClickListener(onClickListener)
        mBinding.tvNum.setOnClickListener(onClickListener)
        mBinding.tvNumUnit.setOnClickListener(onClickListener)
        mBinding.ivChange.setOnClickListener(onClickListener)
        mBinding.tvBuyIn.setOnClickListener(mClickListener)
        mBinding.tvSellOut.setOnClickListener(mClickListener)
        mBinding.clType.setOnClickListener(onClickListener)
        mBinding.tvOperation.setOnClickListener(onClickListener)
        mBinding.ivRecord.setOnClickListener(onClickListener)
        mBinding.ivLimitSub.setOnClickListener(mClickListener)
        mBinding.ivLimitAdd.setOnClickListener(mClickListener)
        mBinding.ivLimitNumSub.setOnClickListener(mClickListener)
        mBinding.ivLimitNumAdd.setOnClickListener(mClickListener)
        mBinding.tvBestPrice.setOnClickListener(onClickListener)
        mBinding.clBestPrice.setOnClickListener(onClickListener)
        mBinding.ivTopup.setOnClickListener(onClickListener)
        mBinding.clOrder1.setOnClickListener(mClickListener)
        mBinding.clOrder2.setOnClickListener(mClickListener)
        mBinding.clOrder3.setOnClickListener(mClickListener)
        mBinding.clOrder4.setOnClickListener(mClickListener)
        mBinding.clOrder5.setOnClickListener(mClickListener)
        mBinding.clOrder6.setOnClickListener(mClickListener)
        mBinding.clOrder7.setOnClickListener(mClickListener)
        mBinding.clOrder8.setOnClickListener(mClickListener)
        mBinding.clOrder9.setOnClickListener(mClickListener)
        mBinding.clOrder10.setOnClickListener(mClickListener)
        mBinding.clOrder11.setOnClickListener(mClickListener)
        mBinding.clOrder12.setOnClickListener(mClickListener)
        mBinding.tvNowPrice.setOnClickListener(mClickListener)

        // Positions outside 0 to 2 keep the current label but still update the spinner name.
        spinnerAdapter?.setOnItemClickListener { _, _, position ->
            when(position){
                0->{ mBinding.tvLimitPName.text = "最新价" }
                1->{ mBinding.tvLimitPName.text = "对手价" }
                2->{ mBinding.tvLimitPName.text = "排队价" }
            }
            mBinding.tvSpinnerName.text = spinnerAdapter?.getItem(position)?.second
        }
        mBinding.skLimit.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                activity?.let { act ->
                    when {
                        // Nodes 2 to 5 light up at 25, 50, 75 and 100, so progress 60 lights nodes
                        // 2 and 3. Every branch sets all four nodes, so moving the bar down also
                        // turns them off.
                        progress >= 100 -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                        }
                        progress >= 75 -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                        }
                        progress >= 50 -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                        }
                        progress >= 25 -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                        }
                        else -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                        }
                    }
                    seekProgress = progress
                    // Keeps the stored progress within 0 to 100.
                    if (seekProgress >= 100){
                        seekProgress = 100
                    }
                    when {
                        // Only a user drag writes into the inputs. Progress set by the text
                        // watchers arrives here with seekSlide false and changes only the node
                        // drawables, so the fields and the bar never feed each other.
                        seekSlide -> {
                            if (orderType == 0){
                                if (buyOrSell == 0){
                                    contextBean?.let { bean ->
                                        bean.usdtAvailableBalance?.toDouble()?.let { uBalance ->
                                            mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(uBalance * (progress / 100.0),2))
                                        }
                                    }
                                } else {
                                    // A sell fills the quantity field from the tradable quantity
                                    // instead. For example, 3 at progress 50 gives 1.50.
                                    contextBean?.let { bean ->
                                        bean.position?.tradableQuantity?.toDouble()?.let { baseNum ->
                                            mBinding.etLimitNum.setText(NumberChangeUitls.scaleNumberStr(baseNum * (progress / 100.0),2))
                                        }
                                    }
                                }
                            } else {
                                // Market orders share one amount field. A buy takes its share of
                                // the USDT balance, a sell its share of the tradable quantity.
                                if (buyOrSell == 0){
                                    contextBean?.let { bean ->
                                        bean.usdtAvailableBalance?.toDouble()?.let { uBalance ->
                                            mBinding.etMarketAmount.setText(NumberChangeUitls.scaleNumberStr(uBalance * (progress / 100.0),2))
                                        }
                                    }
                                } else {
                                    contextBean?.let { bean ->
                                        bean.position?.tradableQuantity?.toDouble()?.let { baseNum ->
                                            mBinding.etMarketAmount.setText(NumberChangeUitls.scaleNumberStr(baseNum * (progress / 100.0),2))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Must be set before the drag's first onProgressChanged, so that the fields get
                // filled and the watchers leave the progress alone.
                seekSlide = true
                if (isKeyBoardVisible){
                    context?.let {
                        // Hides the keyboard through etLimitTrade, whichever field holds focus.
                        KeyboardUtils.hideSoftKeyboard(it,mBinding.etLimitTrade)
                    }
                }
                // Only a limit buy is driven through the trade field. For a limit sell the slider
                // writes the quantity field, and the quantity watcher derives the trade amount as
                // usual.
                if (buyOrSell == 0 && orderType == 0){ seekToTrade = true }
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekSlide = false
                if (buyOrSell == 0 && orderType == 0){ seekToTrade = false }
            }
        })

        mBinding.etLimitPrice.setOnFocusChangeListener { _, hasFocus ->
            limitPriceFocus = hasFocus

        }
        // Together with limitTradeFocus, this flag decides in the watchers which field is the
        // source and which is derived.
        mBinding.etLimitNum.setOnFocusChangeListener { _, hasFocus ->
            limitNumFocus = hasFocus

        }
        mBinding.etLimitTrade.setOnFocusChangeListener { _, hasFocus ->
            limitTradeFocus = hasFocus

        }

        mBinding.etLimitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val st = s.toString()
                when {
                    st.isEmpty() -> {
                        // Clearing the trade field fires that field's empty branch, which also
                        // clears the quantity field and resets the slider unless it is being
                        // dragged.
                        mBinding.etLimitTrade.text.clear()
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                        // Returning skips the max-buy and trade updates, which would have to parse
                        // the empty text.
                        return
                    }
                    st.startsWith(".") -> {
                        // Text that starts with "." or holds two dots is rejected by emptying the
                        // field. The setText call re-enters this watcher with empty text.
                        mBinding.etLimitPrice.setText("")
                        mBinding.etLimitTrade.text.clear()
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    NumberChangeUitls.countChar(st,'.') > 1 -> {
                        mBinding.etLimitPrice.setText("")
                        mBinding.etLimitTrade.text.clear()
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.contains(".") -> {
                        // Keeps at most two decimals by deleting the tail of the Editable, so
                        // "1.2345" becomes "1.23". The delete re-fires this watcher with the
                        // shortened text before the rest of this branch runs with it.
                        if (st.indexOf('.') + 3 < st.length){
                            s?.delete(st.indexOf('.') + 3,s.length)
                            // While the trade field has focus, price edits leave the max-buy value
                            // and the trade amount untouched.
                            if (limitTradeFocus) return
                            // Maximum buy quantity is the available balance divided by the limit
                            // price, to two decimals. For example, 100 / 8 gives 12.50.
                            if (buyOrSell == 0) contextBean?.let { bean ->
                                mBinding.tvMaxBuyValue.text = "${bean.usdtAvailableBalance?.toDouble()?.div(s.toString().toDouble())?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1,2) }} ${bean.baseAsset}"
                            }
                            // Trade amount is quantity times price, to two decimals; 1.5 × 20
                            // gives 30.00. Writing it fires the trade watcher, which returns
                            // because the trade field lacks focus.
                            mBinding.etLimitNum.text.run {
                                if (this.isNotEmpty()) mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitNum.text.toString().toDouble() * s.toString().toDouble(),2))
                                else mBinding.etLimitTrade.text.clear()
                            }
                        } else {
                            if (limitTradeFocus) return
                            if (buyOrSell == 0) contextBean?.let { bean ->
                                mBinding.tvMaxBuyValue.text = "${bean.usdtAvailableBalance?.toDouble()?.div(s.toString().toDouble())?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1,2) }} ${bean.baseAsset}"
                            }
                            mBinding.etLimitNum.text.run {
                                if (this.isNotEmpty()) mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitNum.text.toString().toDouble() * s.toString().toDouble(),2))
                                else mBinding.etLimitTrade.text.clear()
                            }
                        }
                    }
                    else -> {
                        if (limitTradeFocus) return
                        if (buyOrSell == 0) contextBean?.let { bean ->
                            mBinding.tvMaxBuyValue.text = "${bean.usdtAvailableBalance?.toDouble()?.div(s.toString().toDouble())?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1,2) }} ${bean.baseAsset}"
                        }
                        mBinding.etLimitNum.text.run {
                            if (this.isNotEmpty()) mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitNum.text.toString().toDouble() * s.toString().toDouble(),2))
                            else mBinding.etLimitTrade.text.clear()
                        }
                    }
                }
            }
        })

        mBinding.etLimitNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val st = s.toString()
                when {
                    st.isEmpty() -> {
                        mBinding.etLimitTrade.text.clear()
                        // The bar follows the input only when it is not being dragged. During a
                        // drag the bar is the source of the value.
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.startsWith(".") -> {
                        mBinding.etLimitNum.setText("")
                        mBinding.etLimitTrade.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    NumberChangeUitls.countChar(st,'.') > 1 -> {
                        mBinding.etLimitNum.setText("")
                        mBinding.etLimitTrade.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.contains(".") -> {
                        if (st.indexOf('.') + 3 < st.length){
                            s?.delete(st.indexOf('.') + 3,s.length)
                            // Only a limit sell maps the quantity to the slider: quantity /
                            // tradable × 100, rounded. For example, 1 of 4 gives 25. With no
                            // tradable quantity the bar goes to 0, and SeekBar clamps any value
                            // above its maximum.
                            if (!seekSlide && orderType == 0 && buyOrSell == 1){
                                contextBean?.let { bean ->
                                    bean.position?.tradableQuantity?.toDouble()?.let { cash ->
                                        if (cash > 0)
                                            mBinding.skLimit.progress = (s.toString().toDouble() / cash * 100).roundToInt()
                                        else mBinding.skLimit.progress = 0
                                    }
                                }
                            }
                            // While the user types in the trade field, the quantity written by the
                            // trade watcher must not be multiplied back into the trade field being
                            // edited.
                            if (!limitNumFocus &&limitTradeFocus) return
                            // During a limit-buy drag the slider owns the trade field. Recomputing
                            // it here from the rounded quantity would replace the slider's value.
                            if (seekToTrade) return
                            mBinding.etLimitPrice.text.run {
                                if (this.isNotEmpty()){
                                    // The fee is quantity × feeRate, shown to five decimals in the
                                    // base asset. For example, 2 × 0.001 gives 0.002.
                                    mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitPrice.text.toString().toDouble() * s.toString().toDouble(),2))
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                    }
                                } else {
                                    mBinding.etLimitTrade.text.clear()
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                    }
                                }
                            }
                        } else {
                            if (!seekSlide && orderType == 0 && buyOrSell == 1){
                                contextBean?.let { bean ->
                                    bean.position?.tradableQuantity?.toDouble()?.let { cash ->
                                        if (cash > 0)
                                            mBinding.skLimit.progress = (s.toString().toDouble() / cash * 100).roundToInt()
                                        else mBinding.skLimit.progress = 0
                                    }
                                }
                            }
                            if (!limitNumFocus &&limitTradeFocus) return
                            if (seekToTrade) return
                            mBinding.etLimitPrice.text.run {
                                if (this.isNotEmpty()){
                                    mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitPrice.text.toString().toDouble() * s.toString().toDouble(),2))
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                    }
                                } else {
                                    mBinding.etLimitTrade.text.clear()
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        if (!seekSlide && orderType == 0 && buyOrSell == 1){
                            contextBean?.let { bean ->
                                bean.position?.tradableQuantity?.toDouble()?.let { cash ->
                                    if (cash > 0)
                                        mBinding.skLimit.progress = (s.toString().toDouble() / cash * 100).roundToInt()
                                    else mBinding.skLimit.progress = 0
                                }
                            }
                        }
                        if (!limitNumFocus &&limitTradeFocus) return
                        if (seekToTrade) return
                        mBinding.etLimitPrice.text.run {
                            if (this.isNotEmpty()){
                                mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitPrice.text.toString().toDouble() * s.toString().toDouble(),2))
                                contextBean?.let { bean ->
                                    mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                }
                            } else {
                                mBinding.etLimitTrade.text.clear()
                                contextBean?.let { bean ->
                                    mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                }
                            }
                        }
                    }
                }
            }
        })

        mBinding.etLimitTrade.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val st = s.toString()
                when {
                    st.isEmpty() -> {
                        // Emptying the trade field empties the quantity field too, and that
                        // field's empty branch clears this one again.
                        mBinding.etLimitNum.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.startsWith(".") -> {
                        mBinding.etLimitTrade.setText("")
                        mBinding.etLimitNum.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    NumberChangeUitls.countChar(st,'.') > 1 -> {
                        mBinding.etLimitTrade.setText("")
                        mBinding.etLimitNum.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.contains(".") -> {
                        if (st.indexOf('.') + 3 < st.length){
                            s?.delete(st.indexOf('.') + 3,s.length)
                            // Only a limit buy maps the trade amount to the slider: trade /
                            // balance × 100, rounded. For example, 50 of 200 gives 25.
                            if (!seekSlide && orderType == 0 && buyOrSell == 0){
                                contextBean?.let { bean ->
                                    bean.usdtAvailableBalance?.toDouble()?.let { uGross ->
                                        if (uGross > 0)
                                            mBinding.skLimit.progress = (s.toString().toDouble() / uGross * 100).roundToInt()
                                        else mBinding.skLimit.progress = 0
                                    }
                                }
                            }
                            // The two alternatives share "trade field not focused", so this
                            // returns whenever the trade field lacks focus, unless the slider is
                            // driving a limit buy. Without it, the trade amount written by the
                            // price or quantity watcher would be turned back into a quantity and
                            // overwrite what the user typed.
                            if (!seekToTrade && (!limitTradeFocus &&limitNumFocus || !limitNumFocus && !limitTradeFocus)) return
                            mBinding.etLimitPrice.text.run {
                                if (this.isNotEmpty()){
                                    // Quantity is trade / price to two decimals. The fee uses
                                    // trade / price to five decimals (half-up) times feeRate. For
                                    // example, 100 / 3 gives 33.33, and 33.33333 × 0.001 gives
                                    // 0.03333.
                                    mBinding.etLimitNum.setText(NumberChangeUitls.scaleNumberStr(s.toString().toDouble() / mBinding.etLimitPrice.text.toString().toDouble(),2))
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).divide(BigDecimal(mBinding.etLimitPrice.text.toString()),5,RoundingMode.HALF_UP).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                    }
                                } else {
                                    mBinding.etLimitNum.text.clear()
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                    }
                                }
                            }
                        } else {
                            if (!seekSlide && orderType == 0 && buyOrSell == 0){
                                contextBean?.let { bean ->
                                    bean.usdtAvailableBalance?.toDouble()?.let { uGross ->
                                        if (uGross > 0)
                                            mBinding.skLimit.progress = (s.toString().toDouble() / uGross * 100).roundToInt()
                                        else mBinding.skLimit.progress = 0
                                    }
                                }
                            }
                            // Same guard as above: a quantity is derived from the trade amount
                            // only while the user types in the trade field or drags the slider in
                            // a limit buy.
                            if (!seekToTrade && (!limitTradeFocus &&limitNumFocus || !limitNumFocus && !limitTradeFocus)) return
                            mBinding.etLimitPrice.text.run {
                                if (this.isNotEmpty()){
                                    mBinding.etLimitNum.setText(NumberChangeUitls.scaleNumberStr(s.toString().toDouble() / mBinding.etLimitPrice.text.toString().toDouble(),2))
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).divide(BigDecimal(mBinding.etLimitPrice.text.toString()),5,RoundingMode.HALF_UP).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                    }
                                } else {
                                    mBinding.etLimitNum.text.clear()
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        if (!seekSlide && orderType == 0 && buyOrSell == 0){
                            contextBean?.let { bean ->
                                bean.usdtAvailableBalance?.toDouble()?.let { uGross ->
                                    if (uGross > 0)
                                        mBinding.skLimit.progress = (s.toString().toDouble() / uGross * 100).roundToInt()
                                    else mBinding.skLimit.progress = 0
                                }
                            }
                        }
                        // Same guard as above: other fields writing the trade amount must not
                        // recompute the quantity from it.
                        if (!seekToTrade && (!limitTradeFocus &&limitNumFocus || !limitNumFocus && !limitTradeFocus)) return
                        mBinding.etLimitPrice.text.run {
                            if (this.isNotEmpty()){
                                mBinding.etLimitNum.setText(NumberChangeUitls.scaleNumberStr(s.toString().toDouble() / mBinding.etLimitPrice.text.toString().toDouble(),2))
                                contextBean?.let { bean ->
                                    mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).divide(BigDecimal(mBinding.etLimitPrice.text.toString()),5,RoundingMode.HALF_UP).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                }
                            } else {
                                mBinding.etLimitNum.text.clear()
                                contextBean?.let { bean ->
                                    mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                }
                            }
                        }
                    }
                }
            }
        })

        mBinding.etMarketAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val st = s.toString()
                // An empty amount only resets the bar and the fee, since there is nothing to
                // parse.
                if (st.isEmpty()){
                    if (!seekSlide) mBinding.skLimit.progress = 0
                    contextBean?.let { bean ->
                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                    }
                    return
                }
                when {
                    st.startsWith(".") -> {
                        mBinding.etMarketAmount.run {
                            // The setText call re-enters this watcher with empty text. The return
                            // keeps this call from parsing the rejected text.
                            this.setText("")
                            if (!seekSlide) mBinding.skLimit.progress = 0
                            contextBean?.let { bean ->
                                mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                            }
                            return
                        }
                    }
                    NumberChangeUitls.countChar(st,'.') > 1 -> {
                        mBinding.etMarketAmount.run {
                            this.setText("")
                            if (!seekSlide) mBinding.skLimit.progress = 0
                            contextBean?.let { bean ->
                                mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                            }
                            return
                        }
                    }
                    st.contains(".") -> {
                        if (st.indexOf('.') + 3 < st.length){
                            // No return after truncating. The nested call started by delete and
                            // this call both run the code below with the same shortened text.
                            s?.delete(st.indexOf('.') + 3,s.length)
                        }
                    }
                }

                // A buy measures the amount against the USDT balance, a sell against the tradable
                // quantity. For example, 30 of 120 gives 25. The elvis sets 0 when contextBean,
                // the balance or the quantity is null, because the inner let then yields null.
                if (!seekSlide){
                    if (buyOrSell == 0){
                        contextBean?.let { bean ->
                            bean.usdtAvailableBalance?.toDouble()?.let { uGross ->
                                if (uGross > 0)
                                    mBinding.skLimit.progress = (s.toString().toDouble() / uGross * 100).roundToInt()
                                else mBinding.skLimit.progress = 0
                            }
                        } ?: mBinding.skLimit.setProgress(0)
                    } else {
                        contextBean?.let { bean ->
                            bean.position?.tradableQuantity?.toDouble()?.let { cash ->
                                if (cash > 0)
                                    mBinding.skLimit.progress = (s.toString().toDouble() / cash * 100).roundToInt()
                                else mBinding.skLimit.progress = 0
                            }
                        } ?: mBinding.skLimit.setProgress(0)
                    }
                }
                // A buy amount is in the quote asset, so it is converted at lastPrice (five
                // decimals, half-up) before feeRate is applied. For example, 500 / 20 = 25 and 25
                // × 0.001 = 0.025. A sell amount is already in the base asset.
                contextBean?.let { bean ->
                    if (buyOrSell == 0){
                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).divide(BigDecimal(lastPrice),5,RoundingMode.HALF_UP).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                    } else {
                        mBinding.tvFeeValue.text =  "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                    }
                } ?: run {
                    // Runs only when contextBean is null.
                    mBinding.tvFeeValue.text = "-- ${contextBean?.baseAsset}"
                }
            }
        })

        // Runs on every layout pass. The keyboard counts as shown when the root height minus this
        // view's height exceeds a third of the root height. For example, a root of 2400 and a view
        // of 1500 give 900 > 800.
        mBinding.rootView.viewTreeObserver?.addOnGlobalLayoutListener {
            val heightDiff = mBinding.rootView.rootView.height - mBinding.rootView.height
            // 当前可见高度不足总高度的2/3,说明此时键盘是显示的
            isKeyBoardVisible = heightDiff > mBinding.rootView.rootView.height / 3
            // In limit mode the active side's button loses its end margin while the keyboard shows
            // and gets space_8 otherwise. Market mode leaves the margins as they are.
            if (buyOrSell == 0){
                if (orderType == 0){
                    mBinding.tvBuyIn.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = if (isKeyBoardVisible) 0 else resources.getDimensionPixelSize(R.dimen.space_8)
                    }
                }
            } else {
                if (orderType == 0){
                    mBinding.tvSellOut.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = if (isKeyBoardVisible) 0 else resources.getDimensionPixelSize(R.dimen.space_8)
                    }
                }
            }
        }
    }
}
