package com.fw.timestore.ui.chat.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fw.timestore.ui.chat.bean.IMGroupBean
import com.hyphenate.chat.EMClient

/**
 * Raising version without a migration wipes all cached groups.
 */
@Database(entities = [IMGroupBean::class], version = 15, exportSchema = false)
abstract class GroupDatabase : RoomDatabase() {
    abstract fun groupDao(): GroupDao

    companion object {
        private var mInstance: GroupDatabase? = null
        fun get(context: Context): GroupDatabase {
            if (mInstance == null) {
                // The file is named after the current user, but the instance is cached, so later
                // user changes reuse the first file.
                mInstance = Room.databaseBuilder(context, GroupDatabase::class.java, "${EMClient.getInstance().currentUser}" + "_group_info.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()  // 允许主线程查询
                    .build()
            }
            return mInstance!!
        }

    }
}
