/*
 * Pairs the splash source the server picked with the language it was fetched for.
 */
package com.solbenex.ui.features.splash

import com.telvinia.core.language.Language

data class SplashConfig(
    val splashType: ServerSource,
    val splashLanguage: Language
)
