/*
 * Loads, batch-saves and clears recent search titles in the recentItem table.
 */
package com.telvinia.store.ui.storesearch.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentItemDao {
    /**
     * With no ORDER BY, the rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM recentItem")
    fun getAll(): List<RecentItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<RecentItemEntity>?)

    @Query("DELETE FROM recentItem")
    fun deleteAll()
}
