/*
 * Callbacks fired when history is cleared or one stored query tag is tapped.
 */
package com.fw.timestore.ui.search.interfaces

interface SearchHistoryListener {
    fun onSearchHistoryClearClick()

    fun onSearchHistoryTagClick(tag: String)
}
