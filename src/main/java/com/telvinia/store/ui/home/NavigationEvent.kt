/*
 * Defines the events a home screen view model can emit, as subclasses of BaseViewModel.UiEvent.
 * The class is sealed, so a when over it can cover every case. Events without arguments are
 * singleton objects. The rest carry ids, titles, a URL or a dialog payload.
 */
package com.telvinia.store.ui.home

import com.telvinia.core.presentation.BaseViewModel

sealed class NavigationEvent : BaseViewModel.UiEvent() {
    object NavigateToCart : NavigationEvent()
    object NavigateBack : NavigationEvent()
    data class NavigateToProductsList(val productListNavInfo: ProductListNavInfo) :
        NavigationEvent()
    data class NavigateToOffers(val offerId: String ) :
        NavigationEvent()
    /**
     * Unlike the payload-carrying data classes here, this is a plain class, so two instances with
     * the same productId are not equal.
     */
    class NavigateToProduct(val productId: String,): NavigationEvent()
    object ShowNotice: NavigationEvent()
    object ShowLoading : NavigationEvent()

    object NavigateToSearch : NavigationEvent()
    object NavigateToWishlist : NavigationEvent()
    object NavigateToLogin : NavigationEvent()
    object NavigateToLocation : NavigationEvent()
    data class NavigateToVideoPlayer(val title: String, val url: String) : NavigationEvent()

    data class ShowChangeMarketplaceDialog(val info: ChangeMarketplacePromptInfo) : NavigationEvent()
}
