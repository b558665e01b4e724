/*
 * Keeps four separate recent-search lists (general, home, trade, chat) in one private preferences
 * file, each under its own key as one comma-joined string. Each save method reads its list through
 * the matching getter, moves the query to the front, trims to a cap and writes it back, so the
 * newest query is always first. Clear methods remove only their own key.
 */
package com.fw.timestore.ui.search.history

import android.content.Context
import android.content.SharedPreferences

class SearchHistoryManager(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE)
    /**
     * One editor is created once and reused by every method; each apply() takes effect in memory
     * at once and is written to disk in the background.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()


    fun saveSearchHistory(query: String) {
        // Dropping existing copies first keeps each query once: with [a, b, c], saving b gives [a,
        // c], then [b, a, c] after the insert below.
        val history = getSearchHistory().filter { it != query }.toMutableList()
        history.add(0, query) // 新的搜索记录添加到列表顶部
        if (history.size > 10) {
            history.subList(10, history.size).clear() // 只保留最近的10条记录
        }
        editor.putString("history", history.joinToString(","))
        editor.apply()
    }

    fun getSearchHistory(): List<String> {
        val history = sharedPreferences.getString("history", "") ?: return mutableListOf()
        // Splitting an empty string yields one empty element, which the filter drops, so a missing
        // key reads as an empty list; a stored query containing a comma comes back as several
        // entries.
        return history.split(",").filter { it.isNotEmpty() }
    }

    fun clearSearchHistory() {
        editor.remove("history")
        editor.apply()
    }


    fun saveHomeSearchHistory(query: String) {
        val history = getHomeSearchHistory().filter { it != query }.toMutableList()
        history.add(0, query) // 新的搜索记录添加到列表顶部
        if (history.size > 10) {
            history.subList(10, history.size).clear() // 只保留最近的10条记录
        }
        editor.putString("home_history", history.joinToString(","))
        editor.apply()
    }

    fun getHomeSearchHistory(): List<String> {
        val history = sharedPreferences.getString("home_history", "") ?: return mutableListOf()
        return history.split(",").filter { it.isNotEmpty() }
    }

    fun clearHomeSearchHistory() {
        editor.remove("home_history")
        editor.apply()
    }

    fun saveTradeSearchHistory(query: String) {
        val history = getTradeSearchHistory().filter { it != query }.toMutableList()
        history.add(0, query) // 新的搜索记录添加到列表顶部
        // Only trade history keeps up to 30 entries; the other three lists stop at 10.
        if (history.size > 30) {
            history.subList(30, history.size).clear() // 只保留最近的30条记录
        }
        editor.putString("trade_history", history.joinToString(","))
        editor.apply()
    }

    fun getTradeSearchHistory(): List<String> {
        val history = sharedPreferences.getString("trade_history", "") ?: return mutableListOf()
        return history.split(",").filter { it.isNotEmpty() }
    }

    fun clearTradeSearchHistory() {
        editor.remove("trade_history")
        editor.apply()
    }



    fun saveChatSearchHistory(query: String) {
        val history = getChatSearchHistory().filter { it != query }.toMutableList()
        history.add(0, query) // 新的搜索记录添加到列表顶部
        if (history.size > 10) {
            history.subList(10, history.size).clear() // 只保留最近的10条记录
        }
        editor.putString("chat_history", history.joinToString(","))
        editor.apply()
    }

    fun getChatSearchHistory(): List<String> {
        val history = sharedPreferences.getString("chat_history", "") ?: return mutableListOf()
        return history.split(",").filter { it.isNotEmpty() }
    }

    fun clearChatSearchHistory() {
        editor.remove("chat_history")
        editor.apply()
    }

}
