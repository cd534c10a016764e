/*
 * Serves splash and general config from local state: the general config is kept in memory, and
 * custom splash URLs are kept per language in the user key-value store. A remote flag decides
 * whether a stored custom URL may be served; otherwise the default splash is returned. Both remote
 * fetch methods throw UnsupportedOperationException.
 */
package com.solbenex.ui.features.splash

import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.telvinia.core.device.ScreenSize
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.Language
import storage.UserKeyValueStore

class RemoteConfigSplashDataSource(
    private val userKeyValueStore: UserKeyValueStore,
    private val abTestingConfigs: RemoteFlags
) : SplashDataSource {
    /**
     * Held only in this instance, so it is a default GeneralConfig until setGeneralConfig is
     * called.
     */
    private var generalConfig: GeneralConfig = GeneralConfig()
    override fun getGeneralConfig() = generalConfig
    override fun setGeneralConfig(generalConfig: GeneralConfig) { this.generalConfig = generalConfig }

    override fun setSplashConfig(splashConfig: SplashConfig) {
        val isArabic = splashConfig.splashLanguage == ArabicLanguage
        // Any non-custom source is stored as an empty URL, which getSplashConfig later reads back
        // as the default splash.
        val url = (splashConfig.splashType as? ServerSource.Custom)?.url ?: ""
        // Arabic writes the Arabic slot; every other language shares the English slot.
        if (isArabic) {
            userKeyValueStore.customSplashAr = url
        } else {
            userKeyValueStore.customSplashEn = url
        }
    }

    override fun getSplashConfig(currentLanguage: Language): SplashConfig {
        val customEnabled = abTestingConfigs.customSplashEnabled
        if (customEnabled) {
            val url = if (currentLanguage == ArabicLanguage) {
                userKeyValueStore.customSplashAr
            } else {
                userKeyValueStore.customSplashEn
            }
            // For example, with the flag on but an empty stored Arabic URL, an Arabic request
            // still yields Default.
            return if (url.isEmpty())
                SplashConfig(splashType = ServerSource.Default, splashLanguage = currentLanguage)
            else SplashConfig(splashType = ServerSource.Custom(url), splashLanguage = currentLanguage)
        }
        return SplashConfig(splashType = ServerSource.Default, splashLanguage = currentLanguage)
    }

    // This source only serves locally stored values; remote fetching is not supported here.
    override suspend fun fetchSplashConfig(
        currentLanguage: Language,
        currentSize: ScreenSize
    ): CofeResult<Failure, SplashConfig> {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchConfig(): GeneralConfig {
        throw UnsupportedOperationException()
    }
}
