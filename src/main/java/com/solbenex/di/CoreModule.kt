/*
 * Koin module that loads the app's ApplicationConfig, wraps it in an EnvironmentHolder and exposes
 * the chosen EnvironmentConfig as a singleton.
 */
package com.solbenex.di

import com.solbenex.application.BaseApplication
import config.environment.ApplicationConfig
import config.environment.DefaultEnvironmentHolder
import config.environment.EnvironmentConfig
import config.environment.EnvironmentHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

private val module: Module = module {
    // Environment Configuration
    single<EnvironmentHolder> { DefaultEnvironmentHolder(get<ApplicationConfig>()) }
    // The cast only succeeds if the Android context given to Koin is a BaseApplication.
    single<ApplicationConfig> { (androidContext() as BaseApplication).getAppConfig() }
    // Being a single, the environment is read once, on first request, then cached.
    single<EnvironmentConfig> { get<EnvironmentHolder>().getEnvironment() }
}

// Function to get the module
object CoreModule { fun getModule(): Module = module }
