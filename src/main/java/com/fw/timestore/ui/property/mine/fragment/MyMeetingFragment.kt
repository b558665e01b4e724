/*
 * Shows one list of appointments and the actions on each row, loading the list from the view model
 * each time the fragment resumes or the user pulls to refresh. The integer type, read from the
 * "typeId" argument that newInstance writes, is passed to the list request and to the adapter. It
 * also decides whether delete, cancel and completion go to the user-side or the issuer-side
 * request. Row buttons open confirmation dialogs; confirming completion and confirming an
 * appointment go on to a pay-password dialog, and the entered password is MD5-hashed before it is
 * sent. Each of the seven action methods reloads the list from its onDataEmpty callback and shows
 * the failure message as a toast.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentMyMeetingBinding
import com.fw.timestore.dialog.AppointmentCompletedDialog
import com.fw.timestore.dialog.ConfirmAppointmentDialog
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.property.mine.adapter.AppointmentListAdapter
import com.fw.timestore.ui.property.mine.bean.AppointmentListItemBean
import com.fw.timestore.ui.quotation.AppointmentDetailsActivity
import com.fw.timestore.ui.quotation.EvaluateActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.PayPassView

class MyMeetingFragment : MyBaseFragment<FragmentMyMeetingBinding>() {

    /**
     * Created in initView; setListener reaches it only through safe calls, so row listeners are
     * attached only if initView has already run.
     */
    private var mAdapter: AppointmentListAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMyMeetingBinding = FragmentMyMeetingBinding.inflate(inflater, viewGroup, false)

    /**
     * 0 selects the user-side delete, cancel and completion requests; any other value selects the
     * issuer-side ones.
     */
    @JvmField
    var type = 0

    /**
     * Holds the last list returned by getAppointmentList; refreshView pushes it into the adapter.
     */
    @JvmField
    var beanList: List<AppointmentListItemBean>? = null
    override fun initView() {
        // With no arguments, or no "typeId" key, type falls back to 0, the user-side mode.
        type = arguments?.getInt("typeId") ?: 0
        mAdapter = AppointmentListAdapter()
        mAdapter!!.setAppointmentType(type)
        // Looks the list up on the root view, so the fragment's view must already exist here or
        // the !! throws.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(LinearLayoutManager(activity))
        view!!.findViewById<RecyclerView>(R.id.recycler_view).setAdapter(mAdapter)
    }

    /**
     * Re-fetching on every resume means the list is loaded again after returning from the detail
     * and evaluation screens this fragment starts.
     */
    override fun onResume() {
        super.onResume()
        getAppointmentList()
    }

    override fun setListener() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setColorSchemeResources(R.color.red_ff4c00)
        // A pull-to-refresh runs the same request as onResume; the spinner is cleared in its
        // onComplete.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener { //下拉刷新
            getAppointmentList()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, AppointmentDetailsActivity::class.java)
            val data = adapter.data[position] as AppointmentListItemBean
            // The appointment id goes to the details screen converted to a String under the "id"
            // key.
            intent.putExtra("id", data.appointmentId.toString())

            activity?.startActivity(intent)
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (OneClickUtils.isFastClick) return@setOnItemChildClickListener
            when (view.id) {
                //删除预约
                R.id.tv_remove_order -> {
                    context?.getString(R.string.do_you_want_to_delete_order)?.let {
                        DialogHelper.showConfirmationDialog(
                            it,
                            object : DialogHelper.OnClickListener {
                                override fun onConfirmClick(leaveText: String) {
                                    // The list position is captured when the button is tapped, but
                                    // the item is read from adapter data only when the dialog is
                                    // confirmed.
                                    if (type == 0) {
                                        userDeleteAppointment((adapter.getData()[position] as AppointmentListItemBean).appointmentId)
                                    } else {
                                        issuerDeleteAppointment((adapter.getData()[position] as AppointmentListItemBean).appointmentId)
                                    }
                                }
                            })
                    }

                }
                //取消预约
                R.id.tv_cancel_appointment -> {
                    context?.getString(R.string.whether_to_cancel_reservation)?.let {
                        DialogHelper.showConfirmationDialog(
                            it,
                            object : DialogHelper.OnClickListener {
                                override fun onConfirmClick(leaveText: String) {
                                    if (type == 0) {
                                        userCancelAppointment((adapter.getData()[position] as AppointmentListItemBean).appointmentId)
                                    } else {
                                        issuerCancelAppointment((adapter.getData()[position] as AppointmentListItemBean).appointmentId)
                                    }
                                }
                            })
                    }
                }
                //确认履约
                R.id.tv_confirm_agreement -> {
                    context?.getString(R.string.do_you_want_to_confirm_performance)?.let {
                        DialogHelper.showConfirmationDialog(
                            it,
                            object : DialogHelper.OnClickListener {
                                override fun onConfirmClick(leaveText: String) {
                                    activity?.let {
                                        // Confirming completion is a chain: the confirmation
                                        // dialog opens AppointmentCompletedDialog, whose onNext
                                        // opens the pay-password dialog, whose onPassFinish sends
                                        // the request.
                                        AppointmentCompletedDialog().showDialog(
                                            it,
                                            object : AppointmentCompletedDialog.NextClickListener {
                                                override fun onNext() {
                                                    val dialog = PayPassDialog(context)
                                                    dialog.payViewPass
                                                        .setPayClickListener(object :
                                                            PayPassView.OnPayClickListener {
                                                            override fun onPassFinish(password: String) {
                                                                // If md5 returns null no request is sent. The
                                                                // password dialog is still dismissed below, so the
                                                                // user sees it close with no effect.
                                                                Md5Utils.md5(password)
                                                                    ?.let {
                                                                        // Same type dispatch as delete and cancel: 0 calls
                                                                        // the user completion request, anything else the
                                                                        // issuer one. Both carry the hashed password.
                                                                        if (type == 0) {
                                                                            userCompletionAppointment((adapter.getData()[position] as AppointmentListItemBean).appointmentId,
                                                                                it
                                                                            )
                                                                        } else {
                                                                            issuerConfirmCompletionAppointment((adapter.getData()[position] as AppointmentListItemBean).appointmentId,
                                                                                it
                                                                            )
                                                                        }
                                                                    }
                                                                dialog.dismiss()
                                                            }

                                                            override fun onPayClose() {
                                                                dialog.dismiss()
                                                            }

                                                            // "Forgot password" closes the dialog and opens
                                                            // EditFundPasswordActivity with isEdit set to true.
                                                            // No request is sent.
                                                            override fun onPayForget() {
                                                                dialog.dismiss()
                                                                startActivity(
                                                                    Intent(
                                                                        context,
                                                                        EditFundPasswordActivity::class.java
                                                                    ).putExtra("isEdit", true)
                                                                )
                                                            }
                                                        })
                                                }
                                            })
                                    }
                                }
                            })
                    }
                }
                //确认预约
                R.id.tv_confirm_appointment -> {
                    // This branch does not check type. It first fetches the confirmation details,
                    // and the dialogs are opened from that result.
                    getAppointmentConfirmInfo((adapter.getData()[position] as AppointmentListItemBean).appointmentId)
                }
                //去评价
                R.id.tv_evaluate -> {
                    val intent = Intent(context, EvaluateActivity::class.java)
                    // Here the id is put as the raw Long, whereas the item click above puts it as
                    // a String.
                    intent.putExtra(
                        "id",
                        (adapter.getData()[position] as AppointmentListItemBean).appointmentId
                    )
                    startActivity(intent)
                }
            }
        }
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("=======", "FollowFragment is $isVisibleToUser")
    }

    /**
     * Does nothing if no list has been loaded yet or initView has not created the adapter.
     */
    fun refreshView() {
        if (beanList != null && mAdapter != null) {
            mAdapter!!.setNewData(beanList)
        }
    }

    //获取预约列表
    fun getAppointmentList() {
        // The spinner is switched on inside the request block, so it also shows for loads started
        // from onResume, not only for pulls.
        launchAndCollect({
            mBinding.swipeLayout.isRefreshing = true
            mViewModel.getAppointmentList(type)
        }, {
            // A null or empty result shows the no-data layout and hides the list. Otherwise the
            // list is shown and refreshView replaces the adapter data with the new list.
            onSuccess = {
                beanList = it
                if (beanList == null || beanList?.isEmpty() == true) {
                    mBinding.llNoData.visible()
                    mBinding.recyclerView.gone()
                } else {
                    mBinding.llNoData.gone()
                    mBinding.recyclerView.visible()
                    refreshView()
                }
            }
            // Clears the refresh spinner once the request ends, and only touches it if it is still
            // spinning.
            onComplete = {
                if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                }
            }
        })
    }

    //用户删除约定
    fun userDeleteAppointment(appointmentId: Long) {
        // Action requests use the loading variant, while the list load relies on the swipe
        // spinner. The list is reloaded only from onDataEmpty.
        launchWithLoadingAndCollect({
            mViewModel.userDeleteAppointment(appointmentId)
        }, {
            onDataEmpty = {
                getAppointmentList()
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        })
    }

    //用户取消预约
    fun userCancelAppointment(appointmentId: Long) {
        // Same shape as the user delete: the list is reloaded from onDataEmpty, and a non-null
        // error message is shown as a short toast.
        launchWithLoadingAndCollect({
            mViewModel.userCancelAppointment(appointmentId)
        }, {
            onDataEmpty = {
                getAppointmentList()
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        })
    }

    //用户确认履约
    fun userCompletionAppointment(appointmentId: Long,password: String) {
        // The password arrives already MD5-hashed from the pay-password dialog.
        launchWithLoadingAndCollect({
            mViewModel.userCompletionAppointment(appointmentId,password)
        }, {
            onDataEmpty = {
                getAppointmentList()
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        })
    }

    //发布方取消预约
    fun issuerCancelAppointment(appointmentId: Long) {
        // Called instead of userCancelAppointment when type is not 0.
        launchWithLoadingAndCollect({
            mViewModel.issuerCancelAppointment(appointmentId)
        }, {
            onDataEmpty = {
                getAppointmentList()
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        })
    }

    //发布方删除预约
    fun issuerDeleteAppointment(appointmentId: Long) {
        // Called instead of userDeleteAppointment when type is not 0.
        launchWithLoadingAndCollect({
            mViewModel.issuerDeleteAppointment(appointmentId)
        }, {
            onDataEmpty = {
                getAppointmentList()
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        })
    }

    //发布方确认履约
    fun issuerConfirmCompletionAppointment(appointmentId: Long,password: String) {
        // Issuer counterpart of userCompletionAppointment, chosen when type is not 0. It receives
        // the same hashed password.
        launchWithLoadingAndCollect({
            mViewModel.issuerConfirmCompletionAppointment(appointmentId,password)
        }, {
            onDataEmpty = {
                getAppointmentList()
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        })
    }

    //发布方确定预约
    fun issuerConfirmAppointment(appointmentId: Long,meetingPlace: String, meetingtime: String, password: String,weChatId : String) {
        // The arguments go through in the order they are received. The caller passes place before
        // dateTime to match meetingPlace and meetingtime.
        launchWithLoadingAndCollect({
            mViewModel.issuerConfirmAppointment(appointmentId,meetingPlace,meetingtime,password,weChatId)
        }, {
            onDataEmpty = {
                getAppointmentList()
            }
            onFailed = { _, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        })
    }

    //获取确认预约信息
    private fun getAppointmentConfirmInfo(appointmentId: Long) {
        // Fetches the appointment's confirmation details. On a non-null result it opens
        // ConfirmAppointmentDialog with them, then the pay-password dialog, and finally calls
        // issuerConfirmAppointment.
        launchWithLoadingAndCollect({
            mViewModel.getAppointmentConfirmInfo(appointmentId)
        }, {
            onSuccess = {
                it?.let { bean ->
                    activity?.let {
                        ConfirmAppointmentDialog().showDialog(
                            it, bean,
                            object : ConfirmAppointmentDialog.OnItemClickListener {
                                override fun onNext(dateTime: String, place: String) {
                                    // The date/time and place chosen in ConfirmAppointmentDialog
                                    // are captured by this listener and sent together with the
                                    // password.
                                    val dialog = PayPassDialog(context)
                                    dialog.payViewPass
                                        .setPayClickListener(object : PayPassView.OnPayClickListener {
                                            override fun onPassFinish(password: String) {
                                                Md5Utils.md5(password)
                                                    ?.let {
                                                        // weChatId is not entered by the user. It comes from
                                                        // the fetched bean. A null hash skips the request,
                                                        // but the dialog is still dismissed.
                                                        issuerConfirmAppointment(appointmentId,place,dateTime, it, bean.weChatId)
                                                    }
                                                dialog.dismiss()
                                            }

                                            override fun onPayClose() {
                                                dialog.dismiss()
                                            }

                                            // As in the completion flow, "forgot password" only
                                            // closes the dialog and opens the fund-password
                                            // editor.
                                            override fun onPayForget() {
                                                dialog.dismiss()
                                                startActivity(
                                                    Intent(
                                                        context,
                                                        EditFundPasswordActivity::class.java
                                                    ).putExtra("isEdit", true)
                                                )
                                            }
                                        })
                                }
                            })
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Stores typeId in the fragment arguments under "typeId", the key initView reads back into
         * type.
         */
        fun newInstance(typeId: Int): MyMeetingFragment {
            val fragment = MyMeetingFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
