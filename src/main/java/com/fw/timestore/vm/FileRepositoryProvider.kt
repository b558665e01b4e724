/*
 * Function object that builds a new FileRepository on every call.
 */
package com.fw.timestore.vm

import com.fw.timestore.net.newNet.FileRepository

internal object FileRepositoryProvider : () -> FileRepository {
    override fun invoke(): FileRepository {
        return FileRepository()
    }
}
