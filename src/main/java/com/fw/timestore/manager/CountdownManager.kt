/*
 * Runs per-holder countdowns on the main thread that report the remaining payment time as a
 * localized string, and formats a fixed duration the same way. startCountdown fixes an end time
 * once. A runnable, keyed by holderId in runnableMap, then calls back immediately and every hour
 * until the end passes. At that point it reports "-1" and removes itself. stopCountdown and
 * clearAll cancel pending runs, and formatTime reads the context saved by the latest
 * startCountdown.
 */
package com.fw.timestore.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fw.timestore.R
import java.util.concurrent.ConcurrentHashMap

class CountdownManager {

    private val handler = Handler(Looper.getMainLooper())
    private val runnableMap = ConcurrentHashMap<Int, Runnable>()
    private var context:Context?=null

    fun startCountdown(
        context: Context,
        holderId: Int?,
        durationHours: Int,
        updateCallback: (String) -> Unit
    ) {
        this.context = context
        val currentTimeMillis = System.currentTimeMillis()
        // Hours times 3600 is computed in Int, and multiplying by 1000L turns the result into a
        // Long: 48 hours gives 172,800,000 ms.
        val durationMillis = durationHours*60*60 * 1000L
        val endTimeMillis = currentTimeMillis + durationMillis
        Log.e("apex","durationHours $durationHours  currentTimeMillis:${System.currentTimeMillis()}  endTimeMillis:$durationMillis")
        // A null holderId schedules nothing. An existing countdown for the same holder is stopped
        // first, so only one runs per holder.
        holderId?.let {
            stopCountdown(it)
            val runnable = object : Runnable {
                override fun run() {
                    val remainingTime = endTimeMillis- System.currentTimeMillis()
                    Log.e("apex"," remainingTime:$remainingTime" )
                    if (remainingTime <= 0) {
                        updateCallback("-1")
                        runnableMap.remove(it)
                    } else{
                        updateCallback(formatTime(remainingTime,durationHours))
                        // Storing the same runnable again keeps it findable by stopCountdown
                        // between hourly runs.
                        runnableMap[it]=this
                        handler.postDelayed(this,calculateDelay(remainingTime))
                    }
                }
            }
            runnableMap[it]=runnable
            handler.post(runnable)
        }
    }

    // 每小时刷新一次
    private fun calculateDelay(remainingTime: Long): Long {
        return   60*60 * 1000L
    }


    fun stopCountdown(holderId: Int) {
        val runnable = runnableMap.remove(holderId)
        runnable?.let { handler.removeCallbacks(it) }
    }

    fun clearAll() {
        handler.removeCallbacksAndMessages(null)
        runnableMap.clear()
    }

    private fun formatTime(remainingTime: Long,durationHours:Int): String {
        val totalSeconds = remainingTime / 1000 // Convert milliseconds to seconds
        // Example: 50 hours left is 180000 s, which gives days 2 and hours 2. 30 hours left gives
        // days 1, and that branch shows durationHours rather than the hours remaining. minutes
        // holds only the part within the current hour.
        val days = totalSeconds / (24 * 3600) // Calculate total days
        val hours = (totalSeconds % (24 * 3600)) / 3600 // Calculate hours
        val minutes = (totalSeconds % (24 * 3600) % 3600) / 60 // Calculate minutes
        Log.e("apex","totalSeconds $totalSeconds \n days$days \n hours$hours \n minutes$minutes")

          val result = when {
              days >= 2 -> {
                  context?.getString(R.string.pay_end_time_days_hours,days.toString(), hours.toString())
              }
              days in 1..1 -> {
                  context?.getString(R.string.pay_end_time_hours,durationHours.toString())
              }
              minutes > 0 -> {
                  context?.getString(R.string.pay_end_time_hours, "1")
              }
              else ->  "-1"
          }

        // Returns the literal "null" only when no context has been saved.
        return result?:"null"
    }

    fun formatTimePayTime(
        context: Context,
        durationHours: Int,
    ): String{
        val endTimeMillis =durationHours*60*60 * 1000L
        val totalSeconds = endTimeMillis / 1000
        val days = totalSeconds / (24 * 3600)
        val hours = (totalSeconds % (24 * 3600)) / 3600
        val minutes = (totalSeconds % (24 * 3600) % 3600) / 60

        val result = when {
            days >= 2 -> {
                context.getString(R.string.pay_end_time_days_hours,days.toString(), hours.toString())

            }

            // A durationHours from 1 to 47 gives days of 0 or 1, so this branch shows the hours
            // passed in. Zero or negative hours leave minutes at 0 and fall through to "-1".
            days >= 0 && durationHours>0 -> {
                context.getString(R.string.pay_end_time_hours,durationHours.toString())

            }

            minutes > 0 -> {
                context.getString(R.string.pay_end_time_hours, "1")
            }
            else -> "-1"
        }


        return result
    }

}
