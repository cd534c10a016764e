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
        message = "CART: $value received"
    )
    when (value) {
      is BrandHeaderState.VisibleBrand -> {
        // The container must be visible before the summary is collapsed and the bottom sheet state
        // set.
        fragment.binding.cartContainerMenu.visibility = View.VISIBLE
        val cartSummaryUi = fragment.cartLayoutBinding
        cartSummaryUi.cartVendorLogo.load(
            uri = value.logoDisplayName
        ) {
          // The placeholder shows while the logo loads.
          placeholder(
              drawableResId = R.drawable.vendor_place_holder
          )
        }
        cartSummaryUi.vendorNameText.text = value.brandDisplayName
        cartSummaryUi.locationNameText.text = value.branchDisplayName
        fragment.collapseCartSummary()
        // Every visible-brand event resets the sheet to collapsed, even when it was expanded.
        fragment.cartBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // A cart screen view is tracked on every visible-brand event, including repeats.
        fragment.analyticsTracker.track(ScreenView.Screen.CART)
      }

      BrandHeaderState.HiddenBrand -> {
        // GONE also removes the container from layout, not only from view.
        fragment.binding.cartContainerMenu.visibility = View.GONE
      }
    }
  }
}
