/*
 * Reads last viewed products for one country, saves them in batches, and removes them by product
 * id or all at once.
 */
package com.telvinia.store.ui.storesearch.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LastViewedDao {
    @Query("SELECT * FROM lastViewedItem WHERE countryIso = :isoCode")
    fun getByCountry(isoCode: String): List<LastViewedProductEntity>

    /**
     * REPLACE matches on dbId, so rows passed with dbId 0 get new keys and the same product id can
     * be stored more than once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<LastViewedProductEntity>?)

    @Query("DELETE FROM lastViewedItem WHERE id = :id")
    fun deleteById(id: String)

    @Query("DELETE FROM lastViewedItem")
    fun deleteAll()
}
