/*
 * Binds chat-history search hits into rows that show the sender, the matched text with the query
 * in orange, and the message day. searchText stores the query that later binds use for the
 * highlight. User data comes from the IM helper's user provider, and the uid is the fallback name.
 * A click reaches the listener only when the item has a conversation and a non-empty message id.
 */
package com.fw.timestore.ui.search.result.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.search.interfaces.SearchResultListener
import com.fw.timestore.ui.search.result.SearchResultBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.setUrlCircle

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class SearchResultHistoryAdapter :
    BaseQuickAdapter<SearchResultBean, BaseViewHolder>(R.layout.item_search_result_history) {

    /**
     * Setting this through searchText does not rebind rows that are already shown.
     */
    private var query: String = ""
    private var searchResultListener: SearchResultListener? = null
    fun searchText(query: String) {
        this.query = query
    }

    override fun convert(helper: BaseViewHolder?, item: SearchResultBean?) {
        val imageAvatar = helper?.getView<ImageView>(R.id.iv_avatar)
        val timeText = helper?.getView<AppCompatTextView>(R.id.tv_time)
        if (item == null) return
        val conversation = item.conversation
        val msgId = item.msgId
        // Reset before the optional time so a recycled row shows no stale date when item.time is
        // null.
        timeText?.text = ""
        item.time?.let { time ->
            timeText?.let {
                timeText.text = convertTimestamp(time)
            }
        }
        // Plain match text comes first. It is replaced below by a highlighted copy only when a
        // user is found.
        helper?.setText(R.id.tv_result, item.matchInfo?.ifEmpty { "" })

        imageAvatar?.setImageDrawable(null)
        val user = IMHelper.get().getUserProvider()?.getUser(item.uid)
        // 没有用户信息或没有匹配内容时显示 uid
        user?.let {
            helper?.setText(R.id.tv_name, user.nickName.ifEmpty { user.uid })
            imageAvatar?.let {
                if (user.userAvatar.isNotEmpty()) {
                    imageAvatar.setUrlCircle(user.userAvatar)
                }
            }

            item.matchInfo?.let { data ->
                val spanText = SpannableString(data)
                val pattern = query
                // This is a case-insensitive search for the first occurrence only. For example,
                // query "ab" in "xAbyab" gives 1, so characters 1 to 3 turn orange.
                val startIndex = data.indexOf(pattern, 0, true)
                if (startIndex != -1) {
                    val endText = startIndex + pattern.length
                    safeSetSpan(
                        spanText,
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                IMHelper.get().getContext(),
                                R.color.orange_ff4700
                            )
                        ),
                        startIndex,
                        endText,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                helper?.setText(R.id.tv_result, spanText)
            }
        } ?: helper?.setText(R.id.tv_name, item.uid)
        helper?.itemView?.setOnClickListener {
            // If either value is null, or the id is empty, the click is ignored.
            if (conversation != null && msgId != null) {
                if (msgId.isEmpty()) return@setOnClickListener
                searchResultListener?.onResultChatHistoryClick(msgId, conversation)
            }
        }
    }

    /**
     * Turns epoch milliseconds into a calendar date in the default time zone. It returns the today
     * string when that date is the current date, and otherwise month-day such as "03-07".
     */
    @SuppressLint("NewApi")
    private fun convertTimestamp(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Calendar months start at zero, so one is added to get LocalDate's 1 to 12 range.
        val localDate = LocalDate.of(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        return if (localDate == LocalDate.now()) {
            mContext.getString(R.string.today)
        } else {
            // 格式化为 MM-dd
            val formatter = DateTimeFormatter.ofPattern("MM-dd")
            return localDate.format(formatter)
        }
    }


    fun setSearchResultEvent(listener: SearchResultListener) {
        this.searchResultListener = listener
    }
}
