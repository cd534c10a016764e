/*
 * Holds one order as returned by checkout, with every field nullable; money amounts are mostly
 * Double, but amountDue and vat arrive as strings.
 */
package com.telvinia.store.ui.storecheckout.model

import app.checkout2.OrderedItems
import com.squareup.moshi.JsonClass

/**
 * With no defaults, a key missing from the JSON just leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class OrderResponse(
	val id: String?,
	val reference: String?,
	val address: String?,
	val etaDate: String?,
	val etaLastDate: String?,
	val subTotal: Double?,
	val deliveryFee: Double?,
	val codFee: Double?,
	val reductionAmount: Double?,
	val totalAmount: Double?,
	val amountDue: String?,
	val creditUsed: Double?,
	val vat: String?,
	val taxInvoice: String?,
	val orderedItems: List<OrderedItems>?,
	val paymentUrl: String?,
	val paymentType: String?,
	val notes: String?,
	val currency: String?,
	val card: String?,
	val orderStatus: String?,
	val discountCode: String?,
	val cardIcons: List<String>?,
	val trackingUrl: String?,
	val multiShipment: Boolean?,
	val paymentMethod: String?
)
