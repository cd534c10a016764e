/*
 * Converts LocalizedStringEntity values to JSON text and back with Moshi, so Room can keep each
 * one in a single text column.
 */
package com.telvinia.store.ui.storesearch.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi

/**
 * Room does not construct this class; it uses the instance passed to addTypeConverter.
 */
@ProvidedTypeConverter
class Converters(private val moshi: Moshi) {
    @TypeConverter
    fun toJson(entity: LocalizedStringEntity): String {
        return moshi.adapter(LocalizedStringEntity::class.java)
            .toJson(entity)
    }

    @TypeConverter
    fun fromJson(json: String): LocalizedStringEntity? {
        return moshi.adapter(LocalizedStringEntity::class.java)
            .fromJson(json)
    }
}
