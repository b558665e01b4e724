package com.fw.timestore.ui.main

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.ui.main.adapter.VoteAddAdapter
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.ToastUtils
import com.luck.picture.lib.utils.visible
import dev.xesam.android.toolbox.timer.CountTimer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {
    /*倒计时*/
    private var countTimer: CountTimer? = null
    private var picMark: Boolean? = false


    private var extType: Int = 0

    private var voteAddAdapter: VoteAddAdapter? = null


    /**
     * One hour in milliseconds (3,600,000), matching the "3600s" label shown when the limit is
     * hit.
     */
    private var maxRecordTime: Int = 1000 * 60 * 60

    internal var finishmillisFly: Long = 0

    private var shareTradeContent:String = ""

    // 是否正在删除目标
    private var isDeletingTarget:Boolean = false

    internal var visible: Int = 0

    private val onClickListener: View.OnClickListener


    override fun setListener(){

        getMViewBinding()?.tvClose?.setOnClickListener(onClickListener)

        getMViewBinding()?.tvSend?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivVoteUp?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivAddImage?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivAddVideo?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivAddVoice?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivAddVote?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivRecordAudioDefault?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivRecordAudioDelete?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivRecordAudioSave?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivRecordAudioPlay?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivAudioPlay?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivVoteDel?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivAudioDel?.setOnClickListener(onClickListener)

        getMViewBinding()?.tvDrafts?.setOnClickListener(onClickListener)

        getMViewBinding()?.llRadius?.setOnClickListener(onClickListener)

        getMViewBinding()?.llPaySetting?.setOnClickListener(onClickListener)

        getMViewBinding()?.llPayTime?.setOnClickListener(onClickListener)

        getMViewBinding()?.tvSaveDrafts?.setOnClickListener(onClickListener)

        getMViewBinding()?.llLocal?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivTradeClose?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivCashClose?.setOnClickListener(onClickListener)

        getMViewBinding()?.ivOpenClose?.setOnClickListener(onClickListener)

        countTimer = object : CountTimer(100) {
            override fun onStart(millisFly: Long) {
            }

            override fun onTick(millisFly: Long) {
                // Keeps the latest elapsed value so it is still available after the timer stops.
                finishmillisFly = millisFly
                getMViewBinding()?.tvRecordTime?.text = (NumberChangeUitls.addDotsLastThree(millisFly.toString())) + "s"
                getMViewBinding()?.tvAudioTime?.text = (NumberChangeUitls.addDotsLastThree(millisFly.toString())) + "s"
                // Once elapsed time reaches the limit, the timer is cancelled before recording
                // stops, so no further ticks update the labels.
                if (maxRecordTime <= millisFly){
                    //声音时长
                    getMViewBinding()?.tvAudioTime?.text = "3600s"
                    getMViewBinding()?.tvAudioTime?.text = "3600s"
                    getMViewBinding()?.llRecordDefault?.visibility = View.VISIBLE
                    getMViewBinding()?.rlSeekbar?.visibility = View.GONE
                    //录音波形显示
                    getMViewBinding()?.rlAudio?.visible()
                    getMViewBinding()?.sbBarAudio?.progress = 0
                    countTimer?.cancel()
                    stopRecordAudio()

                }
            }

            override fun onPause(millisFly: Long) {
            }

            override fun onResume(millisFly: Long) {
            }

            override fun onCancel(millisFly: Long) {
            }
        }

        voteAddAdapter?.setOnItemChildClickListener { adapter, view, position ->
            this?.hintKbTwo()
            when(view.id){
                R.id.tv_del -> {
                    // Deletion is allowed only while more than two options exist, so at least two
                    // always remain.
                    if ((getMViewBinding()?.rvVoteAdd?.adapter as VoteAddAdapter).itemCount > 2) {
                        //大于2项的时候进行删除
                        (getMViewBinding()?.rvVoteAdd?.adapter as VoteAddAdapter).data.removeAt(position)
                        (getMViewBinding()?.rvVoteAdd?.adapter as VoteAddAdapter).notifyDataSetChanged()
                        // After a removal, the add button shows again once four or fewer options
                        // remain.
                        if ((getMViewBinding()?.rvVoteAdd?.adapter as VoteAddAdapter).itemCount > 4) {
                            //选项超过4项时隐藏添加选项按钮
                            getMViewBinding()?.ivVoteUp?.visibility = View.GONE
                        } else {
                            //返回添加按钮可视
                            getMViewBinding()?.ivVoteUp?.visibility = View.VISIBLE
                        }
                    } else {
                        //小于等于二项的时候提示错误信息
                        ToastUtils.showToast(
                            "投票选项最少为二项",
                        )
                    }
                }
            }
        }

        findViewById<EditText>(R.id.et_content).setOnClickListener {
            this?.hintKbTwo()
        }

        findViewById<LinearLayout>(R.id.root_view).viewTreeObserver?.addOnGlobalLayoutListener{
            // 父布局的变量值
            val mViewBounds = Rect()
            val rootWidth = visible - (getMViewBinding()?.viGuide?.height ?: 0)
            getMViewBinding()?.rv?.getWindowVisibleDisplayFrame(mViewBounds)
            // The ratio compares the expected content height with the bottom of the visible frame.
            // For example, 2000 / 1200 ≈ 1.67, which is treated as the keyboard being open. While
            // visible is still 0, the ratio is zero or negative, so the keyboard is never
            // detected.
            val ratio = rootWidth.toDouble() / mViewBounds.bottom.toDouble()
            printLog("logText", "ratio -> $ratio")
            // A threshold of 1.02 tolerates about 2% of height difference without counting it as
            // the keyboard.
            val isKeyboard = ratio > 1.02
            // Exactly one of rv and rv2 is visible at a time: rv2 while the keyboard is up, rv
            // otherwise.
            getMViewBinding()?.rv2?.visibility = if (isKeyboard) View.VISIBLE else View.GONE
            getMViewBinding()?.rv?.visibility = if (isKeyboard) View.GONE else View.VISIBLE

        }
        //输入框自动弹出键盘
        lifecycleScope.launch {
            // lifecycleScope cancels this if the activity is destroyed before the delay ends.
            delay(300)
            // 显示可用的键盘
            if (extType == 1){
                // extType 1 puts focus on the vote input instead of the content input.
                getMViewBinding()?.etVote?.let { showKeyboard(it) }
            }else{
                getMViewBinding()?.etContent?.let { showKeyboard(it) }
            }
        }
        // picMark mirrors the switch and is only ever set to true or false here.
        getMViewBinding()?.swMark?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                picMark = true
            }else{
                picMark = false
            }
        }
        // 添加文本变化监听器
        getMViewBinding()?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 仅在删除操作时检查目标字符串
                if (count > 0 && !isDeletingTarget) {
                    val contentLength = s.toString().length
                    if (contentLength > 0) {
                        val content = s.toString()
                        val cursorPosition = getMViewBinding()?.etContent?.selectionStart
                        // Only the first occurrence of the target is considered.
                        val index = content.indexOf(shareTradeContent)
                        // 检查是否包含目标字符串
                        if (shareTradeContent.isNotEmpty() && index >= 0) {
                            // Set before setText, because setText fires this watcher again. The
                            // flag stops that nested call from re-running the removal. It stays
                            // set until afterTextChanged, even when neither branch removes
                            // anything.
                            isDeletingTarget = true
                            if (cursorPosition != null) {
                                // A cursor strictly inside the target removes the whole target.
                                // With "ab#tag# cd" and target "#tag#" at index 2, cursor
                                // positions 3 to 6 qualify.
                                if (cursorPosition > index && cursorPosition < index + shareTradeContent.length) {
                                    val cutContent = content.removeRange(index, index + shareTradeContent.length).toString()
                                    getMViewBinding()?.etContent?.setText(cutContent)
                                    getMViewBinding()?.etContent?.setSelection(cutContent.length)
                                } else {
                                    // 光标前以目标字符串结尾时删除目标字符串
                                    val cutContent2 = content.substring(0, cursorPosition)
                                    // The text before the cursor must end with a space and with
                                    // the target. Then the last target-length characters of the
                                    // full content are cut.
                                    if (cutContent2.isNotEmpty() && cutContent2[cutContent2.length - 1].toString() == " ") {
                                        if (cutContent2.endsWith(shareTradeContent)) {
                                            val cutContent3 = content.substring(0, content.length - shareTradeContent.length)
                                            getMViewBinding()?.etContent?.setText(cutContent3)
                                            getMViewBinding()?.etContent?.setSelection(cutContent3.length)
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 不需要在 onTextChanged 中做处理
            }

            // Runs after every edit, including those made by setText above, so the next deletion
            // is checked again.
            override fun afterTextChanged(s: Editable?) {
                // 重置标志
                isDeletingTarget = false
            }
        })



    }
}
