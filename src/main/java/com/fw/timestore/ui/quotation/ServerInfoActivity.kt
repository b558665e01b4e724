/*
 * Shows the details of one issuer service. initView reads the "id" and "isNext" extras, starts the
 * request, and gives an empty evaluation list to the vertical adapter. The reply arrives through
 * the contract callback showIssuerServiceDetailsDetail, which stores it in detailsBean, refills
 * that same list and fills the text and image views. The click listener reads detailsBean, so
 * share and next do nothing until a reply has been stored.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityServerInfoBinding
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.quotation.adapter.ServerInfoImgAdapter
import com.fw.timestore.ui.quotation.adapter.ServiceDetailsSpeakAdapter
import com.fw.timestore.ui.quotation.bean.IssuerServiceDetailsBean
import com.fw.timestore.ui.quotation.contract.IssuerServiceDetailsContract
import com.fw.timestore.ui.quotation.presenter.IssuerServiceDetailsPresenter
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.visible

class ServerInfoActivity : MyBaseActivity<ActivityServerInfoBinding>(),
    IssuerServiceDetailsContract.IIssuerServiceDetailsView {

    private var issuerServiceDetailsPresenter: IssuerServiceDetailsPresenter? = null
    /**
     * Created once in initView and passed to ServiceDetailsSpeakAdapter. The callback clears and
     * refills this instance, then calls notifyDataSetChanged.
     */
    private var allListBean: MutableList<IssuerServiceDetailsBean.Data.Evaluation>? = null
    private var adapter: ServiceDetailsSpeakAdapter? = null
    /**
     * Holds the last reply and stays null until the callback runs. The share and next clicks check
     * it before building an intent.
     */
    private var detailsBean: IssuerServiceDetailsBean? = null

    override fun getViewBinding(): ActivityServerInfoBinding {
        return ActivityServerInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing "id" extra gives 0, which is still sent to the request. "isNext" defaults to
        // true, so the next row shows unless the caller passes false.
        val id = intent.getLongExtra("id", 0)
        val isNext = intent.getBooleanExtra("isNext", true)
        getServiceInfo(id)

        allListBean = ArrayList()
        val layoutManager = LinearLayoutManager(this)
        mViewBinding?.rvFensSpeak?.setLayoutManager(layoutManager)
        adapter = ServiceDetailsSpeakAdapter(this, allListBean)
        mViewBinding?.rvFensSpeak?.setAdapter(adapter)
        if (isNext) {
            mViewBinding?.rlNext?.visible()
        } else {
            mViewBinding?.rlNext?.gone()
        }
        // Horizontal layout for the image strip. Its adapter is set only in the callback, and only
        // when the image URL field holds commas.
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding?.rlServer?.setLayoutManager(mLayoutManager)
    }


    override fun setListener() {
        mViewBinding?.run {
            rlTitleLeft.setOnClickListener(onClickListener)
            tvNext.setOnClickListener(onClickListener)
            ivShare.setOnClickListener(onClickListener)
        }
    }

    private val onClickListener = View.OnClickListener {
        // Clicks that isFastClick reports as too quick are dropped before any branch runs.
        if (OneClickUtils.isFastClick)
            return@OnClickListener
        when (it.id) {
            R.id.rl_title_left -> {
                finish()
            }
            R.id.iv_share -> {
                // The local copy of the mutable property allows the smart cast to non-null below.
                val detailsBean = detailsBean
                if(detailsBean != null ) {
                    val data = detailsBean.data
                    if(data != null ) {
                        val intent = Intent(this, ServerShareActivity::class.java)
                        intent.putExtra("detailsBean", data)
                        startActivity(intent)
                        overridePendingTransition(
                            R.anim.slide_in_down,
                            R.anim.slide_out_down
                        )
                    }
                }
            }
            R.id.tv_next -> {
                // A non-null access token in the stored login info counts as logged in. Without
                // one, the login screen opens instead.
                if (SharedPreferenceUtils.getLoginInfo().data?.accessToken != null){
                    val detailsBean = detailsBean
                    if(detailsBean != null) {
                        val intent = Intent(this, ExerciseActivity::class.java)
                        // If data is null, toString on the null issuerId passes the text "null".
                        intent.putExtra("id", detailsBean.data?.issuerId.toString())
                        intent.putExtra("type", detailsBean.data?.id)
                        startActivity(intent)
                        // Closing this screen means going back from the exercise screen does not
                        // return here.
                        finish()
                    }
                }else
                    startActivity(LoginPasswordActivity::class.java)
            }
        }
    }

    /**
     * The presenter is created on the first call and reused after that.
     */
    fun getServiceInfo(issuerId: Long) {
        if (issuerServiceDetailsPresenter == null) {
            issuerServiceDetailsPresenter = IssuerServiceDetailsPresenter(this)
        }
        issuerServiceDetailsPresenter?.getIssuerServiceDetailsFromNet(issuerId, this)
    }

    override fun showIssuerServiceDetailsDetail(data: IssuerServiceDetailsBean?) {
        detailsBean = data
        // Clearing before addAll makes each reply replace the rows. A null evaluationList leaves
        // the list empty.
        allListBean?.clear()
        if (data?.data?.evaluationList != null) {
            allListBean?.addAll(data.data!!.evaluationList!!)
        }
        adapter?.notifyDataSetChanged()
        mViewBinding?.tvProductName?.setText(data?.data?.issuerName)
        mViewBinding?.tvType?.setText(data?.data?.serverName)
        // A serverType of 1 shows online and any other value shows offline. A null serverType
        // leaves the text unchanged.
        data?.data?.serverType?.let {
            if (it == 1) {
                mViewBinding?.tvLeft?.setText(R.string.online)
            } else {
                mViewBinding?.tvLeft?.setText(R.string.offline)
            }
        }
        // For example, serverSeconds 30 shows "30TS" for a TS issuer, or otherwise "30" followed
        // by the second string. A null serverSeconds shows "null".
        mViewBinding?.tvCenter?.setText("${data?.data?.serverSeconds}${if (UiUtils.isTsIssuerId(data?.data?.issuerId?.toLong())) "TS" else getString(R.string.second)}")
        // Only "zh-CN" sets tvRight. Any other value keeps the layout's text.
        if (data?.data?.serverLanguage == "zh-CN") {
            mViewBinding?.tvRight?.setText(R.string.chinese)
        }
        mViewBinding?.ivAdver?.let {
            // A null or empty URL leaves both image views as they are.
            if (data?.data?.iserverMgUrl != null && data.data?.iserverMgUrl!!.isNotEmpty()) {
                // For example, "a,b" splits into two items for the horizontal strip. ivAdver
                // becomes invisible but keeps its space. A single URL is loaded into ivAdver with
                // a default drawable.
                if(data.data?.iserverMgUrl!!.contains(",")){
                    val list = data.data?.iserverMgUrl?.split(",")
                    mViewBinding?.rlServer?.adapter = ServerInfoImgAdapter(this, list?.toMutableList())
                    mViewBinding?.rlServer?.visible()
                    mViewBinding?.ivAdver?.inVisible()
                }else{
                    CoilGifUtils.toImage(it, data.data?.iserverMgUrl!!,R.drawable.ic_svg_default_adver)
                    mViewBinding?.rlServer?.gone()
                    mViewBinding?.ivAdver?.visible()
                }
            }
        }
        mViewBinding?.tvServerTips?.setText(data?.data?.serverContent)
    }
}
