package com.fw.timestore.ui.property.mine.issue

import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract

/**
 * Screen for the issuer's issue-time settings in either custom (type 1) or regular (type 2) mode.
 * It implements several contract views so each presenter can report back to this one activity.
 */
class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(), IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView, IssuerCustomContract.IIssuerCustomView,
    IssuerIpoContract.IIssuerIpoView, IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {

    /**
     * The default time is "00:00" and the period fields below default to two-digit strings such as
     * "01". They are sent as strings, not numbers.
     */
    private var mSelectTime = "00:00"
    private var mSelectPayTime = "01"
    private var mSelectForePayTime = "01"
    private var noticeDialog: FWDialog? = null
    private var mIssuerType = 1
    private var mIssuerCustomType = 1 //定制
    private var mAddPayTime = "01"
    private var mDeflationPayTime = "01"
    private var mDeflationPayBalanceTime = "01"
    private var mAddPayBalanceTime = "01"
    private var mSelectStartTime: String? = null //定制追加开始时间
    private var mSelectStopTime: String? = null //定制追加结束时间
    private var mDefinitionStartTime: String? = null //定制通货紧缩开始时间
    private var mDefinitionEndTime: String? = null //定制通货紧缩结束时间
    private var mRegularStartTime: String? = null //普通追加开始时间
    private var mRegularStopTime:String? = null //普通追加结束时间
    /**
     * This open-sale flag is kept as the String "0" and passed first to both save calls.
     */
    private var mIsOpenSale = "0"

    /**
     * Save calls the view model, so this must be set before the first click. Reading a lateinit
     * var too early throws UninitializedPropertyAccessException.
     */
    private lateinit var mIssueTimeViewModel: IssueTimeViewModel

    //各个点击事件
    private val onClickListener =
        View.OnClickListener { v -> //隐藏键盘
            KeyboardUtils.hideSoftInput(this)
            // A single listener serves every view, so each branch is chosen by view id alone. The
            // same id inflated in more than one included layout lands in the same branch.
            when (v.id) {
                R.id.ivBack /* 上一步 */ -> changeMainLayout()
                R.id.llCustom /* 定制 */ -> {
                    // Custom mode is 1 and regular mode is 2. This value is sent as the issuer
                    // type on save.
                    mIssuerCustomType = 1
                    changeView()
                }
                R.id.llRegular /* 普通 */ -> {
                    mIssuerCustomType = 2
                    changeView()
                }
                R.id.tvSave /* 保存 */ -> {
                    // The "FromApply" extra picks the request. When it is present and true,
                    // applyIssuer is called; when it is absent it defaults to false and
                    // updateNoticeInfo is called. Both get the same arguments in the same order,
                    // so keep the two calls in step.
                    if (intent.getBooleanExtra("FromApply", false)) {
                        if (checkCustomData()) mIssueTimeViewModel.applyIssuer(
                            mIsOpenSale, mBinding.ilCustom.etAppUrl.text.toString().trim(), mIssuerCustomType,
                            mSelectTime, mBinding.ilCustom.etCallMinute.text.toString().trim(),
                            mSelectPayTime, mBinding.ilCustom.etMaxLength.text.toString().trim(),
                            mForePayTime, mSelectForePayTime, mBinding.ilCustom.etCallMinuteEnd.text.toString().trim(),
                            mBalanceTime, mAddPayTime, mBinding.ilCustom.etAddMoneyMinute.text.toString().trim()
                        )
                    } else {
                        if (checkCustomData()) mIssueTimeViewModel.updateNoticeInfo(
                            mIsOpenSale, mBinding.ilCustom.etAppUrl.text.toString().trim(), mIssuerCustomType,
                            mSelectTime, mBinding.ilCustom.etCallMinute.text.toString().trim(),
                            mSelectPayTime, mBinding.ilCustom.etMaxLength.text.toString().trim(),
                            mForePayTime, mSelectForePayTime, mBinding.ilCustom.etCallMinuteEnd.text.toString().trim(),
                            mBalanceTime, mAddPayTime, mBinding.ilCustom.etAddMoneyMinute.text.toString().trim()
                        )
                    }
                }
                R.id.rlCustomDeflation -> {
                    // Expanding only shows the section and hides its arrow. Nothing in this
                    // listener collapses it again.
                    mBinding.ilCustom.ilCustomDeflation.root.visibility = View.VISIBLE
                    mBinding.ilCustom.ivCustomDeflation.visibility = View.GONE
                }
                R.id.rlCustomAdditional -> {
                    mBinding.ilCustom.ilCustomAdditional.root.visibility = View.VISIBLE
                    mBinding.ilCustom.ivCustomAdditional.visibility = View.GONE
                }
                R.id.rlRegularAdditional -> {
                    mBinding.ilRegular.ilRegularAdditional.root.visibility = View.VISIBLE
                    mBinding.ilRegular.ivRegularAdditional.visibility = View.GONE
                }
                R.id.rlRegularDeflation -> {
                    mBinding.ilRegular.ilRegularDeflation.root.visibility = View.VISIBLE
                    mBinding.ilRegular.ivRegularDeflation.visibility = View.GONE
                }
                R.id.ivCustomDeflationFore -> {
                    // The deflation images use slots 0–3 and the additional images use slots 0–4.
                    // The two groups share the same numbers, so mCurrentUpload alone does not tell
                    // which group was tapped.
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 0
                }
                R.id.ivCustomDeflationFive -> {
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 1
                }
                R.id.ivCustomDeflationSix -> {
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 2
                }
                R.id.ivCustomDeflationSeven -> {
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 3
                }
                R.id.ivCustomAdditionalThree -> {
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 0
                }
                R.id.ivUnlockNumber -> {
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 1
                }
                R.id.ivCustomAdditionalFore -> {
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 2
                }
                R.id.ivCustomAdditionalFive -> {
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 3
                }
                R.id.ivCustomAdditionalSix -> {
                    mPermissionUtils = PermissionUtils.getInstance()
                    mCurrentUpload = 4
                }
                R.id.rlBirthday -> {
                    // Date-picker mode 1 comes from the custom deflation bottom and mode 2 from
                    // the regular bottom. The message is shown before the end time is chosen.
                    showDatePickerDialog(1, "通货紧缩开始时间或结束时间不可与开闭市时间重合。点击确认后填写结束时间。")
                    // A disabled view no longer receives clicks. Opening any picker therefore
                    // leaves both tip toggles unable to expand or collapse.
                    mBinding.ilCustom.ivDeflationTips.isEnabled = false
                    mBinding.ilCustom.ivAdditionalTips.isEnabled = false
                }
                R.id.rlRegularBirthday -> {
                    showDatePickerDialog(2, "通货紧缩开始时间或结束时间不可与开闭市时间重合。点击确认后填写结束时间。")
                    mBinding.ilCustom.ivDeflationTips.isEnabled = false
                    mBinding.ilCustom.ivAdditionalTips.isEnabled = false
                }
                R.id.rlCustomDeflationStartTime -> {
                    // Time-picker modes: 1 is deflation start, 2 is deflation stop, 3 is
                    // additional start, 4 is additional stop.
                    showTimePickerDialog(1)
                    mBinding.ilCustom.ivDeflationTips.isEnabled = false
                    mBinding.ilCustom.ivAdditionalTips.isEnabled = false
                }
                R.id.rlCustomDeflationStopTime -> {
                    showTimePickerDialog(2)
                    mBinding.ilCustom.ivDeflationTips.isEnabled = false
                    mBinding.ilCustom.ivAdditionalTips.isEnabled = false
                }
                R.id.rlCustomAdditionalStartTime -> {
                    showTimePickerDialog(3)
                    mBinding.ilCustom.ivDeflationTips.isEnabled = false
                    mBinding.ilCustom.ivAdditionalTips.isEnabled = false
                }
                R.id.rlCustomAdditionalStopTime -> {
                    showTimePickerDialog(4)
                    mBinding.ilCustom.ivDeflationTips.isEnabled = false
                    mBinding.ilCustom.ivAdditionalTips.isEnabled = false
                }
                R.id.ivDeflationTips -> {
                    // The tag is compared to the String "0". If the tag was never set, it is not
                    // "0", so the else branch runs: the half-start icon is shown, the tag becomes
                    // "0", and the section below is hidden.
                    if (mBinding.ilCustom.ivDeflationTips.tag == "0") {
                        mBinding.ilCustom.ivDeflationTips.setImageResource(R.mipmap.ic_downward)
                        mBinding.ilCustom.ivDeflationTips.tag = "1"
                    } else {
                        mBinding.ilCustom.ivDeflationTips.setImageResource(R.mipmap.ic_half_start_down)
                        mBinding.ilCustom.ivDeflationTips.tag = "0"
                    }
                    // This reads the tag after the flip above: "0" hides the bottom block and "1"
                    // shows it.
                    mBinding.ilCustom.ilCustomDeflation.ilBottom.llRegularBottom.visibility =
                        if (mBinding.ilCustom.ivDeflationTips.tag == "0") View.GONE else View.VISIBLE
                }
                R.id.issue_fee_ll, R.id.issue_fee_income_ll -> {
                    if (mIssuerCustomType == 1) {
                    }
                }
                R.id.regular_add_ll, R.id.regular_minute_ll -> {
                    if (mIssuerCustomType == 2) {
                    }
                }
                R.id.ivAdditionalTips -> {
                    if (mBinding.ilCustom.ivAdditionalTips.tag == "0") {
                        mBinding.ilCustom.ivAdditionalTips.setImageResource(R.mipmap.ic_downward)
                        mBinding.ilCustom.ivAdditionalTips.tag = "1"
                    } else {
                        mBinding.ilCustom.ivAdditionalTips.setImageResource(R.mipmap.ic_half_start_down)
                        mBinding.ilCustom.ivAdditionalTips.tag = "0"
                    }
                    mBinding.ilCustom.ilCustomAdditional.llCustomAdditional.visibility = if (mBinding.ilCustom.ivAdditionalTips.tag == "0") View.GONE else View.VISIBLE
                }
            }
        }

    override fun setListener() {
        // These are safe calls, so when the binding is null no listener is attached and taps do
        // nothing.
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)//上一步
        mViewBinding?.llCustom?.setOnClickListener(onClickListener)
        mViewBinding?.llRegular?.setOnClickListener(onClickListener)
        mViewBinding?.tvSave?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.rlCustomDeflation?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.rlCustomAdditional?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.rlRegularAdditional?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.rlRegularDeflation?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomDeflationFore?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomDeflationFive?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomDeflationSix?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomDeflationSeven?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivCustomAdditionalThree?.setOnClickListener(onClickListener)
        // This id is also bound under ilCustomAdditional, so a click in either layout sets the
        // same upload slot, 0.
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomAdditionalThree?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivUnlockNumber?.setOnClickListener(onClickListener)
        // ivUnlockNumber is bound under ilCustomAdditional, ilCustomDeflation and ilRegular, and
        // all three set slot 1.
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivUnlockNumber?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivCustomAdditionalFore?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivCustomAdditionalFive?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivCustomAdditionalSix?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rlBirthday?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ivDeflationTips?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ivAdditionalTips?.setOnClickListener(onClickListener)
        mViewBinding?.tvNext?.setOnClickListener(onClickListener) //下一步
        mViewBinding?.tvPreview?.setOnClickListener(onClickListener)  //预览
        mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStartTime?.setOnClickListener(onClickListener) //选择通货紧缩开始时间
        mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStopTime?.setOnClickListener(onClickListener) //选择通货紧缩结束时间
        mViewBinding?.ilRegular?.ilRegularBottom?.rlRegularBirthday?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.rlCustomAdditionalStartTime?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.rlCustomAdditionalStopTime?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.ivUnlockNumber?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvIssueIncome?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvIssueFeeIncome?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.ivRegularAddTips?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.ivRegularMinuteTips?.setOnClickListener(onClickListener)
    }
}
