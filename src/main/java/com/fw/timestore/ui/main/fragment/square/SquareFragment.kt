/*
 * A fragment inflated from FragmentSquareBinding that receives a typeId integer through its
 * arguments Bundle.
 */
package com.fw.timestore.ui.main.fragment.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSquareBinding

/**
 * 广场
 */
class SquareFragment : MyBaseFragment<FragmentSquareBinding>() {

    companion object {

        /**
         * Storing typeId in the arguments Bundle under key "typeId" lets it survive fragment
         * recreation, unlike a constructor parameter.
         */
        fun newInstance(typeId: Int): SquareFragment {
            val fragment = SquareFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSquareBinding {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentSquareBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {

    }

    override fun setListener() {

    }
}
