/*
 * Splash source: either a custom URL or the default splash.
 */
package com.solbenex.ui.features.splash

sealed class ServerSource {
    data class Custom(val url: String) : ServerSource()
    object Default : ServerSource()
}
