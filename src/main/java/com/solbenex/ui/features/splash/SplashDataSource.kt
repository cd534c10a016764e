/*
 * Declares the splash data contract: synchronous get and set pairs for stored splash and general
 * config, plus suspending fetches that load them over the network, where the splash fetch reports
 * failure through CofeResult.
 */
package com.solbenex.ui.features.splash

import com.telvinia.core.device.ScreenSize
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.language.Language

interface SplashDataSource {

    fun getGeneralConfig(): GeneralConfig

    fun setSplashConfig(splashConfig: SplashConfig)

    fun getSplashConfig(currentLanguage: Language): SplashConfig

    fun setGeneralConfig(generalConfig: GeneralConfig)

    suspend fun fetchSplashConfig(currentLanguage: Language, currentSize: ScreenSize): CofeResult<Failure, SplashConfig>

    suspend fun fetchConfig(): GeneralConfig

}
