package com.fw.timestore.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Returns an identifier for this device that stays the same from call to call.
 */
object InfoUtils {
    /**
     * 设备标识：ANDROID_ID；取不到时用首次生成并保存的 UUID
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // ANDROID_ID is used whenever it is non-empty.
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE)
        // Otherwise a UUID is generated on the first call and stored under "device_id", and later
        // calls return that stored value. apply writes the value asynchronously.
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }
}
