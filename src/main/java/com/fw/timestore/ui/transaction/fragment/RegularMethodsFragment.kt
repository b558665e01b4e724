/*
 * Hosts a two-tab pager of regular-investment screens and picks its child fragments from the
 * "type" argument. initView reads the arguments that newInstance packed. For type 0 it builds an
 * update tab and a single tab, with back and share shown; for any other type it builds a create
 * tab and a single tab, with both hidden. It then selects the tab at index. Back posts a
 * REGULAR_INVEST_PAGE event, share opens RegularShareActivity, and a REGULAR_METHODS_PAGE event
 * updates index and positionBean, rebuilding the pager into the type 0 layout when type is 1.
 */
package com.fw.timestore.ui.transaction.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentRegularMethodsBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.fragment.regular.RegularInvestmentFragment
import com.fw.timestore.ui.main.fragment.regular.RegularShareActivity
import com.fw.timestore.ui.main.fragment.regular.SingleRegularFragment
import com.fw.timestore.ui.main.fragment.regular.UpdateRegularFragment
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RegularMethodsFragment : MyBaseFragment<FragmentRegularMethodsBinding>() {

    private lateinit var singleRegularFragment: SingleRegularFragment
    private lateinit var regularInvestmentFragment: RegularInvestmentFragment
    private lateinit var updateRegularFragment: UpdateRegularFragment

    /**
     * Only onReceiveEvent changes type after initView, setting it from 1 to 0 once the pager has
     * been rebuilt; index is the tab position to select, 0 being the first tab.
     */
    private var type = 0
    private var index = 0
    private var aipInfoBean : AipInfoBean? = null
    private var positionBean : AipPositionBean? = null
    private var stockBean : AipStockBean? = null

    /**
     * type 0 修改已有定投，其他值新建定投
     */
    companion object {
        /**
         * Stores all four arguments under the same keys initView reads back; null beans are stored
         * as null.
         */
        fun newInstance(type: Int, index: Int, aipInfoBean: AipInfoBean?, positionBean: AipPositionBean?): RegularMethodsFragment {
            var fragment = RegularMethodsFragment()
            var bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("index", index)
            bundle.putSerializable("aipInfoBean", aipInfoBean)
            bundle.putSerializable("positionBean", positionBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        type = arguments?.getInt("type") ?: 0
        index = arguments?.getInt("index") ?: 0
        // This cast is to non-null AipInfoBean, so a missing or null "aipInfoBean" argument throws
        // here. The following step takes the first entry of its stocks list, which get(0) needs to
        // be non-empty, while positionBean uses a nullable cast and may stay null.
        aipInfoBean = arguments?.getSerializable("aipInfoBean") as AipInfoBean
        positionBean = arguments?.getSerializable("positionBean") as AipPositionBean?

        stockBean = aipInfoBean?.stocks?.get(0)


        // Tab titles in pager order: the adapter and the TabLayoutMediator both use this array, so
        // position 0 is regular_investment and position 1 is single_regular_investment.
        val ss = arrayOf(
            getString(R.string.regular_investment),
            getString(R.string.single_regular_investment)
        )
        val fragments: Array<Fragment>
        if(type == 0 ){
            mBinding.ivBack.visible()
            mBinding.ivShare.visible()

            singleRegularFragment = SingleRegularFragment()
            updateRegularFragment = UpdateRegularFragment()
            // Both child fragments get this same Bundle object as their arguments.
            val bundle = Bundle()
            bundle.putSerializable("aipInfoBean", aipInfoBean)
            bundle.putSerializable("positionBean", positionBean)
            bundle.putString("container", "fragment")
            singleRegularFragment.arguments =bundle
            updateRegularFragment.arguments = bundle
            fragments = arrayOf(
                updateRegularFragment,singleRegularFragment
            )
        }else{
            mBinding.ivBack.gone()
            mBinding.ivShare.gone()

            singleRegularFragment = SingleRegularFragment()
            regularInvestmentFragment = RegularInvestmentFragment()
            val bundle = Bundle()
            bundle.putSerializable("aipInfoBean", aipInfoBean)
            // In the create branch, "type" holds the serializable string "create" and "first" is
            // true; no positionBean is passed.
            bundle.putSerializable("type", "create")
            bundle.putString("container", "fragment")
            bundle.putBoolean("first",true)
            singleRegularFragment.arguments =bundle
            regularInvestmentFragment.arguments = bundle
            fragments = arrayOf(
                regularInvestmentFragment,singleRegularFragment
            )
        }

        // With no attached activity, the adapter is null and the pager gets no pages.
        val adapter = activity?.let { ContentPagerAdapter(it,  fragments, ss) }
        mBinding.vpMain.adapter = adapter
        TabLayoutMediator(mBinding.tbTitle, mBinding.vpMain) { tab: TabLayout.Tab, position: Int ->
            tab.text = ss[position]
        }.attach()
        // Selection comes after attach(), because the mediator creates the tabs from the adapter;
        // an index outside 0..1 gives null and nothing is selected.
        mBinding.tbTitle.getTabAt(index)?.select()
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener {
            // Posts empty-string data, so whatever subscribes to REGULAR_INVEST_PAGE decides what
            // back does.
            val message = EventMessage<String>(EventCode.REGULAR_INVEST_PAGE, "")
            EventBusUtils.post(message)
        }

        mBinding.ivShare.setOnClickListener {
            // Ignores taps that OneClickUtils reports as too quick, so repeated taps don't open
            // the share screen twice.
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }

            // Sharing needs a stock; without a positionBean a placeholder position is built,
            // otherwise the real one is sent.
            if (stockBean != null) {
                if (positionBean == null) {
                    var intent = Intent(activity, RegularShareActivity::class.java)
                    intent.putExtra("stockBean", stockBean)

                    var userInfo =  SharedPreferenceUtils.getUserInfo()
                    var data : UserInfoBean.Data? = userInfo.data

                    // The placeholder carries only the stored user's avatar and the stock name,
                    // with every other field zero or empty; if the user info has no data or
                    // avatar, bean is null and a null "positionBean" extra is sent.
                    val bean = data?.userAvatar?.let {
                        AipPositionBean(
                            0.0, 0, 0, 0, 0.0, it, 0.0, "", 0, "", 0.0, 0.0,
                            0,                0, 0.0, "", "", "", "", 0, 0, stockBean!!.name, 0
                        )
                    }

                    intent.putExtra("positionBean", bean)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                } else {
                    if (positionBean != null) {
                        var intent = Intent(activity, RegularShareActivity::class.java)
                        intent.putExtra("stockBean", stockBean)

                        positionBean.let {
                            intent.putExtra("positionBean", it)
                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                        }
                    }
                }
            }
        }
    }

    /**
     * secondData must be an Int and data an AipPositionBean, or the casts below throw.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        event?.apply {
            if (this.code == EventCode.REGULAR_METHODS_PAGE) {
                index = this.secondData as  Int
                positionBean = (event.data as  AipPositionBean)
                // For example, an event with secondData 1 while type is 1 sets type to 0 and
                // replaces the adapter with update and single fragments that carry the received
                // position, then selects tab 1. When type is not 1, only the tab changes and the
                // existing children keep their old arguments.
                if (type == 1){
                    type = 0
                    val ss = arrayOf(
                        getString(R.string.regular_investment),
                        getString(R.string.single_regular_investment)
                    )
                    mBinding.ivBack.visible()
                    mBinding.ivShare.visible()
                    singleRegularFragment = SingleRegularFragment()
                    updateRegularFragment = UpdateRegularFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("aipInfoBean", aipInfoBean)
                    bundle.putSerializable("positionBean", positionBean)
                    bundle.putString("container", "fragment")
                    singleRegularFragment.arguments =bundle
                    updateRegularFragment.arguments = bundle
                    var fragments = arrayOf<Fragment>(
                        updateRegularFragment,singleRegularFragment
                    )
                    val adapter = activity?.let { ContentPagerAdapter(it,  fragments, ss) }
                    mBinding.vpMain.adapter = adapter
                    TabLayoutMediator(mBinding.tbTitle, mBinding.vpMain) { tab: TabLayout.Tab, position: Int ->
                        tab.text = ss[position]
                    }.attach()
                }
                mBinding.tbTitle.getTabAt(index)?.select()
            }
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentRegularMethodsBinding {
        // Inflates with the fragment's own layoutInflater instead of the inflater parameter, and
        // does not attach to viewGroup.
        return FragmentRegularMethodsBinding.inflate(layoutInflater)
    }


}
