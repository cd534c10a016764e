/*
 * One recentItem row: a title plus a key that Room generates when id is 0.
 */
package com.telvinia.store.ui.storesearch.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recentItem")
data class RecentItemEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val title: String,
)
