/*
 * Creates a file inside a folder, making the folder first when it is missing, and deletes files by
 * path.
 */
package com.fw.timestore.utils

import java.io.File

object FileServiceUtils {
    /**
     * 在 folder 下建文件 fileName（目录不存在时先创建），返回该文件
     */
    fun CreatFolderInAPP(folder: String, fileName: String): File? {
        val dir = File(folder)
        // null is returned only when the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) return null
        val file = File(dir, fileName)
        // An existing file is returned as it is, with its contents kept.
        if (!file.exists()) file.createNewFile()
        return file
    }

    /**
     * 删除 path 指向的文件，返回是否已删除
     */
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        // Returns false for a null or empty path and for a file that does not exist.
        return file.exists() && file.delete()
    }
}
