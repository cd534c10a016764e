/*
 * Describes, as Apollo compiled selections, which fields are requested for a single order's
 * details and how their sub-selections nest. Each private list is one selection set, and a parent
 * field attaches a child list through `selections(...)`. The root list ends up as a tree covering
 * the order, its brand location, coupon, perks, items, invoice, payment, fulfillment and payment
 * information. Most localized texts, brands and payment methods are not spelled out here; they
 * come in through typed fragments whose selections are defined in other selection objects. Callers
 * read the finished tree through `getFields`.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.BrandLocationAddressType
import app.graphql.types.BrandLocationType
import app.graphql.types.BrandType
import app.graphql.types.CouponDetailType
import app.graphql.types.CouponType
import app.graphql.types.CouponTypeHolder
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerUsedPerkType
import app.graphql.types.DatetimeScalar
import app.graphql.types.DeliveryAddressType
import app.graphql.types.DoubleType
import app.graphql.types.ExtraFieldType
import app.graphql.types.GeneralPaymentInformationType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.InvoiceComponentType
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.InvoiceType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderFulfillmentType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderItemOptionType
import app.graphql.types.OrderItemType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.PartialPaymentInformationType
import app.graphql.types.PaymentMethodType
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql.types.StringType
import app.graphql.types.SubscriptionInvoiceDetailType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Properties are initialized top to bottom, so every list must be declared before any list that
 * references it. If a parent list referred to a child declared later, the child would still be
 * null while the parent was being built.
 */
object OrderDetailFields {

  /**
   * Selecting `__typename` alongside a fragment conditioned on `LocalizedString` lets the response
   * show whether the object's type matches that condition. Only when it matches do the shared
   * `localizedStringSelections` apply.
   */
  private val localizedStringFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
      .selections(LocalizedStringFields.localizedStringSelections)
      .build(),
  )

  /**
   * Uses the same `__typename` plus fragment pattern as the localized lists, here conditioned on
   * `Brand` and filled from `BrandSelections.selections`.
   */
  private val brandFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("Brand", listOf("Brand"))
      .selections(BrandSelections.selections)
      .build(),
  )

  /**
   * Used under a brand location's `address`, and selects only the two coordinates. Both are
   * non-null, so a response without either one does not match this selection.
   */
  private val locationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("latitude", DoubleType.type.notNull()).build(),
    CompiledField.Builder("longitude", DoubleType.type.notNull()).build(),
  )

  /**
   * The location `name` is nullable, while `brand` and `address` are declared non-null. The three
   * lists they point to are all declared above this one.
   */
  private val brandLocationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", LocalizedStringType.type)
      .selections(localizedStringFields)
      .build(),
    CompiledField.Builder("brand", BrandType.brandType.notNull())
      .selections(brandFields)
      .build(),
    CompiledField.Builder("address", BrandLocationAddressType.brandLocationAddressType.notNull())
      .selections(locationFields)
      .build(),
  )

  private val couponFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", StringType.stringType.notNull()).build(),
  )

  /**
   * Selection for each entry of `usedPerks`: the perk type and the amount, both non-null.
   */
  private val usedPerksFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", RewardTierPerkTypeEnum.type.notNull()).build(),
    CompiledField.Builder("total", DoubleType.type.notNull()).build(),
  )

  /**
   * Within each coupon detail, `type` is required but `total` is nullable, so a detail may come
   * back without an amount.
   */
  private val couponDetailsSourceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", CouponType.type.notNull()).build(),
    CompiledField.Builder("total", DoubleType.type).build(),
  )

  /**
   * `notNull().list().notNull()` reads from the inside out: the elements are non-null and the list
   * itself is non-null. Neither the list nor any entry in it may be null.
   */
  private val couponDetailsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("couponDetails", CouponDetailType.type.notNull().list().notNull())
      .selections(couponDetailsSourceFields)
      .build(),
  )

  /**
   * Same content as `localizedStringFields`. It is declared as its own list so that item names
   * have their own selection set.
   */
  private val localizedNameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
      .selections(LocalizedStringFields.localizedStringSelections)
      .build(),
  )

  private val localizedValueFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
      .selections(LocalizedStringFields.localizedStringSelections)
      .build(),
  )

  /**
   * `price` is a leaf and takes no sub-selection. `value` is an object, so it needs the localized
   * selection declared just above.
   */
  private val selectedOptionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemOptionId", IdType.type.notNull()).build(),
    CompiledField.Builder("price", CurrencyValueType.type.notNull()).build(),
    CompiledField.Builder("value", LocalizedStringType.type.notNull())
      .selections(localizedValueFields)
      .build(),
  )

  /**
   * Only `quantity`, `menuItemId`, `name` and the `selectedOptions` list are non-null here; the
   * refund and free-quantity counts are nullable. For `selectedOptions`, `list().notNull()` means
   * the list must be present but an individual option may be null.
   */
  private val itemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", LocalizedStringType.type.notNull())
      .selections(localizedNameFields)
      .build(),
    CompiledField.Builder("refunded", BooleanType.type).build(),
    CompiledField.Builder("refundedQuantity", IntType.type).build(),
    CompiledField.Builder("quantity", IntType.type.notNull()).build(),
    CompiledField.Builder("note", StringType.stringType).build(),
    CompiledField.Builder("photo", StringType.stringType).build(),
    CompiledField.Builder("menuItemId", IdType.type.notNull()).build(),
    CompiledField.Builder("freeQuantity", IntType.type).build(),
    CompiledField.Builder("selectedOptions", OrderItemOptionType.orderItemOptionType.list().notNull())
      .selections(selectedOptionFields)
      .build(),
  )

  /**
   * Despite its name, this list is attached to the invoice's `components`, selecting a component
   * type and its amount.
   */
  private val optionValueFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", InvoiceComponentTypeEnum.type.notNull()).build(),
    CompiledField.Builder("value", CurrencyValueType.type.notNull()).build(),
  )

  private val optionLocalizedFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
      .selections(LocalizedStringFields.localizedStringSelections)
      .build(),
  )

  /**
   * Each subscription detail has a localized `name` and a required amount. The name is resolved
   * through `optionLocalizedFields`.
   */
  private val subscriptionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", LocalizedStringType.type.notNull())
      .selections(optionLocalizedFields)
      .build(),
    CompiledField.Builder("value", CurrencyValueType.type.notNull()).build(),
  )

  /**
   * Both `components` and `subscriptionDetails` use a bare `list()`: the list may be null and so
   * may its elements. `isSubscriptionAvailable` is a nullable flag.
   */
  private val computeInvoiceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("components", InvoiceComponentType.invoiceComponentType.list())
      .selections(optionValueFields)
      .build(),
    CompiledField.Builder("isSubscriptionAvailable", BooleanType.type).build(),
    CompiledField.Builder("subscriptionDetails", SubscriptionInvoiceDetailType.type.list())
      .selections(subscriptionFields)
      .build(),
  )

  /**
   * The payment method's own fields come entirely from the `PaymentMethod` fragment. Only
   * `__typename` is selected directly, so the fragment's condition can be checked.
   */
  private val paymentMethodFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("PaymentMethod", listOf("PaymentMethod"))
      .selections(PaymentMethodSelections.fields)
      .build(),
  )

  private val optionNameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
      .selections(LocalizedStringFields.localizedStringSelections)
      .build(),
  )

  /**
   * Attached to a delivery address's `extraFields`, where each entry carries an id, a localized
   * name and a string value.
   */
  private val optionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("name", LocalizedStringType.type.notNull())
      .selections(optionNameFields)
      .build(),
    CompiledField.Builder("value", StringType.stringType.notNull()).build(),
  )

  /**
   * `notNull().list()` here means the `extraFields` list may itself be null, but any entry it
   * contains must be non-null.
   */
  private val deliveryAddressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("friendlyName", StringType.stringType).build(),
    CompiledField.Builder("extraFields", ExtraFieldType.schemaType.notNull().list())
      .selections(optionFields)
      .build(),
  )

  /**
   * `type` and `time` are required, while `deliveryAddress` is nullable. That leaves room for
   * fulfillments that carry no address.
   */
  private val fulfillmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", OrderFulfillmentTypeEnum.type.notNull()).build(),
    CompiledField.Builder("time", DatetimeScalar.datetimeType.notNull()).build(),
    CompiledField.Builder("deliveryAddress", DeliveryAddressType.type)
      .selections(deliveryAddressFields)
      .build(),
  )

  private val paymentLocalizedFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
      .selections(LocalizedStringFields.localizedStringSelections)
      .build(),
  )

  private val componentLocalizedFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
      .selections(LocalizedStringFields.localizedStringSelections)
      .build(),
  )

  /**
   * Attached to the `paymentMethods` list inside the general payment information. Each entry has
   * an optional image URL and a required localized name.
   */
  private val paymentMethodsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", StringType.stringType).build(),
    CompiledField.Builder("name", LocalizedStringType.type.notNull())
      .selections(componentLocalizedFields)
      .build(),
  )

  /**
   * `paymentMethods` is a nullable list of nullable entries. `name` is the only required field at
   * this level.
   */
  private val generalPaymentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", LocalizedStringType.type.notNull())
      .selections(paymentLocalizedFields)
      .build(),
    CompiledField.Builder("subInfo", StringType.stringType).build(),
    CompiledField.Builder("paymentMethods", PartialPaymentInformationType.partialPaymentInformationType.list())
      .selections(paymentMethodsFields)
      .build(),
  )

  /**
   * Attached to the second `computeInvoice` entry in the root list, and selects only `beans`.
   */
  private val beansFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("beans", IntType.type).build(),
  )

  /**
   * The same response name appears twice for both `coupon` and `computeInvoice`. The first
   * `coupon` selects `code` and the second selects `couponDetails`. The first `computeInvoice`
   * selects components and subscription data, and the last selects `beans`.
   */
  private val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("shortCode", StringType.stringType.notNull()).build(),
    CompiledField.Builder("createdAt", DatetimeScalar.datetimeType.notNull()).build(),
    CompiledField.Builder("currentStatus", OrderSetStatusName.type).build(),
    CompiledField.Builder("brandLocation", BrandLocationType.type.notNull())
      .selections(brandLocationFields)
      .build(),
    CompiledField.Builder("coupon", CouponTypeHolder.type)
      .selections(couponFields)
      .build(),
    CompiledField.Builder("usedPerks", CustomerUsedPerkType.type.notNull().list())
      .selections(usedPerksFields)
      .build(),
    CompiledField.Builder("coupon", CouponTypeHolder.type)
      .selections(couponDetailsFields)
      .build(),
    CompiledField.Builder("vat", DoubleType.type.notNull()).build(),
    CompiledField.Builder("note", StringType.stringType).build(),
    CompiledField.Builder("refunded", BooleanType.type).build(),
    CompiledField.Builder("currencyId", IdType.type).build(),
    CompiledField.Builder("items", OrderItemType.type.notNull().list().notNull())
      .selections(itemFields)
      .build(),
    CompiledField.Builder("computeInvoice", InvoiceType.type)
      .selections(computeInvoiceFields)
      .build(),
    CompiledField.Builder("paymentMethod", PaymentMethodType.type)
      .selections(paymentMethodFields)
      .build(),
    CompiledField.Builder("fulfillment", OrderFulfillmentType.type)
      .selections(fulfillmentFields)
      .build(),
    CompiledField.Builder("generalPaymentInformation", GeneralPaymentInformationType.type)
      .selections(generalPaymentFields)
      .build(),
    CompiledField.Builder("computeInvoice", InvoiceType.type)
      .selections(beansFields)
      .build(),
  )

  /**
   * Returns the same list instance that was built when the object was initialized; nothing is
   * rebuilt per call.
   */
  fun getFields(): List<CompiledSelection> = fields
}
