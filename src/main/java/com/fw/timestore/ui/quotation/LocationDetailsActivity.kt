/*
 * Shows one flow pool's details, fetched by the id passed in the launching intent, and lets the
 * user add liquidity, close (remove) liquidity or delete an ended pool. Each successful fetch
 * stores the result in bean and then calls refreshView, which sets which controls are visible from
 * the pool's status code and fills in the texts. The add and close buttons fetch the detail again
 * first and open their screen only from the success callback, so that screen gets the latest data.
 * When that screen returns RESULT_OK the detail is fetched again without a dialog. A confirmed
 * deletion sends a result back to the caller and then finishes.
 */
package com.fw.timestore.ui.quotation

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityLocationDetailsBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.visible
import java.io.Serializable

class LocationDetailsActivity : MyBaseActivity<ActivityLocationDetailsBinding>() {
    /**
     * Pool id that every request uses. It stays 0 when the intent carries no "id" extra.
     */
    private var id: Long = 0
    /**
     * Stays null until the first successful fetch. While it is null, refreshView and the add and
     * close callbacks do nothing.
     */
    var bean: FlowPoolBean? = null

    override fun getViewBinding() = ActivityLocationDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra gives 0, which fails the check below. No request is then made and the
        // layout keeps its defaults.
        id = intent.getLongExtra("id", 0L)
        if (id > 0) {
            getFlowPoolDetailWithDialog()
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            // Fetches the detail again under the loading dialog. The callback runs only on
            // success, so a failed request opens no screen.
            getFlowPoolDetailWithDialog(callback = object : CallBack {
                override fun onSuccess() {
                    bean?.let { tmpBean ->
                        val intent = Intent(this@LocationDetailsActivity, IncreaseLiquidityActivity::class.java)
                        // The cast selects the Serializable overload of putExtra. The next screen
                        // gets the bean under the "data" key.
                        intent.putExtra("data", tmpBean as Serializable)
                        // Launching through resultLauncher means a RESULT_OK from that screen
                        // triggers a fresh fetch here.
                        resultLauncher.launch(intent)
                    }
                }
            })
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            // Works the same way as the add button, but opens the remove-liquidity screen.
            getFlowPoolDetailWithDialog(callback = object : CallBack {
                override fun onSuccess() {
                    bean?.let { tmpBean ->
                        val intent = Intent(this@LocationDetailsActivity, RemoveLiquidityActivity::class.java)
                        intent.putExtra("data", tmpBean as Serializable)
                        resultLauncher.launch(intent)
                    }
                }
            })
        }
        findViewById<TextView>(R.id.tv_remove).setOnClickListener {
            // Deletion runs only when the user confirms. The text passed to onConfirmClick is
            // ignored.
            DialogHelper.showConfirmationDialog(getString(R.string.confirm_delete_closed_order),
                object : DialogHelper.OnClickListener {
                    override fun onConfirmClick(leaveText: String) {
                        deleteFlowPool()
                    }
                }, getString(R.string.delete_order))
        }
    }

    /**
     * This is a property initializer, so the launcher is registered while the activity is being
     * built, before it starts, which registerForActivityResult requires. Any result other than
     * RESULT_OK leaves the screen unchanged.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 处理结果
            if (null != result && result.resultCode == Activity.RESULT_OK) {
               getFlowPoolDetail()
            }
        }

    /**
     * Does nothing while bean is null. It is called after every successful fetch.
     */
    internal fun refreshView() {
        bean?.let { bean ->
            findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.black_121212_color))
            // Statuses 0 and 1 show the ratio and balance rows and the close and add buttons.
            // Statuses 2 and 3 hide those and show the delete button. Status 4 hides all three
            // buttons. Any other value leaves visibility as it was. Balances use inVisible, which
            // keeps their space, while the ratios use gone.
            when (bean.status) {
                0 -> {
                    findViewById<ImageView>(R.id.iv_point).visible()
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.in_distribution)
                    findViewById<TextView>(R.id.tv_usdt_scale).visible()
                    findViewById<TextView>(R.id.tv_usdt_balance).visible()
                    findViewById<TextView>(R.id.tv_second_scale).visible()
                    findViewById<TextView>(R.id.tv_second_balance).visible()
                    findViewById<ConstraintLayout>(R.id.cl_new_price).visible()
                    findViewById<TextView>(R.id.tv_close).visible()
                    findViewById<TextView>(R.id.tv_add).visible()
                    findViewById<TextView>(R.id.tv_remove).gone()
                }
                1 -> {
                    findViewById<ImageView>(R.id.iv_point).visible()
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.in_operation)
                    findViewById<TextView>(R.id.tv_usdt_scale).visible()
                    findViewById<TextView>(R.id.tv_usdt_balance).visible()
                    findViewById<TextView>(R.id.tv_second_scale).visible()
                    findViewById<TextView>(R.id.tv_second_balance).visible()
                    findViewById<ConstraintLayout>(R.id.cl_new_price).visible()
                    findViewById<TextView>(R.id.tv_close).visible()
                    findViewById<TextView>(R.id.tv_add).visible()
                    findViewById<TextView>(R.id.tv_remove).gone()
                }
                2 -> {
                    findViewById<ImageView>(R.id.iv_point).gone()
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.in_the_end)
                    findViewById<TextView>(R.id.tv_usdt_scale).gone()
                    findViewById<TextView>(R.id.tv_usdt_balance).inVisible()
                    findViewById<TextView>(R.id.tv_second_scale).gone()
                    findViewById<TextView>(R.id.tv_second_balance).inVisible()
                    findViewById<ConstraintLayout>(R.id.cl_new_price).visible()
                    findViewById<TextView>(R.id.tv_close).gone()
                    findViewById<TextView>(R.id.tv_add).gone()
                    findViewById<TextView>(R.id.tv_remove).visible()
                }
                3 -> {
                    findViewById<ImageView>(R.id.iv_point).gone()
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.already_ended)
                    findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.grey_bdbdbd))
                    findViewById<TextView>(R.id.tv_usdt_scale).gone()
                    findViewById<TextView>(R.id.tv_usdt_balance).inVisible()
                    findViewById<TextView>(R.id.tv_second_scale).gone()
                    findViewById<TextView>(R.id.tv_second_balance).inVisible()
                    findViewById<ConstraintLayout>(R.id.cl_new_price).visible()
                    findViewById<TextView>(R.id.tv_close).gone()
                    findViewById<TextView>(R.id.tv_add).gone()
                    findViewById<TextView>(R.id.tv_remove).visible()
                }
                4 -> {
                    findViewById<ImageView>(R.id.iv_point).gone()
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.already_removed)
                    findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.grey_bdbdbd))
                    findViewById<TextView>(R.id.tv_usdt_scale).gone()
                    findViewById<TextView>(R.id.tv_usdt_balance).inVisible()
                    findViewById<TextView>(R.id.tv_second_scale).gone()
                    findViewById<TextView>(R.id.tv_second_balance).inVisible()
                    findViewById<ConstraintLayout>(R.id.cl_new_price).visible()
                    findViewById<TextView>(R.id.tv_close).gone()
                    findViewById<TextView>(R.id.tv_add).gone()
                    findViewById<TextView>(R.id.tv_remove).gone()
                }
            }
            // The avatars and texts below are filled in for every status, including views that the
            // status has just hidden.
            findViewById<ImageView>(R.id.iv_avatar).setUrlCircle(bean.issuerAvatar)
            findViewById<ImageView>(R.id.iv_second_avatar).setUrlCircle(bean.issuerAvatar)
            findViewById<TextView>(R.id.tv_name).text = "USDT-" + bean.issuerName
            findViewById<TextView>(R.id.tv_assets).text = bean.totalPrice.toString()
            // incomeAmount is shown to 8 decimal places. The remaining amounts use 4.
            findViewById<TextView>(R.id.tv_hand).text = NumberChangeUitls.scaleNumberStr(bean.incomeAmount.toDouble(), 8)
            findViewById<TextView>(R.id.tv_usdt_number).text = NumberChangeUitls.scaleNumberStr(bean.surplusAmount.toDouble(), 4)
            // The ratio is treated as a fraction. For example, amountRatio 0.1234 becomes 12.34
            // after multiplying by 100, is then formatted to 2 decimal places, and "%" is
            // appended.
            findViewById<TextView>(R.id.tv_usdt_scale).text = NumberChangeUitls.scaleNumberStr(bean.amountRatio.toDouble() * 100, 2)+"%"
            findViewById<TextView>(R.id.tv_usdt_balance).text = "~$" + NumberChangeUitls.scaleNumberStr(bean.surplusAmount.toDouble(), 4)

            // The suffix is "TS" when UiUtils.isTsIssuerId accepts the issuer id, and the
            // localized R.string.second text otherwise. The price unit on the last line uses the
            // same choice.
            findViewById<TextView>(R.id.tv_second_name).text = bean.issuerName + "(${if(UiUtils.isTsIssuerId(bean.issuerId.toLong())) "TS" else getString(R.string.second)})"
            findViewById<TextView>(R.id.tv_second_number).text = NumberChangeUitls.scaleNumberStr(bean.surplusSecond.toDouble(), 4)
            findViewById<TextView>(R.id.tv_second_scale).text = NumberChangeUitls.scaleNumberStr(bean.secondRatio.toDouble() * 100, 2)+"%"
            findViewById<TextView>(R.id.tv_second_balance).text = "~$" + NumberChangeUitls.scaleNumberStr(bean.surplusAmount.toDouble(), 4)

            // Builds the price text as "<newPrice> USDT/" followed by the same unit suffix.
            findViewById<TextView>(R.id.tv_new_price).text = bean.newPrice.toString() + " USDT/" + if(UiUtils.isTsIssuerId(bean.issuerId.toLong())) "TS" else  getString(R.string.second)
        }
    }

    /**
     * Shows the loading dialog, then stores the bean and refreshes the views. The callback runs
     * last, so it sees the freshly fetched bean. On failure the callback does not run.
     */
    private fun getFlowPoolDetailWithDialog(callback: CallBack? = null) {
        launchWithLoadingAndCollect(this, {
            mViewModel.getFlowPoolDetail(id)
        }) {
            onSuccess = {
                bean = it
                refreshView()
                callback?.onSuccess()
            }
        }
    }

    /**
     * Does the same as getFlowPoolDetailWithDialog but with no dialog and no callback. It is used
     * after returning from the add or remove screen, and inside deleteFlowPool.
     */
    internal fun getFlowPoolDetail() {
        launchAndCollect(this, {
            mViewModel.getFlowPoolDetail(id)
        }) {
            onSuccess = {
                bean = it
                refreshView()
            }
        }
    }

    /**
     * The request is treated as successful when it ends in onDataEmpty, that is, with no payload.
     * The activity then returns RESULT_OK with status "deleteFlowPool" so the caller can react,
     * and then finishes.
     */
    internal fun deleteFlowPool() {
        launchWithLoadingAndCollect(this, {
            mViewModel.deleteFlowPool(id)
        }) {
            onDataEmpty = {
                getFlowPoolDetail()
                var intent = Intent()
                intent.putExtra("status","deleteFlowPool")
                setResult(Activity.RESULT_OK, intent) // 设置结果和数据
                finish() // 关闭当前 Activity
            }
            // On failure the screen stays open and shows the server message as a toast. A null
            // message shows nothing.
            onFailed = { _, msg ->
                msg?.let {
                    ToastUtils.showShort(it)
                }
            }
        }
    }
}
