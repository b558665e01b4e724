package com.fw.timestore.ui.property.mine.issue

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.dialog.CenterDialogUtils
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
import com.fw.timestore.ui.webview.WebActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * Issuer form screen with two modes, custom (topPosition 0) and regular (topPosition 1). Before a
 * draft is saved, continued or previewed, media already on the server is kept by URL and local
 * files are uploaded.
 */
class IssueTimeActivity :
    MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView,
    IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView,
    IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {
    /**
     * 0 selects the custom form and 1 the regular form. The save, next and preview branches read
     * this value to pick which adapters and calls to use.
     */
    private var topPosition = 0
    /**
     * 0 is the deflation sub-mode and 1 is the additional sub-mode of the custom form. It is
     * re-applied each time the custom tab is tapped again.
     */
    private var cusPosition = 0
    /**
     * The regular form uses 2 for additional and 3 for deflation, not 0 and 1, and it starts on
     * additional.
     */
    private var regPosition = 2

    private var REQUEST_CODE = 1000000
    private var tips_one: String? = ""
    /**
     * 0 means no value has been set. The unlock-number dialog shows dashes while this stays at 0
     * or below.
     */
    private var tisp_two = 0L

    /**
     * Holds the remote image URLs that need no upload, each followed by a comma, for example
     * "a,b,". It is rebuilt on every save, next or preview tap.
     */
    private var sbFinishImg = StringBuffer()
    /**
     * Holds only the last remote video URL in the adapter, because a later one overwrites an
     * earlier one.
     */
    private var finishVideo: String = ""

    private var pvStartTime: TimePickerView? = null
    private var pvEndTime: TimePickerView? = null
    private var selectedCusDeflationDate: Calendar? = null
    /**
     * The amount shown in the issue-income dialog. It is split 80/20 when the entered percentage
     * is below 10.
     */
    private var cusDeflationLeft = 0.0
    private var cusDeflationRight = 0.0

    private var pvRegStartTime: TimePickerView? = null
    private var pvRegEndTime: TimePickerView? = null
    private var selectedRegDeflationDate: Calendar? = null
    private var pvBirthday: TimePickerView? = null
    private var pvRegBirthday: TimePickerView? = null
    private var cusFileSize = 0
    private var regularFileSize = 0
    /**
     * Seeded with the number of media items that are already remote, so they need no upload. It is
     * reset to 0 before each save, next or preview pass.
     */
    private var commitFilePosition = 0
    /**
     * 0 means no existing issuer. Save and next then call the create request instead of the edit
     * request.
     */
    private var issuerId: Long = 0L

    internal var imageCustomAdapter: GridCustomImageAdapter? = null
    internal var videoCustomAdapter: GridCustomVideoAdapter? = null

    internal var imageRegularAdapter: GridRegularImageAdapter? = null
    internal var videoRegularAdapter: GridRegularVideoAdapter? = null

    // Routes a view click to its action: tips, dialogs, time pickers, position switches
    // and the save, next and preview flows.
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.iv_back, R.id.rv_upload_adver ->{
                finish()
            }
            // Switching back to custom re-applies the last custom sub-mode. The regular tab does
            // not re-apply regPosition.
            R.id.ll_custom ->{
                topPosition = 0
                changeTopPositioin(0)
                changeCustomPosition(cusPosition)
            }
            R.id.ll_regular -> {
                topPosition = 1
                changeTopPositioin(1)
            }

            R.id.iv_additional_tips ->{
                val bundle = Bundle()
                val intent = Intent()
                // If no value came back from AdditionalActivity, the current deflation text is
                // sent instead.
                if (tips_one.isNullOrEmpty()){
                    tips_one = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.toString()
                }
                bundle.putString("textOne", tips_one)
                // Sent as text, so an unset value arrives as "0".
                bundle.putString("textTwo", tisp_two.toString())
                intent.putExtras(bundle)

                intent.setClass(this, AdditionalActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE)
            }

            R.id.rl_birthday ->{
                pvBirthday?.show()
            }

            R.id.iv_unlock_number ->{
                var unlockNumberContent = ""
                if (topPosition == 1 && regPosition == 2){
                    // Both branches give the same result: dashes when tisp_two is 0 or below,
                    // otherwise an 80/20 split. For example, 7 gives "5.6" and "1.4" at one
                    // decimal place.
                    unlockNumberContent = if (tisp_two <= 0L){
                        getString(R.string.issue_time_unlock_number,"-","-","-","-")
                    }else{
                        getString(R.string.issue_time_unlock_number, tisp_two.toString(),tisp_two.toString(),BigDecimal(tisp_two*0.8).setScale(1, RoundingMode.HALF_DOWN).toString(),BigDecimal(tisp_two*0.2).setScale(1, RoundingMode.HALF_DOWN).toString())
                    }
                }else{
                    unlockNumberContent = if (tisp_two > 0L){
                        getString(R.string.issue_time_unlock_number, tisp_two.toString(),tisp_two.toString(),BigDecimal(tisp_two*0.8).setScale(1, RoundingMode.HALF_DOWN).toString(),BigDecimal(tisp_two*0.2).setScale(1, RoundingMode.HALF_DOWN).toString())
                    }else{
                        getString(R.string.issue_time_unlock_number,"-","-","-","-")
                    }
                }
                CenterDialogUtils.showMaxSupply(
                    this,
                    unlockNumberContent,
                    object : CenterDialogUtils.CenterDialogListener {
                        override fun onCancel() {
                        }

                        override fun onComplete() {
                        }
                    })
            }

            R.id.iv_deflation_tips ->
            {
                val bundle= Bundle()
                // en_US picks the English help page. Every other language falls back to lang=ch.
                var mHashRateUrl = if (SharedPreferenceUtils.getLanguage() == "en_US") "https://help.example/#/time/pages/help/moderule?type=4&lang=en" else "https://help.example/#/time/pages/help/moderule?type=4&lang=ch"
                // Adds a theme flag so the help page matches dark mode.
                if (UiUtils.isDarkMode()){
                    mHashRateUrl+="&theme=dark"
                }
                bundle.putString("url", mHashRateUrl)
                intent.putExtras(bundle)
                startActivity(WebActivity::class.java,bundle)
            }

            R.id.rl_custom_deflation ->{
                cusPosition = 0
                changeCustomPosition(0)
            }

            R.id.rl_custom_deflation_start_time ->{
                // Hides the keyboard first so it does not cover the picker. The picker is rebuilt
                // on every tap.
                KeyboardUtils.hideSoftInput(this)
                initStartTimePicker()
                pvStartTime?.show()
            }
            R.id.rl_custom_deflation_stop_time ->{
                KeyboardUtils.hideSoftInput(this)
                val startStr = mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString()
                // The start label still shows its placeholder, so no start date was picked. The
                // end picker needs that start date as its lower bound.
                if (startStr == getString(R.string.please_select_subscription_start_time)){
                    ToastUtils.showShort(this, getString(R.string.please_select_subscription_start_time))
                    return@OnClickListener
                }
                // The end picker is only rebuilt when a start date is held. Otherwise the picker
                // from an earlier tap, if any, is shown.
                selectedCusDeflationDate?.let { initEndTimePicker(it, startStr) }
                pvEndTime?.show()
            }
            R.id.rl_custom_additional_start_time ->{
                KeyboardUtils.hideSoftInput(this)
                initRegStartTimePicker()
                pvRegStartTime?.show()
            }
            R.id.rl_custom_additional_stop_time ->{
                KeyboardUtils.hideSoftInput(this)
                // Same start-before-end rule as the custom form, applied to the regular form's
                // fields.
                val startStr = mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text.toString()
                if (startStr == getString(R.string.please_select_subscription_start_time)){
                    ToastUtils.showShort(this, getString(R.string.please_select_subscription_start_time))
                    return@OnClickListener
                }
                selectedRegDeflationDate?.let { initRegEndTimePicker(it, startStr) }
                pvRegEndTime?.show()
            }

            R.id.rl_regular_deflation ->{
                regPosition = 3
                changeRegularPosition(3)
            }
            R.id.rl_regular_birthday -> {
                pvRegBirthday?.show()
            }

            R.id.iv_regular_add_tips -> {
                val intent = Intent(this, WebActivity::class.java)
                var mHashRateUrl = if (SharedPreferenceUtils.getLanguage() == "en_US") "https://help.example/#/time/pages/help/moderule?type=0&lang=en" else "https://help.example/#/time/pages/help/moderule?type=0&lang=ch"
                if (UiUtils.isDarkMode()){
                    mHashRateUrl+="&theme=dark"
                }
                intent.putExtra("url", mHashRateUrl)
                startActivity(intent)
            }

            R.id.iv_regular_minute_tips -> {
                val intent = Intent(this, WebActivity::class.java)
                var mHashRateUrl = if (SharedPreferenceUtils.getLanguage() == "en_US") "https://help.example/#/time/pages/help/moderule?type=1&lang=en" else "https://help.example/#/time/pages/help/moderule?type=1&lang=ch"
                if (UiUtils.isDarkMode()){
                    mHashRateUrl+="&theme=dark"
                }
                intent.putExtra("url", mHashRateUrl)
                startActivity(intent)
            }

            R.id.iv_custom_additional_fore,R.id.iv_custom_deflation_fore -> {
                CenterDialogUtils.showMobilityY(this, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.iv_custom_additional_six,R.id.iv_custom_deflation_six -> {
                CenterDialogUtils.showCommission(this, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.iv_custom_deflation_five,R.id.iv_custom_additional_five -> {
                CenterDialogUtils.showMobilityX(this, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.iv_custom_deflation_seven -> {
                CenterDialogUtils.showBuyLimit(this, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.tv_issue_income -> {
                var mContent = ""
                var conditionContent = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString()
                if (conditionContent.isEmpty()){
                    mContent = getString(R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_,"100%")+ cusDeflationLeft + "USDT"
                }else{
                    // The field holds a percentage, so "5" gives 0.05 and shows the 80/20
                    // breakdown. "10" gives 0.1 and shows the single total line.
                    if (conditionContent.toDouble()/100 < 0.1){
                        // With no amount yet, the breakdown shows dashes instead of 0 figures.
                        if (cusDeflationLeft <= 0.0){
                            mContent = getString(R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_1,"100%","-","-","-")
                        }else{
                        val totalField = NumberChangeUitls.scaleNumberStr(cusDeflationLeft,2)
                        val totalEighty = NumberChangeUitls.scaleNumberStr(cusDeflationLeft*0.8,2)
                        val totalTwenty = NumberChangeUitls.scaleNumberStr(cusDeflationLeft*0.2,2)
                        mContent = getString(R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_1,"100%",totalField,totalEighty,totalTwenty)
                            Log.e("apex", "aaaa $totalField $totalEighty $totalTwenty  $mContent")
                        }
                    }else{
                        mContent = getString(R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_,"100%")+ cusDeflationLeft + "USDT"
                    }

                }
                CenterDialogUtils.showCenterDialog(this, mContent, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.tv_issue_fee_income -> {
                CenterDialogUtils.showCenterDialog(this, getString(R.string.issuing_fee_income_that_the_issuer_will_receive_after_successful_issuance_,"100%")+ cusDeflationRight + "USDT",object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.iv_custom_additional_three -> {
                CenterDialogUtils.showMaxSupply(this, getString(R.string.issuer_max_in_market), object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }


            R.id.rl_custom_additional ->{
                cusPosition = 1
                changeCustomPosition(1)
            }
            R.id.rl_regular_additional ->{
                regPosition = 2
                changeRegularPosition(2)
            }
            R.id.tv_save -> {
                // Clears what a previous tap collected. Without this, URLs from repeated taps
                // would pile up in sbFinishImg.
                commitFilePosition = 0
                sbFinishImg = StringBuffer()
                finishVideo = ""

                when (topPosition) {
                    0 ->{
                        // Counts videos plus images, for example 1 video and 3 images give 4. The
                        // count is 0 when either adapter or its data is null.
                        cusFileSize = videoCustomAdapter?.data?.size?.let { imageCustomAdapter?.data?.size?.plus(it) } ?: 0
                        var backVideoSize = 0
                        var backImageSize = 0

                        if (cusFileSize > 0) {
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoCustomAdapter?.data?.let {
                                for (media in it){
                                    // Items with no displayName are skipped. They are not uploaded
                                    // and not counted.
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            // imageType 0 marks a local file, which is uploaded.
                                            // Any other type is already on the server, and its
                                            // imageNet URL is reused.
                                            upLoadFile("save", "commit", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            finishVideo = media.imageNet.toString()
                                            // Set to 1, not incremented, because only one video is
                                            // counted.
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("save", "commit", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            sbFinishImg.append(media.imageNet.toString()+",")
                                            netImage +=1
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            // Number of items that are already remote. Local items are sent to
                            // upLoadFile and are not part of this count.
                            commitFilePosition = backVideoSize + backImageSize

                            // The create or edit call is made here only when nothing was sent for
                            // upload. If any local file was passed to upLoadFile, this branch
                            // makes no submit call.
                            if (localVideo && localImage){
                                // 0 means no issuer exists yet, so a new one is created. Otherwise
                                // the existing issuer is edited.
                                if (issuerId == 0L){
                                    issuerCustom("save")
                                }else{
                                    issuerCustomEdit("save")
                                }
                            }
                        } else {
                            // With no media at all, the form is submitted at once.
                            if (issuerId == 0L){
                                issuerCustom("save")
                            }else{
                                issuerCustomEdit("save")
                            }
                        }
                    }

                    1 -> {
                        // Same count rule as the custom form, using the regular adapters.
                        regularFileSize = videoRegularAdapter?.data?.size?.let { imageRegularAdapter?.data?.size?.plus(it) } ?: 0

                        var backVideoSize = 0
                        var backImageSize = 0

                        if (regularFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("save", "commit", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            finishVideo = media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("save", "commit", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            sbFinishImg.append(media.imageNet.toString()+",")
                                            netImage +=1
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            // Same rule as the custom save: submit here only when every item was
                            // already remote.
                            if (localVideo && localImage){
                                if (issuerId == 0L){
                                    issuerRegular("save")
                                }else{
                                    issuerRegularEdit("save")
                                }
                            }
                        }else{
                            if (issuerId == 0L){
                                issuerRegular("save")
                            }else{
                                issuerRegularEdit("save")
                            }
                        }
                    }
                }
            }
            // Same flow as save, but tagged "next" for both upLoadFile and the create or edit
            // call.
            R.id.tv_next -> {
                commitFilePosition = 0
                sbFinishImg = StringBuffer()
                finishVideo = ""

                when (topPosition) {
                    0 ->{
                        cusFileSize = videoCustomAdapter?.data?.size?.let { imageCustomAdapter?.data?.size?.plus(it) } ?: 0
                        var backVideoSize = 0
                        var backImageSize = 0
                        if (cusFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("next", "commit", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            finishVideo = media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("next", "commit", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            sbFinishImg.append(media.imageNet.toString()+",")
                                            netImage +=1
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            // Continues only when no upload was started. Otherwise this branch
                            // makes no call.
                            if (localVideo && localImage){
                                if (issuerId == 0L){
                                    issuerCustom("next")
                                }else{
                                    issuerCustomEdit("next")
                                }
                            }

                        }else{
                            if (issuerId == 0L){
                                issuerCustom("next")
                            }else{
                                issuerCustomEdit("next")
                            }
                        }
                    }

                    1 -> {
                        regularFileSize = videoRegularAdapter?.data?.size?.let { imageRegularAdapter?.data?.size?.plus(it) } ?: 0

                        var backVideoSize = 0
                        var backImageSize = 0

                        if (regularFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("next", "commit", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            finishVideo = media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("next", "commit", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            sbFinishImg.append(media.imageNet.toString()+",")
                                            netImage +=1
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            if (localVideo && localImage){
                                if (issuerId == 0L){
                                    issuerRegular("next")
                                }else{
                                    issuerRegularEdit("next")
                                }
                            }
                        }else{
                            if (issuerId == 0L){
                                issuerRegular("next")
                            }else{
                                issuerRegularEdit("next")
                            }
                        }
                    }
                }
            }
            // Preview uploads with the "preview" tag. Instead of a create or edit call, it opens
            // the preview screen.
            R.id.tv_preview -> {
                commitFilePosition = 0
                sbFinishImg = StringBuffer()
                finishVideo = ""

                when (topPosition) {
                    0 ->{
                        cusFileSize = videoCustomAdapter?.data?.size?.let { imageCustomAdapter?.data?.size?.plus(it) } ?: 0
                        var backVideoSize = 0
                        var backImageSize = 0
                        if (cusFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("preview", "preview", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            // In preview, a remote video URL gets the prefix "1"
                                            // and each remote image URL gets the prefix "0". For
                                            // example, two images give "0a,0b,".
                                            finishVideo = "1" + media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("preview", "preview", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            netImage +=1
                                            sbFinishImg.append("0"+media.imageNet.toString()+",")
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            // The preview screen opens here only when no local file was sent for
                            // upload.
                            if (localVideo && localImage){
                                jumpCusPreview()
                            }

                        } else {
                            jumpCusPreview()
                        }
                    }

                    1 -> {
                        regularFileSize = videoRegularAdapter?.data?.size?.let { imageRegularAdapter?.data?.size?.plus(it) } ?: 0
                        var backVideoSize = 0
                        var backImageSize = 0
                        if (regularFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoRegularAdapter?.data?.let {
                                for (media in it){
                                    // In the regular preview, a local video with no path is
                                    // neither uploaded nor counted as local, so it does not block
                                    // the jump.
                                    if (media.imageType == 0){
                                        media.displayName?.let { name ->
                                            if (!media.absolutePath.isNullOrEmpty()){
                                                upLoadFile("preview", "preview", "video", name, File(media.absolutePath))
                                                localVideo = false
                                            }
                                        }
                                    }else{
                                        netVideo = 1
                                        finishVideo = "1" + media.imageNet.toString()
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        Log.i("awef32", "111=: ${media.imageNet}")
                                        if (media.imageType == 0){
                                            if (!media.absolutePath.isNullOrEmpty()){
                                                upLoadFile("preview", "preview", "image", name, File(media.absolutePath))
                                            }
                                            localImage = false
                                        }else{
                                            netImage +=1
                                            sbFinishImg.append("0"+media.imageNet.toString()+",")
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            // The regular preview screen opens here only when no local file was
                            // sent for upload.
                            if (localVideo && localImage){
                                jumpRegPreview()
                            }
                        }else{
                            jumpRegPreview()
                        }
                    }
                }
            }
        }
    }
}
