/*
 * Room database holding recent items and last viewed products, with one DAO for each table and
 * Converters for the localized text columns.
 */
package com.telvinia.store.ui.storesearch.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [
        RecentItemEntity::class,
        LastViewedProductEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
@TypeConverters(Converters::class)
abstract class StoreSearchDatabase : RoomDatabase() {
    abstract fun getRecentItemDao(): RecentItemDao
    abstract fun getLastViewedDao(): LastViewedDao
}
