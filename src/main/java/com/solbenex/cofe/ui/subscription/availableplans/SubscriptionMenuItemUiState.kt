/*
 * Immutable state for the plan list; hasItems is computed once from items when the object is
 * built.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import com.solbenex.cofe.ui.subscription.model.SubscriptionMenuItem

data class SubscriptionMenuItemUiState(
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val items: List<SubscriptionMenuItem> = listOf()
){
    val hasItems: Boolean = items.isNotEmpty()
}
