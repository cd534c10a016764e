/*
 * Reacts to each cart state. Loaded shows the cart container, loads the vendor logo, sets the
 * title and subtitle, calls showExpandedCart, collapses the bottom sheet and tracks a shown event.
 * Hidden hides the container, and any other state changes nothing.
 */
package com.solbenex.ui.features.brandLocationMenu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.solbenex.R
import com.solbenex.analytics.view.ViewEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CartStateHandler(private val menuFragment: MenuBrandLocationFragment) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        Timber.d("CART: $value received")
        if (value is CartState.Loaded) {
            menuFragment.view?.findViewById<View>(R.id.cartContainerMenu)!!.visibility = View.VISIBLE

            val vendorLogo = menuFragment.view?.findViewById<ImageView>(R.id.cartVendorLogo)!!
            val request = ImageRequest.Builder(vendorLogo.context)
                .data(value.logoUrl())
                .target(vendorLogo)
                .placeholder(com.solbenex.R.drawable.vendor_place_holder)
                .build()
            // Coil enqueues the request without suspending, and the placeholder shows until the
            // logo loads.
            vendorLogo.context.imageLoader.enqueue(request)
            menuFragment.view?.findViewById<TextView>(R.id.cartVendorTitle)!!.text = value.title()
            menuFragment.view?.findViewById<TextView>(R.id.cartVendorSubtitle)!!.text = value.subtitle()
            menuFragment.showExpandedCart()
            val behavior = MenuBrandLocationFragment.peekCartBottomSheetBehavior(menuFragment)
            // This is set after showExpandedCart, so the sheet ends each Loaded emission in
            // STATE_COLLAPSED, whatever that call changed.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            MenuBrandLocationFragment.peekAnalytics(menuFragment)
                .track(ViewEvent.Cart.SHOWN)
        } else {
            // Among non-Loaded states only Hidden acts, setting GONE so the container takes no
            // layout space.
            when (value) {
                CartState.Hidden -> {
                    menuFragment.view?.findViewById<View>(R.id.cartContainerMenu)!!.visibility = View.GONE
                }
                else -> {
                    // no-op
                }
            }
        }
    }
}
