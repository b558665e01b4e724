/*
 * Binds location search results into rows with a title, an address and a selection mark. The first
 * item of the data list gets a blue title and a visible city bar, and its title is never
 * highlighted. The query from setSearchQuery highlights the first case-insensitive match in titles
 * and addresses. setSelectIndex marks one row. Both setters rebind every row. Taps on a row report
 * its position and item to the listener, and taps on the city bar call the city callback.
 */
package com.fw.timestore.ui.search.result.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.search.interfaces.SearchLocalListener
import com.fw.timestore.ui.search.result.SearchLocalBean
import com.fw.timestore.utils.safeSetSpan

class SearchResultLocalAdapter :
    BaseQuickAdapter<SearchLocalBean, BaseViewHolder>(R.layout.item_search_result_local) {

    private var searchResultListener: SearchLocalListener? = null
    private var searchQuery: String = ""
    /**
     * Starts at -1 so no row shows the mark until setSelectIndex is called.
     */
    private var currentSelectedIndex: Int = -1

    override fun convert(helper: BaseViewHolder?, item: SearchLocalBean?) {
        val title = helper?.getView<TextView>(R.id.tv_title)
        val address = helper?.getView<TextView>(R.id.tv_address)
        val select = helper?.getView<ImageView>(R.id.iv_select)

        val cityLayout = helper?.getView<ConstraintLayout>(R.id.cl_city)
        val cityNames = helper?.getView<TextView>(R.id.tv_city)
        val topLayout = helper?.getView<ConstraintLayout>(R.id.cl_top_layout)
        // Hidden by default so recycled rows do not keep the city bar or the mark. Only the first
        // row turns the bar back on.
        cityLayout?.visibility = View.GONE
        select?.visibility = View.INVISIBLE
        item?.let {
            // The position comes from indexOf, which uses equals. If two items are equal, both get
            // the index of the first one and both take the first-row styling.
            if (getPosition(item) == 0) {
                title?.setTextColor(ContextCompat.getColor(mContext, R.color.blue_429af1))
                cityLayout?.visibility = View.VISIBLE
                cityNames?.text = item.city
            } else {
                title?.setTextColor(ContextCompat.getColor(mContext, R.color.text_color))
            }

            if (item.title.isNotEmpty()) {
                val spanTitle = SpannableString(item.title)
                if (searchQuery.isNotEmpty()) {
                    // The first row's title stays plain, while the address below is highlighted in
                    // every row.
                    if (getPosition(item) != 0) {
                        val startIndex = item.title.indexOf(searchQuery, 0, true)
                        if (startIndex != -1) {
                            safeSetSpan(
                                spanTitle,
                                ForegroundColorSpan(mContext.getColor(R.color.orange_ff4700)),
                                startIndex,
                                startIndex + searchQuery.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                title?.visibility = View.VISIBLE
                title?.text = spanTitle
            } else {
                title?.visibility = View.GONE
            }

            if (item.position.isNotEmpty()) {
                val spanPosition = SpannableString(item.position)
                if (searchQuery.isNotEmpty()) {
                    val startIndex = item.position.indexOf(searchQuery, 0, true)
                    if (startIndex != -1) {
                        safeSetSpan(
                            spanPosition,
                            ForegroundColorSpan(mContext.getColor(R.color.orange_ff4700)),
                            startIndex,
                            startIndex + searchQuery.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                address?.visibility = View.VISIBLE
                address?.text = spanPosition
            } else {
                address?.visibility = View.GONE
            }


            // Compared with the index in the data list, not the holder's adapter position.
            if (getPosition(item) == currentSelectedIndex) {
                select?.visibility = View.VISIBLE
            } else {
                select?.visibility = View.INVISIBLE
            }
        }

        topLayout?.setOnClickListener {
            // The position is looked up when the tap happens, not when the row is bound. With a
            // null item, the listener gets -1.
            searchResultListener?.onItemSelect(getPosition(item), item)
        }
        cityLayout?.setOnClickListener {
            searchResultListener?.onCityClickListener()
        }
    }

    /**
     * Rebinds all rows so the highlights match the new query. An empty query turns highlighting
     * off.
     */
    fun setSearchQuery(query: String) {
        this.searchQuery = query
        notifyDataSetChanged()
    }

    fun setSelectIndex(index: Int) {
        this.currentSelectedIndex = index
        notifyDataSetChanged()
    }

    fun setSearchResultEvent(listener: SearchLocalListener) {
        this.searchResultListener = listener
    }
    /**
     * This is a linear search of mData. It returns -1 for a null item, a null or empty list, or an
     * item that is not in the list.
     */
    private fun getPosition(item: SearchLocalBean?): Int {
        if (item == null) return -1
        if (mData != null && mData.isNotEmpty()) {
            return mData.indexOf(item)
        }
        return -1
    }
}
