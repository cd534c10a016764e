/*
 * Holds one order's details as a data class whose constructor values all have defaults, so an
 * empty order can be built; a few body properties are derived once from those values when the
 * order is constructed.
 */
package com.solbenex.cofe.ui.order.model

import app.invoice.Invoice
import com.solbenex.cofe.ui.brand.Brand
import com.telvinia.home.FulfillmentType
import geo.GeoPoint

data class Order(
        val id: String = "",
        val shortCode: String = "",
        val createAt: String = "",
        val currentStatus: OrderStatus = OrderStatus.None,
        val branchName: String = "",
        val items: List<OrderItem> = listOf(),
        val paymentFields: PaymentFields = PaymentFields(),
        val fulfillmentType: FulfillmentType = FulfillmentType.NONE,
        val time: String = "",
        val addressName: String = "",
        val couponCode: String = "",
        val vat: Double = 0.0,
        val note: String = "",
        val refunded: Boolean = false,
        val currencyId: String = "",
        val addressFields: GeoPoint = GeoPoint(),
        val deliveryAddress: DeliveryAddress = DeliveryAddress(),
        val invoice: Invoice = Invoice(),
        val perks: List<Perks> = listOf(),
        val coupons: List<CouponDetail> = listOf(),
        val beansCount: Int = 0,
        val paymentInformation: PaymentInformation = PaymentInformation(),
        val brand: Brand = Brand(),
)
{
    /**
     * Body properties are left out of equals, hashCode and copy, so copy resets these two to empty
     * strings.
     */
    var trackingNumber: String = ""
    var receiptUrl: String = ""
    /**
     * Set from note at construction; being a var, it can later disagree with note.
     */
    var noteFilled: Boolean = note.isNotEmpty()
    /**
     * True only for Completed or Delivered; every other status, including None, gives false.
     */
    val finished: Boolean = currentStatus == OrderStatus.Completed || currentStatus == OrderStatus.Delivered

    fun getBrandName() = brand.name
    fun getBrandCode() = brand.id
    fun getBrandCountry() = brand.name
    fun hasBeans() = beansCount > 0
    /**
     * False whenever the brand id is empty.
     */
    fun hasBrandCode() = getBrandCode().isNotEmpty()
}
