/*
 * Process-wide state: the Hyphenate connection flag, an Rx event bus, and a toast helper that can
 * be called from any thread.
 */
package com.fw.timestore.utils

import com.fw.timestore.event.EventCode
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * IMHelper 发出的会话变化事件，收到后会话列表重新加载（与获取会话列表成功同码）
 */
const val HYPHENATE_CONVERSATION_LISTENER = EventCode.FETCH_CONVERSATIONS

/**
 * 全局状态：环信连接状态、事件总线、提示
 */
object GlobalDataUtils {

    /** 多端事件（如联系人被删除）总线 */
    val mRxBus = RxBus()

    /** 环信是否已连接 */
    @Volatile
    var hyphenateConnected = false
        private set

    fun updateHyphenateConnectStatus(connected: Boolean) {
        hyphenateConnected = connected
    }

    /** 在主线程弹出提示 */
    fun showMessage(message: String) {
        // Posting to a Handler on the main looper lets the toast be shown from whatever thread
        // calls this.
        android.os.Handler(android.os.Looper.getMainLooper()).post { ToastUtils.showShort(message) }
    }

    class RxBus {
        /**
         * toSerialized makes onNext calls from several threads arrive one at a time. A
         * PublishSubject hands each event only to observers subscribed at that moment.
         */
        private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

        fun post(event: Any) {
            bus.onNext(event)
        }
    }
}
