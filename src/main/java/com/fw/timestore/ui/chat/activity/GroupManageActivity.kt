/*
 * Lets a user view and toggle whether joining a group needs approval, and open the group's
 * join-request list. On start it loads the group info through mViewModel and copies
 * needApproveToJoin into the switch. The modifyStatus flag stays false until that load succeeds,
 * so the switch listener sends modifyGroup requests only for changes made after the real state is
 * shown.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityGroupManageBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.utils.ToastUtils

class GroupManageActivity : MyBaseActivity<ActivityGroupManageBinding>() {
    /**
     * Group id from the "id" extra; while it is null, no loading or modifying is done.
     */
    private var mId: String? = ""
    var modifyStatus = false

    override fun getViewBinding(): ActivityGroupManageBinding {
        return ActivityGroupManageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mId = intent.getStringExtra("id")
        getGroupInfo()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_group_manage_back).setOnClickListener { finish() }

        // Passes the same group id on under the "groupId" key.
        findViewById<RelativeLayout>(R.id.rl_group_mange_invite).setOnClickListener {
            val intent = Intent(this, GroupApplyListActivity::class.java)
            intent.putExtra("groupId", mId)
            startActivity(intent)
        }

        findViewById<Switch>(R.id.sw_group_manage).setOnCheckedChangeListener { _, isCheck ->
            val id = mId ?: return@setOnCheckedChangeListener
            // Drops every change made before the group info arrived, including the one caused by
            // copying needApproveToJoin into the switch.
            if (!modifyStatus) return@setOnCheckedChangeListener
            launchWithLoadingAndCollect(this, {
                Log.i("tag", "id:$id" + " isCheck:$isCheck")
                mViewModel.modifyGroup(id, isCheck)
            }, {
                // A toast appears only when the request finished without error, and its text
                // follows the new switch state.
                onComplete = { error ->
                    if (!error) {
                        Log.i("tag", "更新成功")
                        if (isCheck) {
                            ToastUtils.showShort(getString(R.string.entry_approval_opened))
                        } else {
                            ToastUtils.showShort(getString(R.string.entry_approval_closed))
                        }
                    }
                }
            })
        }
    }

    private fun getGroupInfo() {
        val id = mId ?: return
        launchWithLoadingAndCollect(this, {
            mViewModel.getGroupInfo(id)
        }, {
            onSuccess = { result ->
                if (result != null) {
                    // This is set before modifyStatus turns true, so the listener returns early
                    // for this change and no modify request goes out.
                    findViewById<Switch>(R.id.sw_group_manage).isChecked = result.needApproveToJoin
                    modifyStatus = true
                }
            }
            // This unlocks the switch even if the result was null, as long as the request reported
            // no error.
            onComplete = { error ->
                if (!error) {
                    modifyStatus = true
                }
            }
        })
    }
}
