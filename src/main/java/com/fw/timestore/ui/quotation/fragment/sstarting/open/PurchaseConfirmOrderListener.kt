package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.R
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.ConfirmOrderDialog
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean
import com.fw.timestore.utils.SharedPreferenceUtils

/**
 * 认购计时确认订单弹框回调方法实现类
 */
internal class PurchaseConfirmOrderListener(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) : ConfirmOrderDialog.ConfirmOrderListener {

    /**
     * A null bean caches an amount of 0.0, and a missing volume counts 0. Only an isPayPassword
     * of exactly 0 asks for a fund password; a null user info goes to the balance check.
     */
    override fun getResult(bean: PurchaseConfirmOrderBean.Data?) {

        // 缓存当前脚本总共需要支付的金额
        activity.allPayAmount = bean?.payAmount
            ?: 0.0

        // 缓存当前脚本总共购买时长
        activity.allBuyTime =
            bean?.volume ?: 0L

        // 检查资金密码是否已经设置
        if (SharedPreferenceUtils
                .getUserInfo().data?.isPayPassword
            == 0
        ) {

            // 弹出设置资金密码弹框
            activity.popSetPundPassword = BottomDialogUtils.showSetPundPassword(
                activity,
                OpenFundPasswordDialogListener(activity)
            )

        } else {

            // 查询余额
            activity.getBalanceByUnit()

        }
    }

    /**
     * Refetches the maximum buy time only when both the cached detail and its id are present.
     */
    override fun onCancel() {

        // 重新获取最大购买时长
        activity.issuerTimedIncr?.let { incr ->
            incr.id?.let { id ->
                activity.purchaseMaxBuy(incr.issuerId.toString(), id)
            }
        }
    }

    override fun onShowTips() {

        // 手续费计算说明
        DialogHelper.showSinglePointDialog(
            activity,
            "",
            activity.getString(R.string.service_charge_tips),
            activity.getString(R.string.well),
            ServiceChargeTipsClickListener()
        )
    }

}
