package com.telvinia.store.ui.productlist.model

import android.view.LayoutInflater
import app.binding.StoreBinding

/**
 * Creates the product list view and receives commands for it.
 */
interface ProductListViewFactory {
    /**
     * onEvent receives every ProductListEvent the view emits, including ProductListReset.
     */
    fun createView(
        inflater: LayoutInflater,
        binds: StoreBinding,
        onEvent: (event: ProductListEvent) -> Unit,
    )

    /**
     * Sends a ProductListCommand to the view built by createView.
     */
    fun dispatchCommand(command: ProductListCommand)
}
