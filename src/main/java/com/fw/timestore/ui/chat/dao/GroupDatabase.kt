/*
 * Keeps one Room database for IMGroupBean rows for each EMClient user. get() caches the instance
 * in the companion and reuses it until the current user string differs. It then closes the old
 * instance and opens another.
 */
package com.fw.timestore.ui.chat.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fw.timestore.ui.chat.bean.IMGroupBean
import com.hyphenate.chat.EMClient

/**
 * Any version change without a migration drops and recreates the tables, so the cached groups are
 * lost.
 */
@Database(entities = [IMGroupBean::class], version = 15, exportSchema = false)
abstract class GroupDatabase : RoomDatabase() {
    abstract fun groupDao(): GroupDao

    companion object {
        private var mInstance: GroupDatabase? = null
        private var mUser: String? = null
        fun get(context: Context): GroupDatabase {
            // The string template turns a null currentUser into the text "null", which then names
            // the file like any other user.
            val user = "${EMClient.getInstance().currentUser}"
            if (mInstance == null || mUser != user) {
                // Callers still holding the previous instance get a closed database after a user
                // switch.
                mInstance?.close()
                // The file is named after the current user, and the instance is rebuilt when
                // the user changes.
                mUser = user
                mInstance = Room.databaseBuilder(context, GroupDatabase::class.java, user + "_group_info.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()  // 允许主线程查询
                    .build()
            }
            // The branch above assigns the instance whenever it was null.
            return mInstance!!
        }

    }
}
