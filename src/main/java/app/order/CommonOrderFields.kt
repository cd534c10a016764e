package app.order

import app.graphql.types.CouponType
import app.graphql.types.InvoiceComponentType2
import app.graphql.types.OrderFulfillmentType2
import app.graphql.types.OrderSetStatusName
import app.graphql.types.RewardTierPerkType2
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * Immutable result of the order fragment; implementing Fragment.Data lets Apollo return it as
 * fragment data. Nullable fields may be absent from the response, while non-null ones such as id,
 * items and vat are always present.
 */
data class CommonOrderFields (
  val id: String,
  val shortCode: String,
  val createdAt: DateTime,
  val currentStatus: OrderSetStatusName?,
  val brandLocation: BrandLocation,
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

  data class BrandLocation (
    val name: Name?,
    val brand: Brand,
    val address: Address
  )

  /**
   * Name, Name1 through Name5 and Value have the same shape but stay separate types, so each one
   * belongs to the single field that uses it.
   */
  data class Name (
    val __typename: String,
    val localized: Localized
  )

  data class Brand (
    val __typename: String,
    val commonBrandFields: CommonBrandFields
  )

  data class  Address (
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
    val type: RewardTierPerkType2,
    val total: Double
  )

  /**
   * freeQuantity and refundedQuantity are nullable, so treat null as zero only where that is what
   * the display means.
   */
  data class Item (
    val name: Name1,
    val refunded: Boolean?,
    val refundedQuantity: Int?,
    val quantity: Int,
    val note: String?,
    val photo: String?,
    val menuItemId: String,
    val freeQuantity: Int?,
    val selectedOptions: List<SelectedOption>
  )

  data class Name1 (
    val __typename: String,
    val localized: Localized
  )

  /**
   * price is typed Any because the schema value has no fixed Kotlin type; callers must check its
   * runtime type before doing arithmetic with it.
   */
  data class SelectedOption (
    val menuItemOptionId: String,
    val price: Any,
    val value: Value
  )

  data class Value (
    val __typename: String,
    val localized: Localized
  )

  data class ComputeInvoice (
    val components: List<Component>?,
    val isSubscriptionAvailable: Boolean?,
    val subscriptionDetails: List<SubscriptionDetail>?,
    val beans: Int?
  )

  /**
   * value is Any like SelectedOption.price, so invoice totals cannot be added up without a cast.
   */
  data class Component (
    val type: InvoiceComponentType2,
    val value: Any
  )

  data class SubscriptionDetail (
    val name: Name2,
    val value: Any
  )

  data class Name2 (
    val __typename: String,
    val localized: Localized
  )

  data class PaymentMethod (
    val __typename: String,
    val paymentMethodFields: PaymentMethodFields
  )

  /**
   * time is a non-null DateTime, so every fulfillment carries a scheduled or completed time.
   */
  data class Fulfillment (
    val type: OrderFulfillmentType2,
    val time: DateTime,
    val deliveryAddress: DeliveryAddress?
  )

  data class DeliveryAddress (
    val friendlyName: String?,
    val extraFields: List<ExtraField>?
  )

  data class ExtraField (
    val id: String,
    val name: Name3,
    val value: String
  )

  data class Name3 (
    val __typename: String,
    val localized: Localized
  )

  data class GeneralPaymentInformation (
    val name: Name4,
    val subInfo: String?,
    val paymentMethods: List<PaymentMethod1>?


  )

  data class Name4 (
    val __typename: String,
    val localized: Localized
  )

  data class PaymentMethod1 (
    val imageUrl: String?,
    val name: Name5
  )

  data class Name5 (
    val __typename: String,
    val localized: Localized
  )
}
