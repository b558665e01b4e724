/*
 * Fragment that receives an integer type id through its argument bundle, stores it during view
 * setup and logs every visibility change it is notified of.
 */
package com.fw.timestore.ui.main.fragment.follow

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentFollowBinding

class FollowFragment : MyBaseFragment<FragmentFollowBinding>() {
    /**
     * Defaults to 2 until initView reads the argument.
     */
    private var currentType: Int = 2

    companion object {
        /**
         * Puts typeId in the fragment's arguments so the value outlives system recreation;
         * initView reads it back under the same key.
         */
        fun newInstance(typeId: Int): FollowFragment {
            val fragment = FollowFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFollowBinding {
        return FragmentFollowBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        // Falls back to 2 both when arguments are null and when the key is absent.
        currentType = arguments?.getInt("typeId", 2) ?: 2

    }

    override fun setListener() {}

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("=======", "FollowFragment is ${isVisibleToUser}")
    }


}
