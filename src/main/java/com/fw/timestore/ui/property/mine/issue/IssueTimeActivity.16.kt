package com.fw.timestore.ui.property.mine.issue

import android.view.View
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.bean.IssuerDetailsBean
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
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.TSDateUtils
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView, OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {

    /**
     * 0 means the custom form and 1 means the regular form, as set from the custom flag.
     */
    private var topPosition = 0

    /**
     * Set in seconds, not milliseconds.
     */
    private var start_up_one = 0L //定制开始时间
    private var start_up_two = 0L //定制结束时间


    /**
     * Either 0 or 1, chosen by modeType in the custom form.
     */
    private var cusPosition: Int = 0

    /**
     * Either 2 or 3, chosen by modeType in the regular form.
     */
    private var regPosition: Int = 2

    /**
     * Stays at -1 until details arrive. The value 2 limits editing to the fee.
     */
    private var issuerStatus = -1

    //是否可以编辑
    private var canEdit: Boolean = true

    private var customAdditionalThreeNumber: Long = 0
    private var customDeflationOneNumber = 0.0
    private var customDeflationTwoNumber: Long = 0
    private var customDeflationFourNumber = 0.0
    private var customDeflationFiveNumber = 0.0
    /**
     * Replaced on load by the server fee, or by 0.07 if there is none.
     */
    private var customDeflationSixNumber = 0.1
    private var customDeflationSevenNumber: Long = 100000L
    private var regularDeflationSixNumber = 0.1
    private var defaultTimeAll: Long = 0
    private var reg_defaultTimeAll: Long = 0
    /**
     * Set in seconds, like start_up_one.
     */
    private var reg_start_up_one: Long = 0
    private var reg_start_up_two: Long = 0
    private var tips_one = ""
    /**
     * Holds the unlock volume shown in the form.
     */
    private var tisp_two: Long = 0

    var imageCustomAdapter: GridCustomImageAdapter? = null
    var imageRegularAdapter: GridRegularImageAdapter? = null
    var videoCustomAdapter: GridCustomVideoAdapter? = null
    var videoRegularAdapter: GridRegularVideoAdapter? = null


    /**
     * Fills the custom or regular form from the server details and then locks fields according to
     * issuerStatus and canEdit. Null data is handled as a non-custom issue.
     */
    override fun showIssuerDetailsDetail(data: IssuerDetailsBean?) {
        // A null response gives 0, which is different from the initial -1, and also sends the code
        // to the non-custom branch below.
        issuerStatus = data?.data?.issuerStatus ?: 0
        // Once details are loaded, the custom/regular tabs stop responding, so the issue type
        // cannot be switched.
        mViewBinding?.llCustom?.isEnabled = false
        mViewBinding?.llRegular?.isEnabled = false
        // 手续费回显（回显放在第一步）
        data?.data?.apply {
            // Only a fee above zero is echoed; zero or null leaves the field as it was. The value
            // is a fraction shown as a percent with one decimal, rounded HALF_UP: 0.0125 × 100 =
            // 1.25, shown as 1.3. This always writes the custom fee field, even when the regular
            // branch runs below.
            handlingFee?.takeIf {
                it > 0
            }?.run {
                val db = BigDecimal.valueOf(this)
                val num = db.multiply(BigDecimal(100)).setScale(1, RoundingMode.HALF_UP)
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.setText(
                    num.toString()
                )
            }
        }
        //回显数据
        if (data?.data?.custom == 1) {
            topPosition = 0
            changeTopPositioin(topPosition)
            // 定制
            customDeflationSixNumber =
                (data.data?.handlingFee)?.let { java.lang.String.format(Locale.ENGLISH, "%.4f", it) }
                    ?.toDouble() ?: 0.07
            // Both times are parsed as "yyyy-MM-dd HH:mm:ss" and stored in seconds. For example,
            // 1,700,000,000,000 ms becomes 1,700,000,000.
            start_up_one = (TSDateUtils.getTimeMillis(
                data.data?.issuerSnappingBegins.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) / 1000)
            start_up_two = (TSDateUtils.getTimeMillis(
                data.data?.issuerOpenTime.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) / 1000)
            // The default time starts from the snapping-begin time.
            defaultTimeAll = start_up_one
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text =
                data.data?.issuerSnappingBegins
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text =
                data.data?.issuerOpenTime
            customDeflationOneNumber = (data.data?.issuerPrice ?: 0.0)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.setText(
                NumberChangeUitls.scaleNumberStr(customDeflationOneNumber, 4)
            )
            customDeflationTwoNumber = data.data?.issuerTotalSupply ?: 0
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.setText(
                customDeflationTwoNumber.toString()
            )

            // Unlike the other fields, a null poolY keeps the previous value instead of resetting
            // it to zero.
            customDeflationFourNumber = data.data?.poolY ?: customDeflationFourNumber

            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.setText(
                NumberChangeUitls.scaleNumberStr(customDeflationFourNumber, 4)
            )
            customDeflationFiveNumber = (data.data?.poolXU ?: 0.0)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText(
                customDeflationFiveNumber.toString()
            )
            // A null limit becomes 0 and replaces the initial 100000.
            customDeflationSevenNumber = (data.data?.subscriptionLimit ?: 0)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.setText(
                customDeflationSevenNumber.toString()
            )
            // The literal text "null" is treated the same as empty, so it never appears in the
            // field.
            if (data.data?.issuerAWord?.isNotEmpty() == true && data.data?.issuerAWord != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.setText(data.data?.issuerAWord)
            }
            if (data.data?.issuerBirthday?.isNotEmpty() == true && data.data?.issuerBirthday != "null") {
                // An ISO 8601 value is turned into milliseconds, then seconds, then shown as
                // "yyyy-MM-dd".
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text =
                    (TSDateUtils.convertISO8601ToTimestamp(data.data?.issuerBirthday.toString()) / 1000
                        ).let {
                            TSDateUtils.getStrTime(
                                it,
                                "yyyy-MM-dd"
                            )
                        }
            }
            if (data.data?.issuerWork?.isNotEmpty() == true && data.data?.issuerWork != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.setText(data.data?.issuerWork)
            }
            if (data.data?.issuerDetails?.isNotEmpty() == true && data.data?.issuerDetails != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.setText(data.data?.issuerDetails)
            }
            if (data.data?.issuerMainExperience?.isNotEmpty() == true && data.data?.issuerMainExperience != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.setText(data.data?.issuerMainExperience)
            }
            // The background is a comma-separated list, and empty pieces are skipped (from "a,,b"
            // or a trailing comma). Images are added only if the adapter already exists, so it has
            // to be set up before this runs or the images are dropped.
            data.data?.issuerBackground?.split(",")
                ?.forEach {
                    if (imageCustomAdapter != null) {
                        val localMedia = LocalMedia()
                        if (it.isNotEmpty()) {
                            localMedia.setImageType(1)
                            localMedia.setDisplayName("net")
                            localMedia.setImageNet(it)
                            imageCustomAdapter?.addSingle(
                                localMedia
                            )
                        }
                    }
                }
            // The adapter is notified once, after all items have been added.
            imageCustomAdapter?.notifyDataSetChanged()
            if (data.data?.issuerVideoUrl?.isNotEmpty() == true && data.data?.issuerVideoUrl != "null") {
                val localMedia = LocalMedia()
                localMedia.setImageType(1)
                localMedia.setDisplayName("net")
                localMedia.setImageNet(data.data?.issuerVideoUrl)
                videoCustomAdapter?.addSingle(localMedia)
            }
            videoCustomAdapter?.notifyDataSetChanged()
            // modeType 1 maps to position 0. Any other value, including null, maps to position 1
            // and fills the extra supply and unlock fields.
            if (data.data?.modeType == 1) {
                cusPosition = 0
                changeCustomPosition(cusPosition)
                // The title row is hidden only for modeType 1.
                mViewBinding?.ilCustom?.ilCustomDeflation?.llAllTitle?.visibility = View.GONE
                // Every input is disabled except the fee, which is re-enabled and given the normal
                // background.
                if (issuerStatus == 2) {
                    // issuerStatus 为 2 时只允许编辑手续费
                    mViewBinding?.ilCustom?.rlCustomDeflation?.isEnabled = false
                    mViewBinding?.ilCustom?.rlCustomAdditional?.isEnabled = false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ivAdditionalTips?.isEnabled = false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled =
                        true
                    mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSix?.background =
                        ContextCompat.getDrawable(
                            this@IssueTimeActivity,
                            R.drawable.shape_bg_mine_issue
                        )
                } else {
                    // If canEdit is true, the fee field keeps whatever state the layout gave it.
                    if (!canEdit) {
                        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled =
                            false
                        mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSix?.background =
                            ContextCompat.getDrawable(
                                this@IssueTimeActivity,
                                R.drawable.shape_bg_mine_issue_grey
                            )
                    }
                }
            } else {
                cusPosition = 1
                changeCustomPosition(cusPosition)
                customAdditionalThreeNumber = (data.data?.issuerMaxSupply ?: 0)
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.setText(
                    customAdditionalThreeNumber.toString()
                )
                // A null risePrice turns into the four-character string "null" here, not an empty
                // string.
                tips_one = (data.data?.risePrice).toString()
                // 解锁量
                data.data?.unlockVolume?.takeIf {
                    // Zero is accepted. A negative or null volume leaves tisp_two and the field
                    // unchanged.
                    it >= 0
                }?.run {
                    tisp_two = this
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.setText(this.toString())
                }
                // The unlock number can never be edited in this mode, whatever issuerStatus is.
                mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.isEnabled = false
                if (issuerStatus == 2) {
                    // issuerStatus 为 2 时只允许编辑手续费
                    mViewBinding?.ilCustom?.rlCustomDeflation?.isEnabled = false
                    mViewBinding?.ilCustom?.rlCustomAdditional?.isEnabled = false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ivAdditionalTips?.isEnabled = false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled =
                        true
                    mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSix?.background =
                        ContextCompat.getDrawable(this@IssueTimeActivity, R.drawable.shape_bg_mine_issue)
                } else {
                    if (!canEdit) {
                        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled =
                            false
                        mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSix?.background =
                            ContextCompat.getDrawable(
                                this@IssueTimeActivity,
                                R.drawable.shape_bg_mine_issue_grey
                            )
                    }
                }
            }
        } else {
            // Non-custom issues always show a fixed unlock volume of 10000 and ignore the server
            // value.
            tisp_two = 10000

            // 非定制
            topPosition = 1
            changeTopPositioin(topPosition)
            mViewBinding?.ilRegular?.etUnlockNumber?.setText(tisp_two.toString())
            mViewBinding?.ilRegular?.etUnlockNumber?.isEnabled = false
            regularDeflationSixNumber = data?.data?.handlingFee?.let {
                java.lang.String.format(Locale.ENGLISH, "%.4f", it)
            }?.toDouble() ?: 0.07
            // This is plain double multiplication with no rounding, unlike the BigDecimal echo
            // above. For example, 0.05 is shown as "5.0".
            mViewBinding?.ilRegular?.etCustomAdditionalSix?.setText((regularDeflationSixNumber * 100).toString())

            reg_start_up_one = (TSDateUtils.getTimeMillis(
                data?.data?.issuerSnappingBegins.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) / 1000)
            reg_start_up_two = (TSDateUtils.getTimeMillis(
                data?.data?.issuerOpenTime.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) / 1000)
            reg_defaultTimeAll = reg_start_up_one
            mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text =
                data?.data?.issuerSnappingBegins
            mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text =
                data?.data?.issuerOpenTime

            if (data?.data?.issuerAWord?.isNotEmpty() == true && data.data?.issuerAWord != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.setText(data.data?.issuerAWord)
            }

            if (data?.data?.issuerBirthday?.isNotEmpty() == true && data.data?.issuerBirthday != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text =
                    (TSDateUtils.convertISO8601ToTimestamp(data.data?.issuerBirthday.toString()) / 1000
                            ).let {
                            TSDateUtils.getStrTime(
                                it,
                                "yyyy-MM-dd"
                            )
                        }
            }
            if (data?.data?.issuerWork?.isNotEmpty() == true && data.data?.issuerWork != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeTwo?.setText(data.data?.issuerWork)
            }
            if (data?.data?.issuerDetails?.isNotEmpty() == true && data.data?.issuerDetails != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeThree?.setText(data.data?.issuerDetails)
            }
            if (data?.data?.issuerMainExperience?.isNotEmpty() == true && data.data?.issuerMainExperience != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeFour?.setText(data.data?.issuerMainExperience)
            }
            data?.data?.issuerBackground?.split(",")
                ?.forEach {
                    if (imageRegularAdapter != null) {
                        val localMedia = LocalMedia()
                        if (it.isNotEmpty()) {
                            localMedia.setImageType(1)
                            localMedia.setDisplayName("net")
                            localMedia.setImageNet(it)
                            imageRegularAdapter?.addSingle(localMedia)
                        }
                    }
                }
            imageRegularAdapter?.notifyDataSetChanged()
            if (data?.data?.issuerVideoUrl?.isNotEmpty() == true && data.data?.issuerVideoUrl != "null") {
                val localMedia = LocalMedia()
                localMedia.setImageType(1)
                localMedia.setDisplayName("net")
                localMedia.setImageNet(data.data?.issuerVideoUrl)
                videoRegularAdapter?.addSingle(localMedia)
            }
            videoRegularAdapter?.notifyDataSetChanged()
            // modeType 1 maps to position 3. Anything else maps to 2, which is also the initial
            // value.
            if (data?.data?.modeType == 1) {
                regPosition = 3
                changeRegularPosition(regPosition)
                if (issuerStatus == 2) {
                    // issuerStatus 为 2 时只允许编辑手续费

                    mViewBinding?.ilRegular?.rlRegularAdditional?.isEnabled = false
                    mViewBinding?.ilRegular?.rlRegularDeflation?.isEnabled = false
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled = true
                    mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                        ContextCompat.getDrawable(this@IssueTimeActivity, R.drawable.shape_bg_mine_issue)

                } else {
                    // Here the fee is locked and greyed whenever the status is not 2, without
                    // checking canEdit as the custom branch does.
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled = false
                    mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                        ContextCompat.getDrawable(
                            this@IssueTimeActivity,
                            R.drawable.shape_bg_mine_issue_grey
                        )
                }
            } else {
                regPosition = 2
                changeRegularPosition(regPosition)
                // 普通发行时不可编辑时间
                mViewBinding?.ilRegular?.rlCustomAdditionalStartTime?.isEnabled = false
                mViewBinding?.ilRegular?.rlCustomAdditionalStopTime?.isEnabled = false
                if (issuerStatus == 2) {
                    // issuerStatus 为 2 时只允许编辑手续费
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled =
                        true
                    mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                        ContextCompat.getDrawable(this@IssueTimeActivity, R.drawable.shape_bg_mine_issue)
                } else {
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled =
                        false
                    mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                        ContextCompat.getDrawable(
                            this@IssueTimeActivity,
                            R.drawable.shape_bg_mine_issue_grey
                        )
                }
            }
        }
    }

}
