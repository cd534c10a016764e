/*
 * Holds one order set's data as returned for a GraphQL fragment, as an immutable tree of nested
 * data classes with no behaviour of their own. The outer class carries order-level values such as
 * status, amounts, payment and fulfillment, and nests line items, used perks and coupon details
 * beneath it. Four nested wrappers pair a `__typename` string with another fragment's type, so
 * those branches are read through that inner object. Amounts typed Any must be cast or converted
 * before any arithmetic.
 */
package app.order

import app.graphql.types.CouponType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.MenuItemType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.PaymentStatusName
import app.graphql.types.RewardTierPerkTypeEnum
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * Only id, shortCode, createdAt, subtotal, fee, total, vat, creditsUsed, brandLocation and items
 * are non-null; items is a list, so an order with no lines is an empty list rather than null.
 */
data class OrderSetFields(
  val id: String,
  val shortCode: String,
  val currentStatus: OrderSetStatusName?,
  val createdAt: DateTime,
  val subtotal: Any,
  val fee: Any,
  val note: String?,
  val computeInvoice: ComputeInvoice?,
  val rewardAmount: Any?,
  val couponAmount: Any?,
  val coupon: Coupon?,
  val total: Any,
  val vat: Double,
  val refunded: Boolean?,
  val creditsUsed: Boolean,
  val currencyId: String?,
  val paymentMethod: PaymentMethod?,
  val brandLocation: BrandLocation,
  val fulfillment: Fulfillment?,
  val payment: Payment?,
  val cashOnDelivery: Boolean?,
  val items: List<Item>,
  val usedPerks: List<UsedPerk>?,
  val arrivingTime: ArrivingTime?,
  val deliveryOrderStatus: DeliveryOrderStatus?,
  val isPopupShown: Boolean?,
  val isArrivalEnabled: Boolean?
) : Fragment.Data {
  /**
   * Components, the subscription flag and subscription details are each nullable on their own, so
   * one may be present without the others.
   */
  data class ComputeInvoice(
    val components: List<Component>?,
    val isSubscriptionAvailable: Boolean?,
    val subscriptionDetails: List<SubscriptionDetail>?
  )

  data class Coupon(
    val code: String,
    val maxLimit: Any?,
    val minApplicableLimit: Any?,
    val couponDetails: List<CouponDetail>
  )

  data class PaymentMethod(
    val `__typename`: String,
    val paymentMethodFields: PaymentMethodFields
  )

  data class BrandLocation(
    val `__typename`: String,
    val brandLocationFields: BrandLocationFields
  )

  /**
   * asap and deliverToVehicle are plain Booleans, while the address and vehicle text may be null
   * even when deliverToVehicle is true.
   */
  data class Fulfillment(
    val type: OrderFulfillmentTypeEnum,
    val time: DateTime,
    val asap: Boolean,
    val deliveryAddress: DeliveryAddress?,
    val deliverToVehicle: Boolean,
    val vehicleColor: String?,
    val vehicleDescription: String?
  )

  data class Payment(
    val currentStatus: CurrentStatus
  )

  /**
   * selectedOptions is never null but its entries may be, so loops over it must skip null
   * elements; quantity is required while refundedQuantity and freeQuantity may be absent.
   */
  data class Item(
    val id: String,
    val name: Name2,
    val refunded: Boolean?,
    val refundedQuantity: Int?,
    val quantity: Int,
    val note: String?,
    val menuItemId: String,
    val menuItem: MenuItem?,
    val freeQuantity: Int?,
    val selectedOptions: List<SelectedOption?>
  )

  /**
   * Uses Item1 rather than Item, which has no refund fields, and its items list may itself be
   * null.
   */
  data class UsedPerk(
    val total: Double,
    val items: List<Item1>?,
    val type: RewardTierPerkTypeEnum
  )

  data class ArrivingTime(
    val `__typename`: String,
    val arrivingTimeFragment: ArrivingTimeFragment
  )

  data class DeliveryOrderStatus(
    val `__typename`: String,
    val deliveryInfoFragment: DeliveryInfoFragment
  )

  data class Component(
    val type: InvoiceComponentTypeEnum,
    val value: Any
  )

  data class SubscriptionDetail(
    val name: Name,
    val value: Any
  )

  data class Name(
    val `__typename`: String,
    val localized: Localized
  )

  data class CouponDetail(
    val id: String,
    val amount: Any?,
    val total: Double?,
    val type: CouponType
  )

  data class DeliveryAddress(
    val id: String,
    val friendlyName: String?,
    val extraFields: List<ExtraField>?,
    val longitude: Double?,
    val latitude: Double?
  )

  data class ExtraField(
    val id: String,
    val name: Name1,
    val value: String,
    val isRequired: Boolean
  )

  /**
   * Name1, Name2, Name3, Value and Value1 share one shape (en required, ar and tr nullable) but
   * are distinct types, so converting between them means copying fields.
   */
  data class Name1(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  data class CurrentStatus(
    val name: PaymentStatusName
  )

  data class Name2(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  data class MenuItem(
    val photo: String,
    val type: MenuItemType?
  )

  data class SelectedOption(
    val id: String,
    val value: Value,
    val price: Any,
    val menuItemOptionId: String
  )

  data class Value(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  data class Item1(
    val id: String,
    val name: Name3,
    val quantity: Int,
    val freeQuantity: Int?,
    val note: String?,
    val menuItemId: String,
    val menuItem: MenuItem1?,
    val selectedOptions: List<SelectedOption1?>
  )

  data class Name3(
    val en: String,
    val ar: String?,
    val tr: String?
  )

  /**
   * Unlike MenuItem, this carries only photo and no type.
   */
  data class MenuItem1(
    val photo: String
  )

  data class SelectedOption1(
    val id: String,
    val value: Value1,
    val price: Any,
    val menuItemOptionId: String
  )

  data class Value1(
    val en: String,
    val ar: String?,
    val tr: String?
  )
}
