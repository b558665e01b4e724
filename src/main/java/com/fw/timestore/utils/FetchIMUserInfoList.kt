/*
 * A process-wide, synchronized queue of distinct user ids. Producers add ids, a consumer takes
 * them out one at a time in insertion order, and init empties the queue.
 */
package com.fw.timestore.utils

import java.util.LinkedHashSet

/**
 * 待拉取环信用户资料的用户 id 队列（去重），由 FetchIMUserRunnable 分批取出
 */
class FetchIMUserInfoList private constructor() {
    /**
     * LinkedHashSet drops repeated ids and keeps first-insertion order, so getUserId always
     * returns the oldest pending id.
     */
    private val userIds = LinkedHashSet<String>()

    companion object {
        private val instance by lazy { FetchIMUserInfoList() }
        fun get() = instance
    }

    @Synchronized
    fun addUserId(userId: String?) {
        // Null and empty ids are ignored.
        if (!userId.isNullOrEmpty()) userIds.add(userId)
    }

    @Synchronized
    fun getUserSize(): Int = userIds.size

    /** 取出并移除队首的 id，队列为空时返回 null */
    @Synchronized
    fun getUserId(): String? {
        val iterator = userIds.iterator()
        if (!iterator.hasNext()) return null
        return iterator.next().also { iterator.remove() }
    }

    @Synchronized
    fun init() {
        userIds.clear()
    }
}
