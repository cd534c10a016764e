/*
 * Returns whatever GeneralConfig the repository's getCachedSplash yields; the Unit parameter is
 * ignored.
 */
package com.solbenex.ui.features.splash

import com.solbenex.cofe.domain.SafeUseCase

class ConfigGetUseCase(
    private val splashRepository: SplashRepository,
) : SafeUseCase<Unit, GeneralConfig>() {
    override fun execute(parameters: Unit): GeneralConfig = splashRepository.getCachedSplash()
}
