/*
 * Loads the words_alpha.txt asset into a hash set once at construction, then answers
 * case-insensitive lookups against it.
 */
package com.fw.timestore.utils

import android.content.Context

class DictionaryChecker(context: Context) {
    private val wordSet = HashSet<String>()

    init {
        val inputStream = context.assets.open("words_alpha.txt")
        // The whole file is read on the constructing thread.
        inputStream.bufferedReader().useLines { lines ->
            lines.forEach { line -> wordSet.add(line.trim().lowercase()) }
        }
    }

    fun isEnglishWord(word: String): Boolean {
        return wordSet.contains(word.trim().lowercase())
    }
}
