/*
 * Hosts two child pages, tagged "invest" and "methods", inside fl_content, and picks which one to
 * show from the user's plan info and position data. On setup it reads cached plan info; if there
 * is some, it loads the position directly, otherwise it loads the plan info first and then the
 * position. A position result shows the invest page, while an empty result switches to the methods
 * page with methodType 1. Every switch passes the current fields to FragTools, so they must be set
 * before setTabSelection runs.
 */
package com.fw.timestore.ui.transaction.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentRegularBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.FragTools
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.utils.SharedPreferenceUtils

class RegularFragment : MyBaseFragment<FragmentRegularBinding>() {

    /**
     * type, date and amount are only passed on to FragTools; nothing in this class assigns them,
     * so they stay null.
     */
    private var type: String? = null
    private var date: String? = null
    private var amount: String? = null
    private var manager: FragmentManager? = null

    /**
     * The child page currently shown; it is hidden before each switch and replaced by the one
     * FragTools returns.
     */
    var currentFrag: MyBaseFragment<*>? = null

    var aipInfoBean: AipInfoBean? = null

    var pageIndex: Int = 0

    var positionBean: AipPositionBean? = null

    var methodType: Int = 0

    companion object {


        /**
         * The position matches the index given to setTabSelection: 0 is "invest" and 1 is
         * "methods".
         */
        val TAG_Home = arrayOf(
            "invest",
            "methods"

        )

        fun newInstance(

        ) = RegularFragment()

    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?

    ): FragmentRegularBinding = FragmentRegularBinding.inflate(inflater, viewGroup, false)

    override fun initView() {
        // Until initView runs, manager is null and setTabSelection does nothing.
        manager = childFragmentManager


        aipInfoBean = SharedPreferenceUtils.getAipInfo()
        if (aipInfoBean != null) {
            getAipPositionInfo(aipInfoBean!!)

        } else {
            getAipInfo()

        }

    }

    override fun setListener() {
    }

    internal fun setTabSelection(index: Int) {
        manager?.let {
            FragTools.hideFragment(it, currentFrag)


            // Any index other than 0 or 1 falls back to the "invest" tag.
            var tag = TAG_Home[0]
            when (index) {
                0 -> {
                    tag = TAG_Home[0]
                }

                1 -> {
                    tag = TAG_Home[1]

                }
            }
            currentFrag = FragTools.getRegularShowFragment(
                it,
                R.id.fl_content,
                tag,
                type,
                date,
                amount,
                methodType,
                pageIndex,
                aipInfoBean,
                positionBean
            )
        }


    }

    private fun getAipInfo() {
        launchAndCollect(
            {
                mViewModel.getAipInfo()
            }, {
                onSuccess = {
                    it?.let {
                        aipInfoBean = it
                        getAipPositionInfo(it)
                    }
                }
            })
    }

    internal fun getAipPositionInfo(aipInfoBean: AipInfoBean) {

        // Unlike getAipInfo, this request runs with a loading indicator.
        launchWithLoadingAndCollect(
            {
                // Positions are looked up by the id of the first stock in the plan info.
                val instrumentId = (aipInfoBean.stocks!![0]).id
                mViewModel.getAipPositionInfo(instrumentId)
            }, {
                onSuccess = {
                    it?.let {

                        positionBean = it
                        setTabSelection(0)
                        // Only the invest page is refreshed after new position data arrives.
                        if (currentFrag is RegularInvestFragment) {
                            currentFrag?.onRefresh()
                        }


                    }
                }
                // With no position data, the methods page opens at pageIndex 0 with methodType set
                // to 1.
                onDataEmpty = {

                    // 空仓时跳转定投方式
                    methodType = 1
                    pageIndex = 0;
                    setTabSelection(1)
                }
            }
        )


    }


    override fun onRefresh() {

    }

    override fun onReceiveEvent(event: EventMessage<*>?) {

        when (event?.code) {
            EventCode.LOGIN_SUCCESS -> {
                // Skipped when the fragment is not attached.
                if (isAdded) {
                    // This is the same choice as in initView, but it uses the plan info held in
                    // memory rather than the cached copy.
                    aipInfoBean?.let {
                        getAipPositionInfo(it)
                    } ?: let {
                        getAipInfo()
                    }

                }
            }


            EventCode.REGULAR_METHODS_PAGE -> {
                // The event carries the page index in secondData and the position in data; both
                // are stored first so setTabSelection forwards them.
                pageIndex = event.secondData as Int
                positionBean = event.data as AipPositionBean
                setTabSelection(1)
            }

            EventCode.REGULAR_INVEST_PAGE -> {
                setTabSelection(0)
            }

            else -> {}
        }
    }


}
