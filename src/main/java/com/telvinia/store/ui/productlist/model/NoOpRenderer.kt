/*
 * Implements ProductListViewFactory with empty bodies, so dispatching a command and creating a
 * view both leave the binding untouched.
 */
package com.telvinia.store.ui.productlist.model

import android.view.LayoutInflater
import app.binding.StoreBinding

class NoOpRenderer : ProductListViewFactory {
  override fun dispatchCommand(productListDataHolder: ProductListCommand) {
  }

  override fun createView(
    layoutInflater: LayoutInflater,
    binding: StoreBinding,
    onClick: (ProductListEvent) -> Unit,
  ) {
  }
}
