/*
 * Shows centered toast messages. Three of the entry points put the text in a white-on-dark
 * TextView that replaces the toast's view, while showShort with a resource ID uses a plain
 * makeText toast. init stores a fallback Context for calls that pass none, so it must run before
 * any call that relies on it. Both showLong variants re-post themselves to the main looper when
 * called from another thread; the showShort variants do not. showToastShort inflates a layout
 * instead and, below Android 9, wraps the toast's internal handler so a BadTokenException during
 * display is dropped.
 */
package com.fw.timestore.utils

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication

class ToastUtils {
    companion object {
        /**
         * Lives for the whole process and is used whenever a caller's context is null.
         */
        private var mContext: Context? = null

        fun init(context: Context) {
            mContext = context
        }

        /**
         * 简化方法，默认使用mContext
         */
        fun showShort(msg: String?) {
            // Passes a null context, so the TextView is built from mContext.
            showShort(null, msg)
        }

        /**
         * 显示一个标准样式的短时长的消息。
         *
         * @param context     Java 上下文
         * @param text        要显示的文本
         */
        fun showShort(context: Context? = null, text: String?) {
            if (TextUtils.isEmpty(text))
                return

            // Both anchors stay 0 and only feed setGravity, so the toast sits exactly at the
            // center.
            var anchorX = 0
            var anchorY = 0
            val myApplication = MyApplication.getInstance()

            // The Toast is created from the application context with no text, because the custom
            // TextView replaces the default view.
            val toast = Toast(myApplication?.applicationContext)
            toast.duration = Toast.LENGTH_SHORT
            //设置显示的位置
            toast.setGravity(Gravity.CENTER, anchorX, anchorY)
            //准备布局中的控件
            val tv_toast = TextView(context ?: mContext)
            tv_toast.setBackgroundResource(R.drawable.share_toast_black_bg)
            tv_toast.textSize = 16f

            tv_toast.setTextColor(Color.WHITE)
            tv_toast.text = text
            tv_toast.setPadding(10, 10, 10, 10)
            toast.setView(tv_toast)
            toast.show()
        }

        fun showToastShort(context: Context?, text: String?) {
            // Unlike showShort, a null context makes this return silently instead of falling back
            // to mContext.
            if (TextUtils.isEmpty(text) || context == null) return
            val mToast = Toast(context)
            //加载toast布局文件
            val view =
                LayoutInflater.from(context).inflate(R.layout.ts_toast_layout, null)
            mToast.view = view
            // The inflated ts_toast_layout must contain a TextView with id tv_toast for this
            // lookup to succeed.
            val tv_toast: TextView = view.findViewById(R.id.tv_toast)
            // 设置 toast 的显示位置
            mToast.setGravity(Gravity.CENTER, 0, 0)
            tv_toast.text = text
            //处理部分机型上Toast显示时的窗口异常
            hookToast(mToast)
            mToast.show()
        }

        fun showLong(context: Context? = null, text: String?) {
            // Any exception while building or showing is caught and dropped, so callers never see
            // a failure.
            try {
                if (TextUtils.isEmpty(text))
                    return
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    // The re-posted call passes the looper check on the main thread, so the toast
                    // is built and shown once, there.
                    Handler(Looper.getMainLooper()).post { showLong(context, text) }
                    return
                }

                var anchorX = 0
                var anchorY = 0
                val myApplication = MyApplication.getInstance()

                // makeText is given null text because its view is replaced with the styled
                // TextView below.
                val toast = Toast.makeText(myApplication?.applicationContext, null, Toast.LENGTH_LONG)
                //设置显示的位置
                toast.setGravity(Gravity.CENTER, anchorX, anchorY)
                //准备布局中的控件
                val tv_toast = TextView(context ?: mContext)
                tv_toast.setBackgroundResource(R.drawable.share_toast_black_bg)
                tv_toast.textSize = 16f

                tv_toast.setTextColor(Color.WHITE)
                tv_toast.text = text
                tv_toast.setPadding(10, 10, 10, 10)
                toast.setView(tv_toast)

                // Showing a Toast needs a Looper on the calling thread. Calls from other threads
                // are posted to the main thread above, so this runs on the main looper.
                toast.show()
            } catch (e: Exception) {
            }
        }


        fun showShort(context: Context? = null, resId: Int) {
            // Shows the platform's standard toast layout at its default position, on the calling
            // thread, with no thread check.
            Toast.makeText(context ?: mContext, resId, Toast.LENGTH_SHORT).show()
        }

        fun showLong(context: Context?, resId: Int) {
            try {
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    Handler(Looper.getMainLooper()).post { showLong(context, resId) }
                    return
                }
                val application = MyApplication.getInstance()
                val toast = Toast.makeText(application?.getApplicationContext(), null, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)

                // Only the passed context is used here, with no fallback to mContext, and the text
                // is resolved through that same context.
                val tv_toast = TextView(context)
                tv_toast.setBackgroundResource(R.drawable.share_toast_black_bg)
                tv_toast.setTextSize(16f)
                tv_toast.setTextColor(Color.WHITE)
                tv_toast.setText(context?.getResources()?.getText(resId))
                tv_toast.setPadding(10, 10, 10, 10)
                toast.setView(tv_toast)
                toast.show()
            } catch (e: Exception) {
            }
        }

        /**
         * 在Android 9以下替换Toast内部的Handler，拦截显示时的BadTokenException
         *
         * @param toast
         */
        private fun hookToast(toast: Toast) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.P) {
                return
            }
            try {
                // Reaches the private field mTN and then its mHandler. If a device lacks either
                // field, the exception is printed and the toast keeps its own handler.
                val field = Toast::class.java.getDeclaredField("mTN")
                field.isAccessible = true
                val mTN = field[toast]
                val mTNField = mTN.javaClass.getDeclaredField("mHandler")
                mTNField.isAccessible = true
                val mHandler = mTNField[mTN] as Handler

                // The proxy is written back into the same field, so later messages to that field
                // are handled by HandlerProxy.handleMessage.
                mTNField[mTN] = HandlerProxy(mHandler)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }

        /**
         * The no-argument Handler constructor binds the proxy to the calling thread's looper. Each
         * message goes to the original handler's handleMessage, and only BadTokenException is
         * caught.
         */
        private class HandlerProxy(private val mHandler: Handler) : Handler() {

            override fun handleMessage(msg: Message) {
                try {
                    mHandler.handleMessage(msg)
                } catch (e: WindowManager.BadTokenException) {
                    // 窗口令牌失效时忽略
                }

            }
        }
    }

}
