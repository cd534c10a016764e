/*
 * Callbacks through which splash logic drives the screen: showing config and image, toggling
 * loading and retry, reporting errors, and navigating on.
 */
package com.solbenex.ui.features.splash

import presentation.BaseView

interface SplashView : BaseView {
    fun showConfig(config: SplashConfig)
    fun showImage(imageUrl: String)
    fun setLoading(isLoading: Boolean)
    fun setRetryVisible(visible: Boolean)
    fun showError(message: String)
    fun navigateToAddressPicker(canProceed: Boolean)
    fun navigateToHome(canProceed: Boolean)
}
