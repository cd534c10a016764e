/*
 * Koin module for key-value storage and language singletons; Gson and the named dispatcher come
 * from other loaded modules.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.profile.lang.LanguageManager
import com.telvinia.core.language.LanguageManager as LanguageRepository
import com.google.gson.Gson
import app.storage.PrefsStore
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import storage.UserKeyValueStore

private val module: Module = org.koin.dsl.module {

    single<UserKeyValueStore> { UserKeyValueStore(androidContext(), gson = get<Gson>()) }

    // Shares the one UserKeyValueStore singleton above.
    single<LanguageManager> { LanguageManager(get<UserKeyValueStore>()) }

    single<PrefsStore> { PrefsStore(androidContext(), get<Gson>()) }

    // The qualifier must exactly match the name the dispatcher was registered under. The alias
    // keeps this language type apart from the one bound at 117.
    single<LanguageRepository> { LanguageRepository(get<CoroutineDispatcher>(named("DISPATCHER_DEFAULT"))) }
}

object DataModule { fun getModule(): Module = module }
