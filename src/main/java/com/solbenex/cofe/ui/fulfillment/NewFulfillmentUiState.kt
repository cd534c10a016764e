/*
 * Fulfillment screen state whose defaults mean not loading, an empty title, no items and a
 * disabled button.
 */
package com.solbenex.cofe.ui.fulfillment

import app.fulfillment.FulfillmentItem

internal data class NewFulfillmentUiState(
    val isLoading: Boolean = false,
    val title: String = "",
    val buttonState: ButtonState = ButtonState.Disabled,
    val fulfillmentItems: List<FulfillmentItem> = emptyList()
)
