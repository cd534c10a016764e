/*
 * Implements SplashDataSource over a GraphQL NetworkHandler. fetchSplashConfig turns the device
 * ScreenSize and app Language into the query's enum values, runs CheckSplashQuery, and wraps the
 * returned URL in a SplashConfig inside a CofeResult. fetchConfig runs ConfigQuery and passes its
 * config payload to SplashConfigMapper to build a GeneralConfig.
 */
package com.solbenex.ui.features.splash

import app.graphql.types.SplashSize
import app.graphql2.CheckSplashQuery
import app.graphql2.ConfigQuery
import app.network.AppFailure
import com.telvinia.core.device.ScreenSize
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.Language
import com.telvinia.network.graphql.NetworkHandler

class RemoteSplashDataSource(
    private val networkHandler: NetworkHandler,
    private val configMapper: SplashConfigMapper
) : SplashDataSource {

    override fun getGeneralConfig(): GeneralConfig {
        throw UnsupportedOperationException()
    }

    override fun setSplashConfig(splashConfig: SplashConfig) {
        throw UnsupportedOperationException()
    }

    override fun getSplashConfig(currentLanguage: Language): SplashConfig {
        throw UnsupportedOperationException()
    }

    override fun setGeneralConfig(generalConfig: GeneralConfig) {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchSplashConfig(
        currentLanguage: Language,
        currentSize: ScreenSize
    ): CofeResult<Failure, SplashConfig> {

        // This when has no else branch, so it must cover every ScreenSize value; adding a size
        // there stops compilation until it is mapped here.
        val size = when (currentSize) {
            ScreenSize.Small -> SplashSize.SMALL
            ScreenSize.Medium -> SplashSize.MEDIUM
            ScreenSize.Large -> SplashSize.LARGE
            ScreenSize.XLarge -> SplashSize.XLARGE
        }

        // Only ArabicLanguage maps to AR, and every other language falls back to EN.
        val language = if (currentLanguage == ArabicLanguage) app.graphql.types.Language.AR
        else app.graphql.types.Language.EN

        return networkHandler.query(CheckSplashQuery(language = language, size = size)) {

            val url = it.checkSplash?.url
            // A missing checkSplash, a null url and an empty url all become a ServerFailure rather
            // than a success with no splash.
            if (url.isNullOrEmpty()) {
                CofeResult.ErrorResult(AppFailure.ServerFailure())
            } else {
                // The stored language is the one requested, not one read from the response.
                CofeResult.SuccessResult(SplashConfig(ServerSource.Custom(url), currentLanguage))
            }
        }
    }

    override suspend fun fetchConfig(): GeneralConfig {
        val response = networkHandler.executeQuery(ConfigQuery())
        // A null data or config throws IllegalStateException through error() instead of returning
        // a failure, so callers must handle the exception.
        return response.data?.config?.let {
            configMapper.toGeneralConfig(it)
        } ?: error("Can't fetch the general config")
    }
}
