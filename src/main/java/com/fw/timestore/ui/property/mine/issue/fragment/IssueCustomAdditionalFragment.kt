/*
 * Builds a fragment that carries a typeId argument and supplies its view by inflating
 * FragmentCustomAdditionalBinding for MyBaseFragment. Its initView and setListener overrides add
 * nothing.
 */
package com.fw.timestore.ui.property.mine.issue.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentCustomAdditionalBinding

class IssueCustomAdditionalFragment : MyBaseFragment<FragmentCustomAdditionalBinding>() {
    companion object {
        /**
         * Puts typeId under the key "typeId" in the arguments Bundle, so the fragment gets the
         * value back when the system recreates it.
         */
        fun newInstance(typeId:Long):IssueCustomAdditionalFragment{
            val fragment = IssueCustomAdditionalFragment()
            val bundle = Bundle()
            bundle.putLong("typeId",typeId)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentCustomAdditionalBinding {
        // attachToRoot is false because the container only lends layout params; the fragment
        // machinery adds the view itself.
        return FragmentCustomAdditionalBinding.inflate(inflater, viewGroup, false)
    }
    override fun initView() {

    }

    override fun setListener() {

    }
}
