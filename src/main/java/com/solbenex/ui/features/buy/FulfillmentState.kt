/*
 * Models the three UI states of loading fulfillment options; only Success carries the loaded
 * items.
 */
package com.solbenex.ui.features.buy

import app.fulfillment.FulfillmentItem

sealed class FulfillmentState {
    object Loading : FulfillmentState()
    class Success(val fulfillmentItems: List<FulfillmentItem>) : FulfillmentState()
    object Idle : FulfillmentState()
}
