/*
 * Selects the sort button only when the given command is a ReloadCommand, and deselects it
 * otherwise.
 */
package com.telvinia.store.ui.productlist

class SortButtonStateCollector(
    private val productListFragment: ProductListFragment,
) {
    suspend operator fun invoke(command: ProductListCommand) =
        productListFragment.bindingOf().filterLayout.sortButton.setSelected(command is ProductListCommand.ReloadCommand)
}
