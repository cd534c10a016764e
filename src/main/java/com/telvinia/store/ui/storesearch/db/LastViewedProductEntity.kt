/*
 * One row of the lastViewedItem table, holding a viewed product's display data for a country.
 */
package com.telvinia.store.ui.storesearch.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Name and brand are stored as JSON text through Converters, and a dbId of 0 lets Room assign the
 * key.
 */
@Entity(tableName = "lastViewedItem")
data class LastViewedProductEntity(
    @PrimaryKey(autoGenerate = true)
    val dbId: Int = 0,
    val id: String,
    val name: LocalizedStringEntity,
    val brand: LocalizedStringEntity,
    val image: String?,
    val currency: String?,
    val price: String?,
    val finalPrice: String?,
    val countryIso: String?,
)
