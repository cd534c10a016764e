/*
 * Collects the view model's quantity states into a QuantityCollector. It is typed Nothing, so it
 * never returns normally.
 */
package com.solbenex.ui.features.checkout.product

suspend fun collectQuantityState(productFragment: ProductFragment): Nothing =
    productFragment.viewModel.quantityState.collect(
        QuantityCollector(
            productFragment
        )
    )
