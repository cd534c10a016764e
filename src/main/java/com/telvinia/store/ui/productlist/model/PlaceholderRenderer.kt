/*
 * Puts an inflated TextViewBinding view in the header slot and renders nothing from product data.
 * Its dispatchCommand does no update and calls notSupported instead.
 */
package com.telvinia.store.ui.productlist.model

import android.view.LayoutInflater
import app.binding.StoreBinding
import app.binding.TextViewBinding
import util.notSupported

class PlaceholderRenderer : ProductListViewFactory {
  override fun dispatchCommand(productListDataHolder: ProductListCommand) {
    // This renderer does not handle data updates
    notSupported()
  }

  override fun createView(
    layoutInflater: LayoutInflater,
    binding: StoreBinding,
    onClick: (ProductListEvent) -> Unit,
  ) {
    val textBinding = TextViewBinding.inflate(layoutInflater)
    // Clearing the header first keeps it at a single child when createView runs more than once on
    // the same binding.
    binding.headerView.removeAllViews()
    binding.headerView.addView(textBinding.root)
  }
}
