/*
 * Looks up the current language and screen size, then asks the repository to fetch splash data for
 * them and reports success with Unit.
 */
package com.solbenex.ui.features.splash

import com.telvinia.core.device.ScreenSizeResolver
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.language.LanguageProvider
import kotlinx.coroutines.CoroutineDispatcher

class FetchSplashConfigUseCase(
    private val splashRepository: SplashRepository,
    private val languageProvider: LanguageProvider,
    private val deviceManager: ScreenSizeResolver,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, Unit>(ioDispatcher) {
    override suspend fun run(params: Unit): CofeResult<Failure, Unit> {
        val language = languageProvider.getLanguage()
        val screenSize = deviceManager.getScreenSize()
        // The repository's result is discarded, so this returns SuccessResult whenever fetchSplash
        // completes without throwing.
        splashRepository.fetchSplash(language, screenSize)
        return CofeResult.SuccessResult(Unit)
    }
}
