/*
 * Shows a read-only preview of an issuer's introduction, filled first from values passed when the
 * fragment is created and then, if requested, from a network result. newInstance packs the values
 * into the arguments bundle, and initView reads them back and sets the matching text views.
 * getIssuerBrief starts a request through a lazily created presenter. showIssuerBriefDetail, the
 * contract's view callback, overwrites every field with the result.
 */
package com.fw.timestore.ui.property.mine.issue.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPreviewIntroductionBinding
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerBriefPresenter
import com.fw.timestore.utils.SharedPreferenceUtils

class PreViewIntroductionFragment : MyBaseFragment<FragmentPreviewIntroductionBinding>(),
    IssuerBriefContract.IIssuerBriefView {
    private var issuerBriefPresenter: IssuerBriefPresenter? = null
    private var id: Long = 0
    /**
     * Each string defaults to empty, so initView's isNotEmpty checks keep the layout's own text
     * when a value was never supplied.
     */
    private var issuerBirthday: String = ""
    private var issuerWork: String = ""
    private var issuerAWord: String = ""
    private var issuerMainExperience: String = ""
    private var issuerDetails: String = ""
    companion object {
        /**
         * The bundle keys written here must match those read in initView; for example issuerWork
         * is stored under "issuerWork" and ends up in tvWork.
         */
        fun newInstance(
            id: Long,
            issuerBirthday: String,
            issuerWork: String,
            issuerAWord: String,
            issuerMainExperience: String,
            issuerDetails: String
        ): PreViewIntroductionFragment {
            val fragment = PreViewIntroductionFragment()
            val args = Bundle()
            args.putLong("id", id)
            args.putString("issuerBirthday", issuerBirthday)
            args.putString("issuerWork", issuerWork)
            args.putString("issuerAWord", issuerAWord)
            args.putString("issuerMainExperience", issuerMainExperience)
            args.putString("issuerDetails", issuerDetails)
            fragment.arguments = args
            return fragment
        }
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPreviewIntroductionBinding {
        // Passing false returns the root unattached; the parent only supplies layout params.
        return FragmentPreviewIntroductionBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // A missing bundle or key becomes an empty string rather than null.
        issuerBirthday = arguments?.getString("issuerBirthday") ?: ""
        issuerWork = arguments?.getString("issuerWork") ?: ""
        issuerAWord = arguments?.getString("issuerAWord") ?: ""
        issuerMainExperience = arguments?.getString("issuerMainExperience") ?: ""
        issuerDetails = arguments?.getString("issuerDetails") ?: ""

        // The name comes from the stored user's nickname, not from the arguments; a null or empty
        // nickname leaves tvName unchanged.
        var name = SharedPreferenceUtils.userInfo.data?.nickName
        if(name?.isNotEmpty() == true ){
            mBinding?.tvName?.text  = name
        }
        if (issuerBirthday.isNotEmpty()){
            // The birthday value is shown in tvBrief.
            mBinding?.tvBrief?.text  = issuerBirthday
        }
        if (issuerWork.isNotEmpty()){
            mBinding?.tvWork?.text  = issuerWork
        }
        if (issuerDetails.isNotEmpty()){
            // Details go to tvTips and main experience to tvInfo.
            mBinding?.tvTips?.text  = issuerDetails
        }
        if (issuerMainExperience.isNotEmpty()){
            mBinding?.tvInfo?.text  = issuerMainExperience
        }

    }

    /**
     * The presenter is built on the first call and reused after that; this fragment is passed both
     * to its constructor and to the request.
     */
    fun getIssuerBrief(id: Long){
        if(issuerBriefPresenter == null){
            issuerBriefPresenter = IssuerBriefPresenter(this)
        }
        issuerBriefPresenter?.let {
            it.issuerBriefFromNet(id,this)
        }
    }
    /**
     * Unlike initView, every field is always set: a null bean, null data or an empty value shows
     * no_information. Here achievements, not details, fill tvTips.
     */
    override fun showIssuerBriefDetail(bean: IssuerBriefBean?) {
        if (bean?.data?.issuerName.isNullOrEmpty()){
            mBinding?.tvName?.text = getString(R.string.no_information)
        }else {
            mBinding?.tvName?.text = bean?.data?.issuerName
        }
        if (bean?.data?.issuerBirthday.isNullOrEmpty()){
            mBinding?.tvBrief?.text = getString(R.string.no_information)
        }else {
            mBinding?.tvBrief?.text = bean?.data?.issuerBirthday
        }
        if (bean?.data?.issuerWork.isNullOrEmpty()){
            mBinding?.tvWork?.text = getString(R.string.no_information)
        }else {
            mBinding?.tvWork?.text = bean?.data?.issuerWork
        }
        if (bean?.data?.issuerMainAchievements.isNullOrEmpty()){
            // context?.getString yields null text when the fragment has no context, while the
            // other branches use the fragment's getString.
            mBinding?.tvTips?.text = context?.getString(R.string.no_information)
        }else {
            mBinding?.tvTips?.text = bean?.data?.issuerMainAchievements
        }
        if (bean?.data?.issuerMainExperience.isNullOrEmpty()){
            mBinding?.tvInfo?.text = getString(R.string.no_information)
        }else {
            mBinding?.tvInfo?.text = bean?.data?.issuerMainExperience
        }
    }


    /**
     * Left empty because this screen registers no listeners.
     */
    override fun setListener() {

    }

}
