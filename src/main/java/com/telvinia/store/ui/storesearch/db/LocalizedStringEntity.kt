/*
 * English text with optional Arabic and Turkish forms, saved as JSON rather than as its own table.
 */
package com.telvinia.store.ui.storesearch.db

import androidx.room.Entity

@Entity
data class LocalizedStringEntity(
    val en: String,
    val ar: String?,
    val tr: String?,
)
