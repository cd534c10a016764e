/*
 * Pairs an order's id with its current order status.
 */
package com.solbenex.cofe.ui.home

import com.telvinia.home.OrderStatus

data class ActiveOrder(
    val id: String,
    val status: OrderStatus
)
