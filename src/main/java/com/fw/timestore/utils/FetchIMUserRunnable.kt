/*
 * Runs an endless polling loop that needs its own thread. Each pass takes up to 100 queued user
 * ids from FetchIMUserInfoList and requests their profiles asynchronously from the Hyphenate user
 * info manager. Results are saved to UserDatabase and IMHelper's userMap, and then an
 * UPDATE_USER_INFO event is posted. When the queue is empty the loop sets its stop flag and calls
 * infoList.init(), then idles until setStop(false) clears the flag. Because requests do not block,
 * a new batch can be sent every 500 ms before earlier callbacks arrive.
 */
package com.fw.timestore.utils

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.dao.UserDatabase
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.util.EMLog

class FetchIMUserRunnable : Runnable {
    /**
     * Volatile so that a setStop call from another thread is seen by the polling loop.
     */
    @Volatile
    private var isStop = false
    /**
     * Also written by the callbacks, but the loop overwrites it at the start of every pass before
     * using it.
     */
    private var size = 0
    private val TAG = FetchIMUserRunnable::class.java.simpleName
    private var infoList: FetchIMUserInfoList = FetchIMUserInfoList.get()

    companion object {
        // The lazy singleton makes setStop and run act on the same flag and queue.
        private val instance by lazy { FetchIMUserRunnable() }
        fun get() = instance
    }

    override fun run() {
        // Keeps polling; fetching resumes whenever the stop flag is cleared again
        while (true) {
            if (!isStop) {
                size = infoList.getUserSize()
                if (size > 0) {
                    // At most 100 user ids per request
                    if (size > 100) {
                        size = 100
                    }
                    // Each slot takes one getUserId() call. With 250 queued ids, this pass sends a
                    // batch of 100.
                    var userIds: Array<String?> = arrayOfNulls<String?>(size)
                    for (i in 0 until size) {
                        userIds[i] = infoList.getUserId()
                    }
                    EMClient.getInstance().userInfoManager()
                        .fetchUserInfoByUserId(userIds, object : EMValueCallBack<Map<String, EMUserInfo>> {
                            override fun onSuccess(userInfo: Map<String, EMUserInfo>) {
                                EMLog.i(TAG, "fetchUserInfoByUserId userInfo:" + userInfo.keys)
                                if (!userInfo.isEmpty()) {
                                    warpEMUserInfo(userInfo)
                                } else {
                                    EMLog.e(TAG, "fetchUserInfoByUserId userInfo is null")
                                }
                                size = infoList.getUserSize()
                            }

                            override fun onError(error: Int, errorMsg: String) {
                                EMLog.e(TAG, "fetchUserInfoByUserId  error" + error + "  errorMsg" + errorMsg)
                                size = infoList.getUserSize()
                            }
                        })
                } else {
                    // An empty queue pauses fetching and calls init on the list. The loop keeps
                    // sleeping until the flag is cleared.
                    isStop = true
                    infoList.init()
                }
            }
            // Waits between rounds, so the loop does not hold a CPU core while there is nothing to
            // fetch.
            Thread.sleep(500)
        }
    }

    fun setStop(isStop: Boolean) {
        this.isStop = isStop
    }

    /**
     * For each non-null profile, this keeps the stored remark only if it is non-empty, otherwise
     * it uses "". It stamps the current time, then saves the result to the database and the
     * in-memory map. isTag is set for null entries too, so every call made on a non-empty map
     * posts the update event.
     */
    private fun warpEMUserInfo(userInfo: Map<String, EMUserInfo>) {
        var isTag = false
        for (key in userInfo.keys) {
            val info = userInfo[key]
            if (info == null) {
                isTag = true
            } else {
                val userDao = UserDatabase.get(IMHelper.get().getContext()).userDao()
                val user = userDao.getUserById(info.userId)
                val imUserBean: IMUserBean
                if (user == null || user.remark.length <= 0) {
                    imUserBean = IMUserBean(info.userId, info.nickname, info.avatarUrl, "", System.currentTimeMillis())
                } else {
                    imUserBean = IMUserBean(info.userId, info.nickname, info.avatarUrl, user.remark, System.currentTimeMillis())
                }

                UserDatabase.get(IMHelper.get().getContext()).userDao().saveUser(imUserBean)
                IMHelper.get().userMap[info.userId] = imUserBean
                isTag = true
            }
        }
        if (isTag) {
            val msg = EventMessage(EventCode.UPDATE_USER_INFO, "")
            EventBusUtils.post(msg)
        }
        EMLog.e(TAG, " warpEMUserInfo userId:" + userInfo.keys + "  end")
    }

}
