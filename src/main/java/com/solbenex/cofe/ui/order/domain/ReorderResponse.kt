/*
 * Reorder result; status defaults to Unknown, missingItems to empty, order required.
 */
package com.solbenex.cofe.ui.order.domain

import com.solbenex.cofe.ui.order.model.Order

data class ReorderResponse(
    val status: ReorderStatus = ReorderStatus.Unknown,
    val missingItems: List<String> = listOf(),
    val order: Order
)
