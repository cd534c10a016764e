/*
 * Wraps one order set from the order detail query result.
 */
package com.solbenex.cofe.ui.home

import app.graphql2.OrderDetailQuery

data class HomeOrderStatus(
    val order: OrderDetailQuery.OrderSet
)
