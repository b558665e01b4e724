/*
 * Function object that builds a new TimeRepository on every call.
 */
package com.fw.timestore.vm

import com.fw.timestore.net.newNet.TimeRepository

internal object TimeRepositoryProvider : () -> TimeRepository {
    override fun invoke(): TimeRepository {
        return TimeRepository()
    }
}
