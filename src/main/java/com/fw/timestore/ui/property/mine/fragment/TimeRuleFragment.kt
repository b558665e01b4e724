/*
 * Inflates FragmentTimeRuleBinding as a static screen: initView and setListener are empty, so the
 * layout shows with no data loading, no listeners and no arguments read.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTimeRuleBinding

class TimeRuleFragment : MyBaseFragment<FragmentTimeRuleBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTimeRuleBinding {
        return FragmentTimeRuleBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
    }

    override fun setListener() {
    }
}
