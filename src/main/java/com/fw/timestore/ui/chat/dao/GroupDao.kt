/*
 * Defines Room access to the im_group table. Inserts overwrite conflicting rows. Deletes go by
 * entity or by group_id. Reads return every row, one row by id, or the rows matching a list of
 * ids.
 */
package com.fw.timestore.ui.chat.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fw.timestore.ui.chat.bean.IMGroupBean

@Dao
interface GroupDao {
    /**
     * With REPLACE, a group whose key already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllGroups(groupList: List<IMGroupBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGroup(user: IMGroupBean)

    /**
     * Room matches the row by the entity's primary key, and nothing is removed if no row matches.
     */
    @Delete
    fun removeGroup(user: IMGroupBean)

    @Query("DELETE FROM im_group WHERE group_id = :groupId")
    fun removeGroupById(groupId: String)

    @Query("SELECT * FROM im_group")
    fun getAllGroups(): List<IMGroupBean>

    /**
     * Returns null when no row has this group_id.
     */
    @Query("SELECT * FROM im_group WHERE group_id = :groupId")
    fun getGroupById(groupId: String): IMGroupBean?

    @Query("SELECT * FROM im_group WHERE group_id IN (:groupIds)")
    fun getGroupsByIds(groupIds: List<String>): List<IMGroupBean>
}
