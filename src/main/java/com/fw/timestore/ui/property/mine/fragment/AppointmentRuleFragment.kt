/*
 * Hosts an appointment rules screen: it only inflates its view binding, and its view setup and
 * listener hooks are left empty.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentAppointmentRuleBinding

class AppointmentRuleFragment :

    MyBaseFragment<FragmentAppointmentRuleBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?
    ): FragmentAppointmentRuleBinding {
        // Passing false leaves attaching the inflated view to the parent for the fragment to
        // handle.
        return FragmentAppointmentRuleBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {

    }

    override fun setListener() {
    }

}
