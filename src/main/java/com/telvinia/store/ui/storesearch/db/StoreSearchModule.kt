/*
 * Koin module that builds a single database instance and shares its two DAOs as singletons.
 */
package com.telvinia.store.ui.storesearch.db

import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

const val DATABASE_FILENAME = "FILENAME_SEARCH_DB"

fun getModule(): Module = storeSearchModule


private val storeSearchModule = module {

    // Because of the destructive fallback, changing the schema version without a migration wipes
    // the stored recent items and viewed products.
    single {
        Room.databaseBuilder(
            androidApplication(),
            StoreSearchDatabase::class.java,
            DATABASE_FILENAME
        )
            .addTypeConverter(get<Converters>())
            .fallbackToDestructiveMigration()
            .build()
    }
    single { get<StoreSearchDatabase>().getRecentItemDao() }
    single { get<StoreSearchDatabase>().getLastViewedDao() }
    // Builds a new Converters on each request, using a Moshi that must be defined elsewhere in the
    // Koin graph.
    factory { Converters(get()) }
}
