package com.fw.timestore.ui.main

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import java.util.ArrayList
import java.util.LinkedList

class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {
    private var screenHeight = 0 //屏幕高度
    private var isKeyBoardVisible = false
    private var voteAddAdapter: VoteAddAdapter? = null
    private var voteAddList: MutableList<VoteAddBean> = ArrayList()
    private var editVote = true
    private var picMark = true

    /**
     * 关闭键盘
     */
    private fun hideSoftKeyboard(view: EditText, toggle: Boolean = false) {
        if (isKeyBoardVisible) KeyboardUtils.hideSoftKeyboard(this, view, toggle)
    }

    /**
     * 打开键盘
     */
    private fun showKeyboard(view: EditText, toggle: Boolean = false) {
        // Skips when the keyboard is already up, based on the layout listener's flag.
        if (isKeyBoardVisible) return
        KeyboardUtils.showKeyboard(this, view, toggle)
    }

    override fun ActivityPublicTrendsBinding.setListener() {
        voteAddAdapter?.setOnItemChildClickListener { mAdapter, view, position ->
                if (OneClickUtils.isFastClick()) return@setOnItemChildClickListener
                if (view.id == R.id.iv_add_delete) {
                    //添加或删除
                    if(!editVote){
                        // While editVote is false, both adding and deleting are blocked.
                        ToastUtils.showShort(getString(R.string.voting_options_do_not_support_modification_for_time_being))
                        return@setOnItemChildClickListener
                    }
                    // A tap on the last row adds a row while fewer than 5 exist (position < 4). A
                    // tap on any other row deletes it.
                    if ((position == voteAddList.size - 1) && position < 4) { //添加
                        // Collects what has been typed into each row's EditText, so the text
                        // survives setList and the full rebind.
                        val voteStrList: MutableList<String?> = LinkedList()
                        if ((voteAddAdapter != null)) {
                            for (i in 0 until voteAddAdapter!!.itemCount) {
                                if (voteAddAdapter != null) {
                                    val editT = voteAddAdapter?.getViewByPosition(
                                        mViewBinding?.rvVote,
                                        i,
                                        uni.app.R.id.et_content
                                    )
                                    if (editT != null) {
                                        val eTemp = editT as EditText?
                                        voteStrList.add(eTemp!!.text.toString())
                                    }
                                } //拿到每个条目的edittext的内容
                            }
                        }
                        // Adding from position 3 makes the fifth and final row. It gets type
                        // false, so no add control remains at the limit.
                        if (position == 3) {
                            voteAddList.add(VoteAddBean(false, ""))
                        } else {
                            voteAddList.add(VoteAddBean(true, ""))
                        }
                        // Every row but the new last one switches to false, leaving only the new
                        // row with the add control.
                        val voteCount = voteAddList.size -1
                        for ( i in 0 until voteCount){
                            voteAddList[i].type = false
                        }
                        // The new row starts empty, which keeps voteStrList the same length as
                        // voteAddList.
                        voteStrList.add("")

                        if (voteAddAdapter != null) {
                            voteAddAdapter!!.setList(voteStrList)
                        }
                        if (voteAddAdapter != null) {
                            voteAddAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        //删除
                        val voteStrList: MutableList<String?> = LinkedList()
                        if ((voteAddAdapter != null)) {
                            for (i in 0 until voteAddAdapter!!.itemCount) {
                                if (voteAddAdapter != null) {
                                    val editT = voteAddAdapter?.getViewByPosition(
                                        mViewBinding?.rvVote,
                                        i,
                                        uni.app.R.id.et_content
                                    )
                                    if (editT != null) {
                                        val eTemp = editT as EditText?
                                        voteStrList.add(eTemp!!.text.toString())
                                    }
                                } //拿到每个条目的edittext的内容
                            }
                        }
                        // The same index is removed from both lists so texts and row types stay
                        // aligned.
                        voteStrList.removeAt(position)
                        voteAddList.removeAt(position)
                        // After a delete there are fewer than 5 rows, so the last row gets the add
                        // control back. For example, 5 rows minus one gives 4, and row 3 shows
                        // add.
                        if(voteAddList.size < 5){
                            voteAddList.last().type = true
                        }
                        if (voteAddAdapter != null) {
                            voteAddAdapter!!.setList(voteStrList)
                        }
                        if (voteAddAdapter != null) {
                            voteAddAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }

        llRecord.setOnClickListener {
            val et = findViewById<EditText>(R.id.et_content)
            showKeyboard(et)
            // Opening text input closes the recording panel.
            if (findViewById<RelativeLayout>(R.id.rl_record_auido).visibility == View.VISIBLE) {
                findViewById<RelativeLayout>(R.id.rl_record_auido).gone()
            }
        }

        //根据可见区域高度判断键盘是否显示
        findViewById<LinearLayout>(R.id.root_view).viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            findViewById<LinearLayout>(R.id.root_view).getWindowVisibleDisplayFrame(rect)
            // The keyboard counts as shown when the root height minus the visible frame height
            // exceeds a third of screenHeight. For example, 2000 − 1200 = 800.
            if ((findViewById<LinearLayout>(R.id.root_view).rootView.height - (rect.bottom -  rect.top)) > screenHeight / 3) {
                //显示键盘
                if (!isKeyBoardVisible) {
                    isKeyBoardVisible = true
                }
            } else {
                //隐藏键盘
                if (isKeyBoardVisible) {
                    isKeyBoardVisible = false
                }
            }
        }

        cbPictureMark.setOnCheckedChangeListener { compoundButton, aBoolean ->
            picMark = aBoolean
        }
    }
}
