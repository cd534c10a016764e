/*
 * Carries the order id and branch id for a reorder request.
 */
package com.solbenex.cofe.ui.order.domain

data class ReorderRequest(val orderId: String, val branchId: String)
