/*
 * Two singleton commands, reload and dismiss, form a closed, exhaustively matchable set.
 */
package com.telvinia.store.ui.productlist

sealed class ProductListCommand {
    object ReloadCommand : ProductListCommand()
    object DismissCommand : ProductListCommand()
}
