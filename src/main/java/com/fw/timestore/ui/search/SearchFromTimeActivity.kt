/*
 * A calendar picker that opens the chat at the first message of a chosen day. initView reads the
 * conversation id, type and optional sender, then collects the distinct days on which messages
 * exist, filtered by sender when one is given. A decorator colours those days, and picking a day
 * searches the database for one message from that day's local midnight onward. If a message is
 * found and the day is in the collected set, ChatActivity starts with that message's id. The last
 * picked day is selected again on resume.
 */
package com.fw.timestore.ui.search

import android.content.Intent
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySearchFromTimeBinding
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.utils.TimeFormatUtils
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Calendar

// views of activity_search_from_time (were kotlinx.android.synthetic properties)
private val SearchFromTimeActivity.materialCalendarView get() = mViewBinding!!.materialCalendarView
private val SearchFromTimeActivity.iv_back get() = mViewBinding!!.ivBack

class SearchFromTimeActivity : MyBaseActivity<ActivitySearchFromTimeBinding>() {

    /**
     * mId, mChatType and mFromId are set in initView and read again when a day is picked.
     */
    private var mId = ""
    private var mChatType = EMConversation.EMConversationType.Chat
    private var mFromId = ""
    private var conversation: EMConversation? = null
    private var hasDateList = mutableListOf<String>()
    private var searchTopMsgIdByTime = ""
    private var selectedDate: CalendarDay? = null

    override fun getViewBinding() = ActivitySearchFromTimeBinding.inflate(layoutInflater)

    override fun initView() {
        mId = intent.getStringExtra("id") ?: ""
        // Any chatType other than "chat", including a missing one, is treated as a group chat.
        mChatType = if (((intent.getStringExtra("chatType") ?: "") == "chat")) EMConversation.EMConversationType.Chat else EMConversation.EMConversationType.GroupChat
        mFromId=intent.getStringExtra("fromId") ?: ""

        getHistoryMessage()
        materialCalendarView.setWeekDayLabels(arrayOf(getString(R.string.sun),getString(R.string.mon),getString(R.string.tue),getString(R.string.wed),getString(R.string.thur),getString(R.string.fri),getString(R.string.sat)))
        materialCalendarView.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).commit()
    }

    private fun getHistoryMessage() {
        // If no conversation is returned, no days are collected and picking a day does nothing,
        // since the search below is skipped.
        conversation = EMClient.getInstance().chatManager().getConversation(mId, mChatType)
        if(mFromId.isNotEmpty()){
            conversation?.allMessages?.forEach {
                if (it.from==mFromId){
                    // Days are keyed by the string from stampToDateYYMMDD; the decorator and the
                    // pick check compare with the same format.
                    val date = TimeFormatUtils.stampToDateYYMMDD(it.msgTime.toString())
                    hasDateList.add(date)
                }
            }
            // distinct keeps one entry per day, so ten messages on one day leave one string.
            hasDateList = hasDateList.distinct().toMutableList()
        }else{
            conversation?.allMessages?.forEach {
                val date = TimeFormatUtils.stampToDateYYMMDD(it.msgTime.toString())
                hasDateList.add(date)
            }
            hasDateList = hasDateList.distinct().toMutableList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the highlight of the picked day when returning from ChatActivity.
        updateSelectedDateView()
    }

    private fun updateSelectedDateView() {
        selectedDate?.apply {
            materialCalendarView.setDateSelected(this, true)
        }
    }


    override fun setListener() {
        // One Intent is reused for every pick; each successful pick overwrites its three extras.
        val intent = Intent(this, ChatActivity::class.java)
        materialCalendarView.setOnDateChangedListener { widget, date, selected ->
            selectedDate = date
            val calendar = Calendar.getInstance()
            calendar.set(date.year, date.month, date.day)
            Log.e("apex", "year:" + date.year+ "  month:" + date.month+ "  day:" + date.day)
            // Calendar.getInstance carries the current time of day, so hour through millisecond
            // are zeroed to reach local midnight.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            // Local midnight of the picked day. With midnight at 1,700,000,000,000 ms this
            // gives 1,700,000,000,000.
            val selectTimeTamp = calendar.time.time
            Log.e("apex", "selectTimeTamp: $selectTimeTamp")


            // 从该时间起按 DOWN 方向查找一条消息
            val messages = conversation?.searchMsgFromDB("", selectTimeTamp, 1, if(mFromId.isEmpty()) null else mFromId, EMConversation.EMSearchDirection.DOWN)
            messages?.let {
                // The mapped list is only used for logging.
                val list =it.map {message->
                    Log.e("apex", "${message.msgId} - ${message.msgTime} - $message")
                }
                val currentDate = TimeFormatUtils.stampToDateYYMMDD(date.date.time.toString())
                Log.e("apex", "当前有数据的日期：$hasDateList - 当前选中的日期：$currentDate")
                // Both checks are needed: the search can return a message from a later day, and
                // the day set rejects a picked day with no messages of its own, which then shows a
                // toast.
                if (it.isNotEmpty() && hasDateList.contains(currentDate)) {
                    searchTopMsgIdByTime = it[0].msgId
                    Log.e("apex", "searchTopMsgIdByTime:$searchTopMsgIdByTime")
                    intent.putExtra("search_msgId", searchTopMsgIdByTime)
                    intent.putExtra("id", mId)
                    // The type extra is "chat" for one-to-one conversations and "group" otherwise.
                    intent.putExtra("type", if (mChatType == EMConversation.EMConversationType.Chat) "chat" else "group")

                    startActivity(intent)
                }else ToastUtils.showShort(getString(R.string.no_info_is_available_for_that_date))
            }
        }

        materialCalendarView.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                return day?.let {
                    // A day is coloured only when its date string is among the days that have
                    // messages.
                    val istoday = hasDateList.contains(TimeFormatUtils.stampToDateYYMMDD(it.date.time.toString()))
                    istoday
                } ?: false
            }

            override fun decorate(view: DayViewFacade?) {
                view?.addSpan(ForegroundColorSpan(ContextCompat.getColor(this@SearchFromTimeActivity, R.color.orange_ff4700)))
            }
        })


        iv_back.setOnClickListener {
            // The stored pick is cleared before the screen closes.
            selectedDate = null
            finish()
        }
    }
}
