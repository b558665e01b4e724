/*
 * Screen that shows an issuer's exercise services in a horizontal list and lets the user create,
 * open, delete and preview them, then confirm the issuer. initView reads issuerId and isRelease
 * from the intent and hands the adapter the one list that showIssuerServiceListDetail later
 * refills. onResume reloads that list each time the screen comes back, so changes made in
 * CreateExerciseActivity appear on return. Deletion runs through the view model and reloads the
 * list on success. Confirmation runs through a presenter, posts ISSUER_CONFIRM and closes the
 * screen.
 */
package com.fw.timestore.ui.property.mine.issue

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeNextBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.bean.IssuerConfirmBean
import com.fw.timestore.ui.property.contract.IssuerConfirmContract
import com.fw.timestore.ui.property.mine.issue.adapter.IssueServerAdapter
import com.fw.timestore.ui.property.presenter.IssuerConfirmPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerServiceListPresenter
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import org.json.JSONObject

class IssueTImeNextActivity : MyBaseActivity<ActivityIssueTimeNextBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerConfirmContract.IIssuerConfirmView {

    /**
     * Defaults to 0 when the extra is missing, and that 0 is then passed unchanged to the list,
     * create, preview and confirm calls.
     */
    var issuerId: Long = 0
    private var issuerServiceListPresenter: IssuerServiceListPresenter? = null
    private var issuerConfirmPresenter: IssuerConfirmPresenter? = null
    private var allListBean: MutableList<IssuerServiceListBean.Data>? = null
    private var serverAdapter: IssueServerAdapter? = null
    /**
     * When true, initView only relabels the text and hides the title bar; the click handling stays
     * the same.
     */
    private var isRelease = false
    override fun getViewBinding(): ActivityIssueTimeNextBinding {
        return ActivityIssueTimeNextBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // Created before the adapter, which is given this same instance; later updates change it
        // in place so the adapter keeps showing it.
        allListBean = ArrayList()
        issuerId = intent.getLongExtra("issuerId", 0)
        isRelease = intent.getBooleanExtra("isRelease", false)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding?.rlServer?.layoutManager = layoutManager
        serverAdapter = IssueServerAdapter(this, allListBean)
        mViewBinding?.rlServer?.adapter = serverAdapter

        if (isRelease) {
            mViewBinding?.tvContent?.text = getString(R.string.exercise_config)
            mViewBinding?.tvNext?.text = getString(R.string.confirm_completion)
            mViewBinding?.rlTitle?.gone()
        }

    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.tvCreate?.setOnClickListener(onClickListener)
        mViewBinding?.tvPreview?.setOnClickListener(onClickListener)
        mViewBinding?.tvNext?.setOnClickListener(onClickListener)
        serverAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    DialogHelper.showConfirmationDialog(
                        getString(R.string.sure_to_delete),
                        object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                // The item is read from the adapter's data only when the user
                                // confirms the dialog.
                                val serverBean = adapter.data[position] as IssuerServiceListBean.Data
                                // An item without an id is not deleted, and no message is shown.
                                serverBean.id?.let {
                                    deleteIssuerService(it)
                                }

                            }

                        }
                    )

                }
                R.id.iv_eyes -> {
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    // The first item opens with canDelete false and every other item with true, so
                    // position 0 gives false and position 2 gives true.
                    bundle.putBoolean("canDelete", position != 0)
                    bundle.putLong("issuerId", issuerId)
                    val serverBean = adapter.data[position] as IssuerServiceListBean.Data
                    serverBean.id?.let {
                        bundle.putLong("id", it)
                    }
                    // Unlike tv_create, which passes only issuerId, this also passes type 1,
                    // canDelete and the item's id.
                    startActivity(CreateExerciseActivity::class.java, bundle)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start right after initView, and again on every return to this screen.
        getIssuerService(issuerId)
    }

    private val onClickListener = View.OnClickListener {
        // All four buttons share this guard, so taps that come too close together are dropped; the
        // adapter's child clicks do not use it.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_back -> finish()
            R.id.tv_create -> {
                val bundle = Bundle()
                bundle.putLong("issuerId", issuerId)
                startActivity(CreateExerciseActivity::class.java, bundle)
            }
            R.id.tv_preview -> {
                // 预览
                val bundle = Bundle()
                // Preview passes the issuer id under the key "id", not "issuerId".
                bundle.putLong("id", issuerId)
                startActivity(SubscribeActivity::class.java, bundle)
            }
            R.id.tv_next -> {
                // 下一步 完成
                issuerConfirm()
            }
        }
    }

    /**
     * 获取行权列表
     */
    private fun getIssuerService(issuerId: Long) {
        // Created on the first call and then reused for every reload.
        if (issuerServiceListPresenter == null) {
            issuerServiceListPresenter = IssuerServiceListPresenter(this)
        }
        issuerServiceListPresenter?.issuerServiceListFromNet(issuerId, this)
    }

    override fun showIssuerServiceListDetail(data: IssuerServiceListBean?) {
        // The list is cleared first, so a null response or null data leaves it empty, and then the
        // adapter is redrawn.
        allListBean?.clear()
        data?.data?.let {
            allListBean?.addAll(it)
        }
        serverAdapter?.notifyDataSetChanged()
    }

    private fun issuerConfirm() {
        if (issuerConfirmPresenter == null) {
            issuerConfirmPresenter = IssuerConfirmPresenter(this)
        }
        // The request body is a JSON object with the single key issuerId, for example
        // {"issuerId":42}.
        val map: MutableMap<String, Any> = HashMap()
        map["issuerId"] = issuerId
        issuerConfirmPresenter?.issuerConfirmFromNet(
            JSONObject(map).toString(),
            this
        )

    }

    override fun showIssuerConfirmDetail(data: IssuerConfirmBean?) {
        // The event is sent with an empty payload, and it is posted before the screen finishes.
        EventBusUtils.post(EventMessage(EventCode.ISSUER_CONFIRM, ""))
        finish()
        ToastUtils.showShort(this, getString(R.string.created_successfully))
    }

    /**
     * 删除行权
     * @param serviceId 行权id
     */
    private fun deleteIssuerService(serviceId: Long) {
        launchWithLoadingAndCollect(block = {
            mViewModel.deleteIssuerService(serviceId)
        }) {
            this.setOnSuccess {
                // The list is reloaded after any success, but the toast appears only when the
                // result is exactly true.
                getIssuerService(issuerId)
                if (it == true) {
                    ToastUtils.showShort(getString(R.string.delete_successfully))
                }
            }

            // On failure the list is not reloaded, and a toast appears only if the message is not
            // null.
            this.setOnFailed { _, message ->
                message?.let { ToastUtils.showShort(it) }
            }
        }
    }
}
