/*
 * Shows destruction, income and appointment statistics for the id passed in the intent. initView
 * reads the id and the "unit" extra, relabels the header and unit tips when the unit is "TS", then
 * asks the presenter to load the details. The presenter calls back into
 * showPositionDestoryDetails, which writes ten values into the layout. The back arrow is the only
 * handled click, and fast repeated taps are dropped.
 */
package com.fw.timestore.ui.quotation

import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPositioinDestoryBinding
import com.fw.timestore.ui.quotation.bean.PositionDestoryDetailsBean
import com.fw.timestore.ui.quotation.contract.PositionDestoryDetailsContract
import com.fw.timestore.ui.quotation.presenter.PositionDestoryDetailsPresenter
import com.fw.timestore.utils.OneClickUtils

class PositionDestoryDetailsActivity : MyBaseActivity<ActivityPositioinDestoryBinding>(),
    PositionDestoryDetailsContract.IPositionDestoryDetailsView {

    /**
     * Created on the first positionDestory call and reused on any later call.
     */
    private var positionDestoryDetailsPresenter: PositionDestoryDetailsPresenter? = null

    /**
     * Empty when the extra is absent; only the exact value "TS" changes any label.
     */
    private var unit :String = ""

    override fun getViewBinding(): ActivityPositioinDestoryBinding {
        return ActivityPositioinDestoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val id = intent.getLongExtra("id",0)
        unit = intent.getStringExtra("unit")?:""

        // Any other unit leaves the layout's own label text. The odd-numbered tip views sit beside
        // the odd-numbered values written in showPositionDestoryDetails.
        if (unit == "TS"){
            mViewBinding?.tv1?.text = getString(R.string.exercise_destruction_ts)
            mViewBinding?.tv2?.text = getString(R.string.exercise_destruction_ts)
            mViewBinding?.tvNumberOneTips?.text = "TS"
            mViewBinding?.tvNumberThreeTips?.text = "TS"
            mViewBinding?.tvNumberFiveTips?.text = "TS"
            mViewBinding?.tvNumberSevenTips?.text = "TS"
            mViewBinding?.tvNumberNineTips?.text = "TS"
        }

        positionDestory(id)
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
    }


    /**
     * The id comes from the intent and is 0 when the extra is missing; the request is still sent.
     */
    private fun positionDestory(id : Long) {
        if (positionDestoryDetailsPresenter == null) {
            positionDestoryDetailsPresenter = PositionDestoryDetailsPresenter(this)
        }
        positionDestoryDetailsPresenter?.getPositionDestoryDetailsFromNet(id,this)
    }

    /**
     * Each value goes through the nullable toString, so a null bean, null data or null field shows
     * the text "null" rather than leaving the view blank; for example, a destroy value of 5 shows
     * as "5".
     */
    override fun showPositionDestoryDetails(data: PositionDestoryDetailsBean?) {
        mViewBinding?.tvNumberOne?.text = data?.data?.destroy.toString()
        mViewBinding?.tvNumberTwo?.text = data?.data?.totalPeople.toString()
        mViewBinding?.tvNumberThree?.text = data?.data?.singleIncome.toString()
        mViewBinding?.tvNumberFour?.text = data?.data?.singlePeople.toString()
        mViewBinding?.tvNumberFive?.text = data?.data?.monthIncome.toString()
        mViewBinding?.tvNumberSix?.text = data?.data?.monthPeople.toString()
        mViewBinding?.tvNumberSeven?.text = data?.data?.yearIncome.toString()
        mViewBinding?.tvNumberEight?.text = data?.data?.yearPeople.toString()
        mViewBinding?.tvNumberNine?.text = data?.data?.totalAppointment.toString()
        mViewBinding?.tvNumberTen?.text = data?.data?.appointmentPeople.toString()
    }

    /**
     * The fast-click check runs before the id dispatch, so a quick second tap does nothing.
     */
    private val onClickListener = View.OnClickListener {
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {// 界面返回
            // Only the back arrow has this listener; any other id falls through the when and is
            // ignored.
            uni.UNIB925A73.R.id.iv_back -> finish()
        }
    }
}
