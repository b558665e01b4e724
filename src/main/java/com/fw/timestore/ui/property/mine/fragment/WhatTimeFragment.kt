/*
 * Inflates FragmentWhatTimeBinding and shows it as a fixed screen, because initView and
 * setListener do nothing, so no data is fetched, no arguments are read and no listeners are
 * attached.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentWhatTimeBinding

/**
 * 什么是时间
 */
class WhatTimeFragment : MyBaseFragment<FragmentWhatTimeBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentWhatTimeBinding {
        return FragmentWhatTimeBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
    }

    override fun setListener() {

    }

}
