package com.solbenex.ui.features.checkout.product

/**
 * Suspends while the view model's one-off events are handled by a UiEventHandler.
 */
suspend fun collectNavigationBlock(productFragment: ProductFragment) =
    productFragment.viewModel.collectEvents(UiEventHandler(productFragment))
