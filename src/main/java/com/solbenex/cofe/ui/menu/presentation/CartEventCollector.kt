/*
 * Reacts to each brand header state sent to the cart. A Visible state shows the cart container,
 * loads the brand logo with a placeholder, sets the brand and branch names, collapses the summary
 * and bottom sheet and tracks a cart view. HiddenBrand only hides the container.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.view.View
import coil.load
import com.solbenex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.analytics.screen.ScreenView

internal class CartEventCollector(
  private val fragment: BranchMenuFragment,
) : FlowCollector<@JvmSuppressWildcards BrandHeaderState> {
  override suspend fun emit(value: BrandHeaderState) {
    Timber.d(
        "CART: $value received"
    )
    when (value) {
      is BrandHeaderState.Visible -> {
        fragment.nonNullBinding().cartContainerMenu.visibility = View.VISIBLE
        val cartSummaryUi = fragment.cartLayoutBinding
        cartSummaryUi.cartVendorLogo.load(
            value.brandLogo
        ) {
          placeholder(
              drawableResId = R.drawable.vendor_place_holder
          )
        }
        cartSummaryUi.vendorName.text = value.brandName
        cartSummaryUi.locationName.text = value.branchName
        fragment.collapseCartSummary()
        // Each Visible emission resets the sheet to collapsed, so a repeated emission also logs
        // the cart view again.
        fragment.cartBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        fragment.analyticsTracker.trackView(ScreenView.CartView)
      }

      BrandHeaderState.HiddenBrand -> {
        fragment.nonNullBinding().cartContainerMenu.visibility = View.GONE
      }
    }
  }
}
