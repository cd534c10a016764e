/*
 * Builds the Koin module that registers the IO, Main and Default coroutine dispatchers under
 * string qualifiers, plus one shared LanguageProvider; getModule hands this module to whatever
 * loads it into Koin.
 */
package com.telvinia.core.di

import com.telvinia.core.language.LanguageProvider
import com.telvinia.core.language.StoredLanguageProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storage.UserKeyValueStore

const val IO_DISPATCHER = "DISPATCHER_IO"
const val DEFAULT_DISPATCHER = "DISPATCHER_DEFAULT"
const val MAIN_DISPATCHER = "DISPATCHER_MAIN"

private val dispatcherModule: Module = module {
    factory(named(IO_DISPATCHER)) { Dispatchers.IO }
    // The explicit CoroutineDispatcher type lets lookups by that type and qualifier find Main,
    // whose own type is narrower.
    factory<CoroutineDispatcher>(named(MAIN_DISPATCHER)) { Dispatchers.Main }
    factory(named(DEFAULT_DISPATCHER)) { Dispatchers.Default }
    // One StoredLanguageProvider is shared app-wide, and it needs a UserKeyValueStore already
    // registered in the graph.
    single<LanguageProvider> {
        StoredLanguageProvider(userKeyValueStore = get<UserKeyValueStore>())
    }
}

fun getModule(): Module = dispatcherModule
