/*
 * Wraps one multi-process MMKV instance in a lazily created singleton that stores strings:
 * conversation data, group member data under caller-chosen keys, and issuer member data under a
 * fixed key. Every getter returns an empty string when the store is null or the key holds no
 * value, so callers never receive null. Every setter and remover does nothing when the store is
 * null.
 */
package com.fw.timestore.utils

import com.tencent.mmkv.MMKV

class MmkvDB private constructor() {

    /**
     * MMKV must already be initialized when the first get() call constructs this. Multi-process
     * mode lets other processes of the app read the same values.
     */
    private val mMMKV: MMKV? = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)

    /**
     * 保存会话数据
     */
    fun setConversationData(value: String?) {
        if (mMMKV != null) {
            mMMKV.encode(SP_CONVERSATION, value)
        }
    }

    val conversationData: String
        get() {
            if (mMMKV != null) {
                return mMMKV.decodeString(
                    SP_CONVERSATION,
                    ""
                )
                    ?: ""
            }
            return ""
        }

    /**
     * 通过群ID 保存当前群的用户数据
     *
     */
    fun setGroupMemberData(key: String, value: String?) {
        if (mMMKV != null) {
            mMMKV.encode(key, value)
        }
    }


    /**
     * Removes whatever is stored under this key, the same key that setGroupMemberData and
     * getGroupMemberData take.
     */
    fun clearGroupMemberData(groupId: String) {
        if (mMMKV != null) {
            mMMKV.removeValueForKey(groupId)
        }
    }

    fun getGroupMemberData(key: String): String {
        if (mMMKV != null) {
            return mMMKV.decodeString(
                key,
                ""
            )
                ?: ""
        }
        return ""
    }

    /**
     * 保存发行人成员数据
     */
    fun saveIssuerMembers(value: String?) {
        if (mMMKV != null) {
            mMMKV.encode("issuer_members", value)
        }
    }

    fun clearIssuerMembers() {
        if (mMMKV != null) {
            mMMKV.removeValueForKey("issuer_members")
        }
    }

    /**
     * 获取发行人的信息
     *
     * @return
     */
    fun getIssuerMembers(): String {
        if (mMMKV != null) {
            return mMMKV.decodeString(
                "issuer_members",
                ""
            )
                ?: ""
        }
        return ""
    }

    companion object {
        private const val SP_CONVERSATION: String = "sp_conversation"
        private var instance: MmkvDB? = null

        private val singleton: MmkvDB?
            get() {
                if (instance == null) instance = MmkvDB()
                return instance
            }

        /**
         * 获取 MmkvDB 单例
         *
         * @return
         */
        @Synchronized
        fun get(): MmkvDB {
            return singleton!!
        }
    }
}
