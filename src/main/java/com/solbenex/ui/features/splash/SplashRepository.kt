/*
 * Keeps splash data in step between two sources of the same type: settings are fetched from the
 * remote source and written into the local one. The local getters return whatever those fetch
 * calls last stored.
 */
package com.solbenex.ui.features.splash

import com.telvinia.core.device.ScreenSize
import com.telvinia.core.language.Language

class SplashRepository(
    private val remoteSplashDataSource: SplashDataSource,
    private val localSplashDataSource: SplashDataSource
) {

    /**
     * The response is cached before it is returned; an exception from the remote call would
     * propagate before the cache write.
     */
    suspend fun fetchConfig(): GeneralConfig {
        val response = remoteSplashDataSource.fetchConfig()
        localSplashDataSource.setGeneralConfig(response)
        return response
    }

    /**
     * Only a success is stored; a failure is dropped and nothing goes back to the caller.
     */
    suspend fun fetchSplash(currentLanguage: Language, currentSize: ScreenSize) {
        val response = remoteSplashDataSource.fetchSplashConfig(currentLanguage, currentSize)
        response.onSuccess {
            localSplashDataSource.setSplashConfig(it)
        }
    }

    fun getCachedSplash(): GeneralConfig {
        return localSplashDataSource.getGeneralConfig()
    }

    fun loadLocalSplash(currentLanguage: Language): SplashConfig {
        return localSplashDataSource.getSplashConfig(currentLanguage)
    }
}
