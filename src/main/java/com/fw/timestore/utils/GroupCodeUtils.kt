/*
 * Builds group join codes in the form joinGroup-expiry-groupId-inviteCode, where the expiry is the
 * epoch-millisecond time seven days from now.
 */
package com.fw.timestore.utils

import java.time.LocalDateTime
import java.time.ZoneId

object GroupCodeUtils {

    /**
     * 获取7天后的时间戳（单位：毫秒）
     */
    fun getSevenDaysAfterTimestamp(): Long {
        // toEpochSecond drops the sub-second part, so the result is always a whole second times
        // 1000.
        return LocalDateTime.now()
            .atZone(ZoneId.systemDefault())
            .plusDays(7)
            .toEpochSecond() * 1000
    }

    /**
     * 生成群组码
     * @param groupId 群组ID
     */
    fun getGroupCode(groupId: String, inviteCode: String): String {
        return "joinGroup-${getSevenDaysAfterTimestamp()}-$groupId-$inviteCode"
    }
}
