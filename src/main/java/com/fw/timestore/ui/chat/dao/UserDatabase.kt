package com.fw.timestore.ui.chat.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.hyphenate.chat.EMClient

/**
 * 环信用户信息缓存（昵称、头像、备注），按当前登录用户分库
 */
@Database(entities = [IMUserBean::class], version = 1, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    companion object {
        private var mInstance: UserDatabase? = null
        private var mUser: String? = null
        fun get(context: Context): UserDatabase {
            val user = EMClient.getInstance().currentUser
            if (mInstance == null || mUser != user) {
                mInstance?.close()
                mUser = user
                mInstance = Room.databaseBuilder(context, UserDatabase::class.java, "${user}" + "_user_info.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()  // 允许主线程查询
                    .build()
            }
            return mInstance!!
        }

    }
}
