package com.fw.timestore.ui.property.mine.issue

import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.mine.issue.adapter.GridCustomImageAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridCustomVideoAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridRegularImageAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridRegularVideoAdapter
import com.fw.timestore.ui.property.presenter.IssuerCustomEditPresenter
import com.fw.timestore.ui.property.presenter.IssuerCustomPresenter
import com.fw.timestore.ui.property.presenter.IssuerDetailsPresenter
import com.fw.timestore.ui.property.presenter.IssuerEditPresenter
import com.fw.timestore.ui.property.presenter.IssuerInfoPresenter
import com.fw.timestore.ui.property.presenter.IssuerIpoPresenter
import com.fw.timestore.ui.property.presenter.OssPolicyPresenter
import com.fw.timestore.ui.property.presenter.UpLoadFilePresenter
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.utils.SelectorLogUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * One screen acts as the view for several contracts, so callbacks for info, policy, custom, IPO,
 * details and both edit flows all land here.
 */
class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView,
    IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView,
    IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {


    /**
     * Starts with the system language.
     */
    private var language: Language = Language.SYSTEM_LANGUAGE

    private var regPosition = 2

    private var REQUEST_CODE = 1000000

    internal lateinit var imageCustomAdapter: GridCustomImageAdapter

    internal lateinit var imageRegularAdapter: GridRegularImageAdapter

    internal lateinit var videoCustomAdapter: GridCustomVideoAdapter

    internal lateinit var videoRegularAdapter: GridRegularVideoAdapter

    /**
     * There is one list per adapter, custom or regular and image or video, so a result for one
     * grid never changes another. All four start empty.
     */
    private var mCustomImageData: MutableList<LocalMedia> = ArrayList()

    private var mCustomVideoData: MutableList<LocalMedia> = ArrayList()

    private var mRegularImageData: MutableList<LocalMedia> = ArrayList()

    private var mRegularVideoData: MutableList<LocalMedia> = ArrayList()


    /**
     * Each date has its own picker field, so each picker keeps its own selection. All stay null
     * until built.
     */
    private var pvBirthday: TimePickerView? = null //发行时间


    private var pvEndTime: TimePickerView? = null //锁仓结束时间


    private var pvStartTime: TimePickerView? = null //锁仓开始时间

    private var pvRegStartTime: TimePickerView? = null //R锁仓开始时间


    private var pvRegEndTime: TimePickerView? = null //R锁仓结束时间


    private var pvRegBirthday: TimePickerView? = null //R发行时间

    //发行架构变量

    private var issuerId: Long = 0L


    private var isRelease: Boolean = false //该币种的状态(发行和未发行状态)


    /**
     * Presenters stay null until created, so calls on them must allow for null.
     */
    private var issuerInfoPresenter: IssuerInfoPresenter? = null //发行架构实现类

    private var ossPolicyPresenter: OssPolicyPresenter? = null

    private var upLoadFilePresenter: UpLoadFilePresenter? = null


    private var issuerCustomPresenter: IssuerCustomPresenter? = null


    private var issuerCustomEditPresenter: IssuerCustomEditPresenter? = null

    private var issuerDetailsPresenter: IssuerDetailsPresenter? = null

    private var issuerIpoPresenter: IssuerIpoPresenter? = null  //新建lp

    private var issuerEditPresenter: IssuerEditPresenter? = null  //编辑lp

    //定制发行限制变量

    private var defaultTimeAll: Long = 0L

    private var cusPosition: Int = 0

    private var cusDeflationLeft: Double = 0.0


    private var cusDeflationRight: Double = 0.0

    private var cusFileSize: Int = 0

    private var customDeflationOneNumber: Double = 0.0

    private var customDeflationTwoNumber: Long = 0L

    private var customDeflationFourNumber: Double = 0.0

    private var customDeflationFiveNumber: Double = 0.0

    private var customAdditionalThreeNumber: Long = 0L

    private var customDeflationSixNumber: Double = 0.1

    private var customDeflationSevenNumber: Long = 100000

    /**
     * Stays null until a date is stored, so callers must handle null.
     */
    private var selectedCusDeflationDate: Calendar? = null


    private var regularissuerTotalSupply: Long = 0L


    private var regularissuerPrice: Double = 0.0


    private var regularFileSize: Int = 0


    private var regularDeflationSixNumber: Double = 0.1


    /**
     * Null until a date is stored, kept apart from the custom one.
     */
    private var selectedRegDeflationDate: Calendar? = null


    private var start_up_one: Long = 0L

    private var start_up_two: Long = 0L

    private var tisp_two: Long = 0L

    private var tips_one: String = ""

    private var reg_start_up_one: Long = 0L


    private var reg_start_up_two: Long = 0L


    private var reg_defaultTimeAll: Long = 0L

    //发行类型
    private var issuerStatus: Int = -1

    private var canEdit: Boolean = true


    private var mobile: String = ""

    //Oss 相关


    private var accessKeyId: String = ""
    private var appKey: String = ""


    private var policy: String = ""


    private var signature: String = ""


    private var callback: String = ""


    private var host: String = ""


    private var dir: String = ""

    private var expire: String = ""


    private var topPosition: Int = 0


    private var commitFilePosition: Int = 0


    /**
     * Mutable buffer so parts can be appended one at a time instead of building new strings.
     */
    private var sbFinishImg = StringBuffer()


    private var finishVideo: String = ""


    /**
     * Lazy, so the compressor is built on first use and the same instance is reused after that.
     */
    internal val compressUtil: CompressUtil by lazy { CompressUtil() }

    //page 分页
    private var pageSize: Int = 60

    /**
     * Each picker has its own listener so its result goes only to its own list. Cancelling only
     * logs, so the list keeps what it held before.
     */
    private val getCustomImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showCustomImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private val getRegularImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showRegularImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private val getCustomVideoCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showCustomVideoDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private val getRegularVideoCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showRegularVideoDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    /**
     * One shared listener lets every clickable view go through the same handler, which is given
     * this activity and the clicked view.
     */
    private val onClickListener = View.OnClickListener { view -> onClickListenerLambda36(this, view) }


    /**
     * Builds the layout binding from this activity's inflater.
     */
    override protected fun getViewBinding()  = ActivityIssueTimeBinding.inflate(layoutInflater)
}
