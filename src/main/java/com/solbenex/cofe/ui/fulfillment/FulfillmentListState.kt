/*
 * The fulfillment list is loading, empty, or loaded with the items to show.
 */
package com.solbenex.cofe.ui.fulfillment

import app.fulfillment.FulfillmentItem

internal sealed class FulfillmentListState {
    object Loading : FulfillmentListState()
    object Empty : FulfillmentListState()
    data class Success(val fulfillmentItems: List<FulfillmentItem>) : FulfillmentListState()
}
