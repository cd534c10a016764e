package com.solbenex.ui.features.rewards

/**
 * Receives the brand row taps of [BrandsAdapter]; RewardsPresenter implements it.
 */
interface ScopedPresenter {
    fun onBrandSelected(brandId: String, brandName: String, brandLogo: String)
}
