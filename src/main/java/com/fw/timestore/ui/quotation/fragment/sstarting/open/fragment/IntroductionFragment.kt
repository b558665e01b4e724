/*
 * Shows an issuer's introduction: it reads an id from its arguments and asks two presenters for
 * the issuer brief and the subscription details. The fragment passes itself to each presenter as
 * the view, and the two show callbacks from the contracts fill the bound text views. The two
 * requests are started independently, and each callback writes only its own views.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentIntroductionBinding
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.SubscriptDetailsContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerBriefPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.SubscriptDetailsPresenter

class IntroductionFragment : MyBaseFragment<FragmentIntroductionBinding>(),
    IssuerBriefContract.IIssuerBriefView, SubscriptDetailsContract.ISubscriptDetailsView{
    /**
     * Set from the "id" argument in initView. It stays 0 when the fragment was built without
     * arguments.
     */
    private var id:Long= 0L
    private var issuerBriefPresenter: IssuerBriefPresenter?=null;
    private var subscriptDetailsPresenter: SubscriptDetailsPresenter? = null

    companion object{
       /**
        * Use this factory so that initView can read the id back under the "id" key.
        */
       fun newInstance(id:Long) =IntroductionFragment().apply {
            arguments = Bundle().apply {
                putLong("id",id)
            }
        }
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentIntroductionBinding {
        return FragmentIntroductionBinding.inflate(inflater,viewGroup,false)
    }

    override fun initView() {
        id = arguments?.getLong("id") ?:0L
        getIssuerBrief(id)
        getScriptDetail(id)
    }

    override fun setListener() {

    }

    /**
     * 获取详情
     */
    fun getScriptDetail(id:Long) {


        // The presenter is created on the first request and reused for later calls.
        if (subscriptDetailsPresenter == null) {
            subscriptDetailsPresenter = SubscriptDetailsPresenter(this)
        }
        subscriptDetailsPresenter?.subscriptDetailsFromNet(id, this)
    }

    /**
     * 获取简介
     */
    fun  getIssuerBrief(id:Long) {

        if (issuerBriefPresenter == null) {
            issuerBriefPresenter = IssuerBriefPresenter(this)
        }
        issuerBriefPresenter?.issuerBriefFromNet(id, this)
    }

    override fun showIssuerBriefDetail(data: IssuerBriefBean?) {

        // Each of the four fields falls back to the no_information text when it is null or empty.
        // A null bean or null inner data therefore shows the placeholder in all four views.
        if (data?.data?.issuerName.isNullOrEmpty()){
            mBinding.tvName.text=getString(R.string.no_information)
        }else{
            mBinding.tvName.text=data?.data?.issuerName
        }

        if (data?.data?.issuerBirthday.isNullOrEmpty()){
            mBinding.tvBrief.text=getString(R.string.no_information)
        }else{
            mBinding.tvBrief.text=data?.data?.issuerBirthday
        }

        if (data?.data?.issuerWork.isNullOrEmpty()){
            mBinding.tvWork.text=getString(R.string.no_information)
        }else{
            mBinding.tvWork.text=data?.data?.issuerWork
        }

        if (data?.data?.issuerMainExperience.isNullOrEmpty()){
            mBinding.tvInfo.text=getString(R.string.no_information)
        }else{
            mBinding.tvInfo.text=data?.data?.issuerMainExperience
        }
    }

    override fun showSubscriptDetailsDetail(data: SubscriptDetailsBean?) {
        // Unlike the brief callback, this returns early on a null bean or null inner data and
        // leaves tvTips as it was.
        val details = data?.data ?: return
        if (details.issuerDetails.isNullOrEmpty()){
            // The placeholder is aligned to the end and real details to the start. Gravity is set
            // in both branches so that each call leaves the alignment matching the current text.
            mBinding.tvTips.gravity = Gravity.END
            mBinding.tvTips.text = getString(R.string.no_information)
        }else{
            mBinding.tvTips.gravity = Gravity.START
            mBinding.tvTips.text = details.issuerDetails
        }
    }
}
