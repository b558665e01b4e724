/*
 * Keeps a process-wide registry of open activities, finishes them singly, by class or all at once,
 * and decides whether to prompt for an app update. Activities are held twice: mActivityList has
 * the newest first, and mActivityStack has the newest on top. addActivity fills both collections,
 * but the finish methods differ in which one they read and clear. The update check compares a
 * version string against releaseVersion and limits the prompt by a stored last-shown time.
 */
package com.fw.timestore.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.Log
import com.fw.timestore.utils.SharedPreferenceUtils
import java.util.Stack
import java.util.concurrent.TimeUnit

// MainActivity by name: the screens' base class (through AppManager) must not need the main screen
// class to compile.
private const val MAIN_ACTIVITY = "com.fw.timestore.ui.MainActivity"

class AppManager {

    companion object {
        const val POPUP_INTERVAL_DAYS = 3L
        @Volatile private var sInstance: AppManager? = null

        fun getInstance(): AppManager? {
            if (sInstance == null) {
                synchronized(AppManager::class.java) {
                    if (sInstance == null) {
                        sInstance = AppManager()
                    }
                }
            }
            return sInstance
        }
    }

    private var mActivityList: MutableList<Activity> = ArrayList()
    private var mActivityStack: Stack<Activity>? = Stack()


    //正式版版本号
    private val releaseVersion = "1.8.8.5"
    private val releaseVersionCode = "1885"
    fun getReleaseVersion(): String {
        return releaseVersion
    }
    fun getReleaseVersionCode():String{
        return  releaseVersionCode
    }


    fun addActivity(activity: Activity?) {
        if (activity != null) {
            // The newest activity goes to index 0, which is why currentActivity reads index 0; the
            // stack holds it on top, at its end.
            mActivityList.add(0, activity)
            mActivityStack?.push(activity)
        }
    }

    fun currentActivity(): Activity? {
        return if (mActivityList.size > 0) mActivityList[0] else null
    }

    fun finishOtherActivity(activity: Activity) {
        if (mActivityStack != null)
            // Iterates a copy because finishActivity removes entries from mActivityStack while the
            // loop runs. Walking the stack itself would throw ConcurrentModificationException.
            for (itemActivity in mActivityStack!!.toList()) {
                if (itemActivity != null && itemActivity !== activity) {
                    finishActivity(itemActivity)
                }
            }
    }

    fun finishOtherActivity(cls: Class<*>) {
        if (mActivityStack != null)
            for (activity in mActivityStack!!.toList()) {
                if (activity.javaClass != cls) {
                    finishActivity(activity)
                }
            }
    }

    fun finishActivity() {
        if (mActivityStack != null)
            if (!mActivityStack!!.isEmpty()) {
                // lastElement is the top of the stack, the most recently added activity still held
                // there.
                val activity = mActivityStack!!.lastElement()
                Log.e("apex", "finishActivity " + activity?.javaClass)
                finishActivity(activity)
            }
    }

    fun finishActivity(activity: Activity?) {
        // Only activities held in mActivityList are finished; any other activity is ignored. The
        // stack lets go of it either way (this is also called from each screen's onDestroy).
        mActivityStack?.remove(activity)
        if (!mActivityList.isEmpty() && activity != null && mActivityList.contains(activity)) {
            mActivityList.remove(activity)
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<*>) {
        if (!mActivityList.isEmpty())
            // Walking the indices from the end keeps removeAt from shifting entries that have not
            // been checked yet. Only the list is updated here; the stack keeps its entries.
            for (i in mActivityList.indices.reversed()) {
                if (mActivityList[i].javaClass == cls) {
                    mActivityList[i].finish()
                    mActivityList.removeAt(i)
                }
            }
    }

    fun finishAllActivityExceptMain() {
        // Reads only the stack and removes nothing from either collection. The main screen is
        // matched by class name against MAIN_ACTIVITY.
        if (mActivityStack != null && !mActivityStack!!.isEmpty()) {
            for (i in 0 until mActivityStack!!.size) {
                if (null != mActivityStack!![i] && mActivityStack!![i]!!.javaClass.name != MAIN_ACTIVITY) {
                    mActivityStack!![i]!!.finish()
                }
            }
        }
    }

    fun finishAllActivity() {
        // Every activity except the main one is finished. The whole list is then cleared, the main
        // screen included, and the stack is left as it is.
        if (!mActivityList.isEmpty()) {
            for (activity in mActivityList) {
                if (activity != null && activity.javaClass.name != MAIN_ACTIVITY)
                    activity.finish()
            }
            mActivityList.clear()
        }
    }

    fun isActivityDestroy(context: Context): Boolean {
        val activity = findActivity(context)
        // Starts as true, so a context with no activity in its wrapper chain, such as the
        // application context, counts as destroyed. isDestroyed exists only from API 17, which is
        // why the version check is needed.
        var result = true
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                result = activity.isDestroyed || activity.isFinishing
            } else {
                result = activity.isFinishing
            }
        }
        return result
    }

    private fun findActivity(cont: Context): Activity? {
        // Activity is itself a ContextWrapper, so it has to be tested first. Otherwise the
        // recursion would step past it into its base context.
        if (cont is Activity) {
            return cont
        } else if (cont is ContextWrapper) {
            return findActivity(cont.baseContext)
        }
        return null
    }

    fun exitApp() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
        }

    }

    /** 最新版本号是否大于当前版本号 */
    fun isUpdateRequired(latestVersion: String): Boolean {
        // Part by part as numbers, so "1.8.10.0" is newer than "1.8.8.5"; a missing or non-numeric part counts as 0.
        val latest = latestVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val current = releaseVersion.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(latest.size, current.size)) {
            val diff = latest.getOrElse(i) { 0 } - current.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    /** 满足升级条件后，上次弹窗是否已经超过最小天数 */
    fun shouldShowUpdateDialog( disjunctor: Int): Boolean {
        // 类型为 2 时始终弹窗
        if (disjunctor == 2) return  true
        // 获取上次弹窗时间，不存在时避免空指针异常
        val lastPopTime = SharedPreferenceUtils.appLastPopTime ?: 0L
        val currentTime = System.currentTimeMillis()

        // toDays truncates, so 2.9 days since the last prompt gives 2 and returns false. A stored
        // 0 counts from the epoch and returns true. Nothing here records the new prompt time.
        return TimeUnit.MILLISECONDS.toDays(currentTime - lastPopTime) >= POPUP_INTERVAL_DAYS
    }
}
