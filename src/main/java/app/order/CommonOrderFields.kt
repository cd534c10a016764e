/*
 * Holds an order's shared fields as an immutable tree of Kotlin data classes that implements
 * Apollo's Fragment.Data, so it can serve as the typed result of a GraphQL fragment. The top-level
 * class gathers the order's identity, status, location, pricing, items, payment and fulfillment,
 * and each nested class models one sub-object. Many nested wrappers pair a __typename string with
 * a Localized value or with another fragment's fields. Beyond the equals, copy and toString that
 * data classes generate, the code has no behavior.
 */
package app.order

import app.graphql.types.CouponType
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderSetStatusName
import app.graphql.types.RewardTierPerkTypeEnum
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * Only the non-null properties must be supplied to build an instance; nullable ones may be absent
 * from a response. For nullable lists, null means the list is missing, which is not the same as an
 * empty list.
 */
data class CommonOrderFields (
  val id: String,
  val shortCode: String,
  val createdAt: DateTime,
  val currentStatus: OrderSetStatusName?,
  val location: BrandLocation2,
  val coupon: Coupon?,
  val usedPerks: List<UsedPerk>?,
  val vat: Double,
  val note: String?,
  val refunded: Boolean?,
  val currencyId: String?,
  val items: List<Item>,
  val computeInvoice: ComputeInvoice?,
  val paymentMethod: PaymentMethod?,
  val fulfillment: Fulfillment?,
  val generalPaymentInformation: GeneralPaymentInformation?
): Fragment.Data {

  data class BrandLocation2 (
    val name: LocalizedName?,
    val brand: Brand,
    val address: Address2
  )

  data class LocalizedName (
    val __typename: String,
    val localized: Localized
  )

  /**
   * Carries the brand as CommonBrandFields alongside its __typename, so brand data is read through
   * that nested object rather than directly.
   */
  data class Brand (
    val __typename: String,
    val commonBrandFields: CommonBrandFields
  )

  data class  Address2 (
    val latitude: Double,
    val longitude: Double
  )

  data class Coupon (
    val code: String,
    val couponDetails: List<CouponDetail>
  )

  data class CouponDetail (
    val type: CouponType,
    val total: Double?
  )

  data class  UsedPerk (
    val type: RewardTierPerkTypeEnum,
    val total: Double
  )

  /**
   * quantity, refundedQuantity and freeQuantity are separate counts, and nothing here checks how
   * they relate. The selectedOptions list is never null, but its entries can be, so readers must
   * skip null entries.
   */
  data class Item (
    val name: ItemName,
    val refunded: Boolean?,
    val refundedQuantity: Int?,
    val quantity: Int,
    val note: String?,
    val photo: String?,
    val menuItemId: String,
    val freeQuantity: Int?,
    val selectedOptions: List<SelectedOption?>
  )

  data class ItemName (
    val __typename: String,
    val localized: Localized
  )

  /**
   * price is typed Any, so its runtime type must be checked before doing arithmetic with it.
   */
  data class SelectedOption (
    val menuItemOptionId: String,
    val price: Any,
    val value: OptionValue
  )

  data class OptionValue (
    val __typename: String,
    val localized: Localized
  )

  /**
   * Both the components list and its entries are nullable, and the same holds for
   * subscriptionDetails.
   */
  data class ComputeInvoice (
    val components: List<Component?>?,
    val isSubscriptionAvailable: Boolean?,
    val subscriptionDetails: List<SubscriptionDetail?>?,
    val beans: Int?
  )

  /**
   * value is Any, so its numeric or text form depends on the response and is not fixed by the
   * type.
   */
  data class Component (
    val type: InvoiceComponentTypeEnum,
    val value: Any
  )

  data class SubscriptionDetail (
    val name: SubscriptionDetailName,
    val value: Any
  )

  data class SubscriptionDetailName (
    val __typename: String,
    val localized: Localized
  )

  data class PaymentMethod (
    val __typename: String,
    val paymentMethodFields: PaymentMethodFields
  )

  /**
   * time is required even when deliveryAddress is null.
   */
  data class Fulfillment (
    val type: OrderFulfillmentTypeEnum,
    val time: DateTime,
    val deliveryAddress: DeliveryAddress?
  )

  data class DeliveryAddress (
    val friendlyName: String?,
    val extraFields: List<ExtraField>?
  )

  data class ExtraField (
    val id: String,
    val name: ExtraFieldName,
    val value: String
  )

  data class ExtraFieldName (
    val __typename: String,
    val localized: Localized
  )

  /**
   * paymentMethods can be null, and so can each of its entries.
   */
  data class GeneralPaymentInformation (
    val name: GeneralPaymentName,
    val subInfo: String?,
    val paymentMethods: List<PaymentMethodInfo?>?


  )

  data class GeneralPaymentName (
    val __typename: String,
    val localized: Localized
  )

  data class PaymentMethodInfo (
    val imageUrl: String?,
    val name: PaymentMethodName
  )

  data class PaymentMethodName (
    val __typename: String,
    val localized: Localized
  )
}
