/*
 * Shows one of three rule pages, chosen by the integer "type" extra. initView places the matching
 * fragment in the frame layout and sets the title text to match. The back button closes the
 * screen.
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRulePromptBinding
import com.fw.timestore.ui.property.mine.fragment.AppointmentRuleFragment
import com.fw.timestore.ui.property.mine.fragment.TimeRuleFragment
import com.fw.timestore.ui.property.mine.fragment.WhatTimeFragment

class RulePromptActivity : MyBaseActivity<ActivityRulePromptBinding>() {

    private var type = 0
    private val manager: FragmentManager = supportFragmentManager
    /**
     * Begun once when the activity object is created, and a transaction can be committed only
     * once, so only one branch of initView commits it.
     */
    private val transaction: FragmentTransaction = manager.beginTransaction()

    override fun getViewBinding(): ActivityRulePromptBinding {
        return ActivityRulePromptBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra reads as 0, so the what-time page is the default.
        type = intent.getIntExtra("type", 0)
        // Values 0, 1 and 2 each pick a fragment and title; any other value, e.g. 5, matches no
        // branch, leaving the frame empty, the title unchanged and the transaction uncommitted.
        when (type) {
            0 -> {
                transaction.replace(R.id.frame_layout, WhatTimeFragment())
                transaction.commit()
                findViewById<TextView>(R.id.tv_name).text = getString(R.string.what_time_store)
            }

            1 -> {
                transaction.replace(R.id.frame_layout, TimeRuleFragment())
                transaction.commit()
                findViewById<TextView>(R.id.tv_name).text = getString(R.string.time_trading_rule)
            }

            2 -> {
                transaction.replace(R.id.frame_layout, AppointmentRuleFragment())
                transaction.commit()
                findViewById<TextView>(R.id.tv_name).text = getString(R.string.appointment_rule)
            }
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
