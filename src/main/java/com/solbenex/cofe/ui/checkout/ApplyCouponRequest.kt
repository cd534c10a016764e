package com.solbenex.cofe.ui.checkout

import app.graphql.types.OrderInput
import app.graphql.types.PaymentScheme

/**
 * @property paymentScheme represents the selected payment scheme
 * @property code represents the coupon code
 * @property sourceId represents the account Id or bank account Id or card Id
 * @property brandId represents the brand Id
 * @property branchId represents the branch Id
 * @property subtotal represents the subtotal amount
 */
data class ApplyCouponRequest(
    val paymentScheme: PaymentScheme,
    val code: String,
    val sourceId: String,
    val brandId: String,
    val branchId: String,
    val subtotal: Double,
    val orderInput: OrderInput
)
