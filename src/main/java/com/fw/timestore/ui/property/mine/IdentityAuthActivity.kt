/*
 * Collects a document holder's name and number for identity checking, offers two mutually
 * exclusive document kinds and a country picker, and then opens UploadDocumentsActivity. initView
 * hides the country row and starts two loading requests: one fills the perks texts, the other
 * loads countries, preselects Singapore and then shows the row. The Next button checks both
 * fields, asks the server through authIDCard whether the number is already certified, and only on
 * a clear answer launches the upload screen through resultLauncher. The field type is shared by
 * the two option listeners and the launch intent.
 */
package com.fw.timestore.ui.property.mine

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIdentityAuthBinding
import com.fw.timestore.dialog.SelectCountryDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.bean.CountryBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class IdentityAuthActivity : MyBaseActivity<ActivityIdentityAuthBinding>() {
    /**
     * 0 is set by the card row and 1 by the passport row; it is sent unchanged as the "type"
     * extra.
     */
    var type: Int = 0
    /**
     * Stays null until getCountryList succeeds, so taps on the country row before then do nothing.
     */
    private var countryList: List<CountryBean>? = null
    override fun getViewBinding(): ActivityIdentityAuthBinding {
        return ActivityIdentityAuthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val llCountry = findViewById<LinearLayoutCompat>(R.id.ll_country)
        // Kept hidden until the country request succeeds, where the row is made visible again.
        llCountry.gone()
        getUserPerks()
        getCountryList()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val llCountry = findViewById<LinearLayoutCompat>(R.id.ll_country)
        llCountry.setOnClickListener {
            if (countryList != null) {
                val stringList =
                    arrayListOf<String>()
                // Picks the name field by app language: "zh-CN" uses nameZh, "zh-TW" uses nameTw,
                // anything else uses nameEn. This matches the preselection in getCountryList, so
                // the dialog and the preset text use the same spelling.
                when {
                    SharedPreferenceUtils.getLanguage() == "zh-CN" -> {
                        for (countryBean in countryList!!) {
                            stringList.add(countryBean.nameZh)
                        }
                    }

                    SharedPreferenceUtils.getLanguage() == "zh-TW" -> {
                        for (countryBean in countryList!!) {
                            stringList.add(countryBean.nameTw)
                        }
                    }

                    else -> {
                        for (countryBean in countryList!!) {
                            stringList.add(countryBean.nameEn)
                        }
                    }
                }
                SelectCountryDialog().showDialog(
                    this,
                    stringList,
                    object : SelectCountryDialog.OnConfirmListener {
                        override fun onConfirm(country: String) {
                            // The chosen name only lives in tv_country; nothing below reads it
                            // into the intent.
                            findViewById<TextView>(R.id.tv_country).text =
                                country
                        }
                    })
            }
        }
        val llCard = findViewById<LinearLayoutCompat>(R.id.ll_card)
        llCard.setOnClickListener {
            // The card and passport listeners mirror each other: each highlights and checks its
            // own row, resets the other row's border and box, and sets type. This keeps exactly
            // one option selected once either row has been tapped.
            llCard.background = getDrawable(R.drawable.bg_border_orange_ff4c00_8)
            findViewById<CheckBox>(R.id.cb_card).isChecked = true
            val llPassport = findViewById<LinearLayoutCompat>(R.id.ll_passport)
            llPassport.background = getDrawable(R.drawable.bg_border_gray_eeeeee_1)
            findViewById<CheckBox>(R.id.cb_passport).isChecked = false
            type = 0
        }

        val llPassport = findViewById<LinearLayoutCompat>(R.id.ll_passport)
        llPassport.setOnClickListener {
            llPassport.background = getDrawable(R.drawable.bg_border_orange_ff4c00_8)
            findViewById<CheckBox>(R.id.cb_passport).isChecked = true
            val llCard = findViewById<LinearLayoutCompat>(R.id.ll_card)
            llCard.background = getDrawable(R.drawable.bg_border_gray_eeeeee_1)
            findViewById<CheckBox>(R.id.cb_card).isChecked = false
            type = 1
        }

        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val name = findViewById<EditText>(R.id.et_certificate_name).text.toString()
            val number = findViewById<EditText>(R.id.et_document_number).text.toString()
            // Whitespace-only input counts as non-empty here; only truly blank fields show the
            // toast.
            if (name.isNotEmpty() && number.isNotEmpty()) {
                // Only the document number goes to the server; the name is not checked remotely.
                authIDCard(findViewById<EditText>(R.id.et_document_number).text.toString(),
                    object : CallBack {
                        override fun onSuccess() {
                            val intent = Intent(this@IdentityAuthActivity,
                                UploadDocumentsActivity::class.java)
                            intent.putExtra("type", type)
                            // Both fields are read again when the check returns, so text edited
                            // while the request was running is what gets passed on.
                            intent.putExtra("name",
                                findViewById<EditText>(R.id.et_certificate_name).text.toString())
                            intent.putExtra("id",
                                findViewById<EditText>(R.id.et_document_number).text.toString())
                            resultLauncher.launch(intent)
                        }

                    })
            } else {
                ToastUtils.showShort(getString(R.string.name_or_number_cannot_blank))
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from the upload screen closes this one too, so Back does not return
                // to a finished form.
                finish()
            }
        }

    private fun getUserPerks() {
        launchWithLoadingAndCollect({
            mViewModel.getUserPerks()
        }) {
            // The result is read as a map; its "withdrawMaxDay" and "auctionFee" values fill the
            // format placeholders. A null result leaves both texts as they are.
            onSuccess = {
                if (it != null) {
                    findViewById<TextView>(R.id.tv_withdrawal_limit).text =
                        String.format(getString(R.string.daily_withdrawal_limit), it["withdrawMaxDay"])
                    findViewById<TextView>(R.id.tv_hand_charge).text =
                        String.format(getString(R.string.reduce_auction_fees), it["auctionFee"])
                }
            }
        }
    }

    private fun getCountryList() {
        launchWithLoadingAndCollect({
            mViewModel.getCountryList()
        }) {
            // The row is shown after any success, even when the list is null or the locale list is
            // empty, in which case no country is preset.
            onSuccess = {
                countryList = it
                val locales = resources.configuration.locales
                if (!locales.isEmpty) {
                    val locale = locales[0]
                    val countryCode = locale.country
                    if (countryList != null) {
                        for (countryBean in countryList!!) {
                            // Preselect Singapore while no country has been chosen yet
                            if (countryBean.shortUpper == "SG") {

                                // A name already present in tv_country is never overwritten by the
                                // Singapore preset.
                                if (findViewById<TextView>(R.id.tv_country).text.toString()
                                        .isEmpty()
                                ) {
                                    when {
                                        SharedPreferenceUtils.getLanguage() == "zh-CN" -> {
                                            findViewById<TextView>(R.id.tv_country).text =
                                                countryBean.nameZh
                                        }

                                        SharedPreferenceUtils.getLanguage() == "zh-TW" -> {
                                            findViewById<TextView>(R.id.tv_country).text =
                                                countryBean.nameTw
                                        }

                                        else -> {
                                            findViewById<TextView>(R.id.tv_country).text =
                                                countryBean.nameEn
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                findViewById<LinearLayoutCompat>(R.id.ll_country).visible()
            }

        }
    }

    /**
     * callBack runs only when the response map is non-null, non-empty and its "auth" entry is not
     * true. For example, {"auth": false} or a map without "auth" proceeds, {"auth": true} shows
     * the already-certified toast, and null or {} does nothing at all.
     */
    private fun authIDCard(cardId: String, callBack: CallBack) {
        launchWithLoadingAndCollect({
            mViewModel.authIDCard(cardId)
        }) {
            onSuccess = {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        if (it["auth"] == true) {
                            ToastUtils.showShort(getString(R.string.this_document_has_been_certified))
                        } else {
                            callBack.onSuccess()
                        }
                    }
                }
            }
            // A failure with a null message shows nothing, and the callback is not called.
            onFailed = { code, msg ->
                if (msg != null) {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }
}
