/*
 * Defines Room access to the im_user table. It mirrors the group access interface and adds a query
 * for ids whose record_time has aged past a limit.
 */
package com.fw.timestore.ui.chat.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fw.timestore.ui.chat.bean.IMUserBean

@Dao
interface UserDao {
    /**
     * REPLACE makes a repeated save of the same user overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllUsers(userList: List<IMUserBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUser(user: IMUserBean)

    @Delete
    fun removeUser(user: IMUserBean)

    @Query("DELETE FROM im_user WHERE user_id = :userId")
    fun removeUserById(userId: String)

    @Query("SELECT * FROM im_user")
    fun getAllUsers(): List<IMUserBean>

    /**
     * Returns null when no row has this user_id.
     */
    @Query("SELECT * FROM im_user WHERE user_id = :userId")
    fun getUserById(userId: String): IMUserBean?

    @Query("SELECT * FROM im_user WHERE user_id IN (:userIds)")
    fun getUsersByIds(userIds: List<String>): List<IMUserBean>

    /**
     * Returns ids where currentTime minus record_time exceeds during, with all three values in the
     * same unit. For example, currentTime 1000 and during 300 select rows whose record_time is
     * below 700.
     */
    @Transaction
    @Query("SELECT user_id FROM im_user WHERE :currentTime - record_time > :during")
    fun getExpiredUsers(during:Long, currentTime:Long):List<String>
}
