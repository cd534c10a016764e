/*
 * Builds the Apollo compiled selection tree that says which fields of an order are requested. It
 * starts from small leaf lists and nests them up to orderSelections, which is exposed through
 * orderFields. Each private list is the selection set for one nested object type, and a parent
 * attaches it with selections(...). Polymorphic children pair __typename with a single-type
 * fragment whose fields come from other selection objects: LocalizedStringFields,
 * PaymentMethodSelections, StoreSelections, OrderSetSelections and DeliveryOrderFields. Object
 * properties initialize top to bottom, so each list must be declared before any list that nests
 * it. Type wrappers read inside out, so notNull() then list() gives a nullable list of non-null
 * elements.
 */
package app.graphql.selections2

import app.graphql.types.ArrivingTimeType
import app.graphql.types.BooleanType
import app.graphql.types.BrandLocationType
import app.graphql.types.CouponDetailType
import app.graphql.types.CouponType
import app.graphql.types.CouponTypeHolder
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerUsedPerkType
import app.graphql.types.DatetimeScalar
import app.graphql.types.DeliverOrderStatusType
import app.graphql.types.DeliveryAddressType
import app.graphql.types.ExtraFieldType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.InvoiceComponentType
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.InvoiceType
import app.graphql.types.LocalizedStringType
import app.graphql.types.MenuItemType
import app.graphql.types.MenuItemTypeHolder
import app.graphql.types.OrderFulfillmentType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderItemOptionType
import app.graphql.types.OrderItemType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.PaymentInfoTypeHolder
import app.graphql.types.PaymentMethodType
import app.graphql.types.PaymentStatusName
import app.graphql.types.PaymentStatusType
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql.types.StringType
import app.graphql.types.SubscriptionInvoiceDetailType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Singleton holding the order selection tree; its lists are built once, when the object is first
 * accessed, and every caller of orderFields shares them.
 */
object OrderFieldSelections {

    /**
     * Leaf set for each invoice component: a non-null enum type tag and a non-null currency value,
     * with no nested objects.
     */
    private val keyValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "type", type = InvoiceComponentTypeEnum.type.notNull()).build(),
        CompiledField.Builder(name = "value", type = CurrencyValueType.type.notNull()).build()
    )

    /**
     * LocalizedString is selected polymorphically: __typename is requested next to a fragment
     * limited to the single possible type LocalizedString. The fragment's fields come from
     * LocalizedStringFields, not from the inline en/ar/tr lists used elsewhere in this object.
     */
    private val localizedStringFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * Used for subscription detail entries; name nests localizedStringFields, so this list must be
     * declared after it.
     */
    private val namedValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = LocalizedStringType.type.notNull()
        ).selections(localizedStringFields)
            .build(),
        CompiledField.Builder(name = "value", type = CurrencyValueType.type.notNull()).build()
    )

    /**
     * Selections under computeInvoice. Both lists use list() with no notNull on either side, so
     * the list itself and any of its elements may be null.
     */
    private val subscriptionInfoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "components",
            type = InvoiceComponentType.invoiceComponentType.list()
        ).selections(keyValueFields)
            .build(),
        CompiledField.Builder(name = "isSubscriptionAvailable", type = BooleanType.type).build(),
        CompiledField.Builder(
            name = "subscriptionDetails",
            type = SubscriptionInvoiceDetailType.type.list()
        ).selections(namedValueFields)
            .build()
    )

    /**
     * Selected on each coupon detail; only id and type are non-null, so amount and total may both
     * be absent for a given detail.
     */
    private val priceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "amount", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "total", type = FloatType.type).build(),
        CompiledField.Builder(name = "type", type = CouponType.type.notNull()).build()
    )

    /**
     * couponDetails reads inside out: CouponDetail is made non-null, wrapped in a list, and the
     * list is made non-null, giving [CouponDetail!]!. The list is always present and its elements
     * are never null, though it may be empty.
     */
    private val couponFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "code", type = StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "maxLimit", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "minApplicableLimit", type = CurrencyValueType.type).build(),
        CompiledField.Builder(
            name = "couponDetails",
            type = CouponDetailType.type
                .notNull()
                .list()
                .notNull()
        ).selections(priceFields).build()
    )

    /**
     * Same __typename-plus-fragment pattern; the fragment's fields are
     * PaymentMethodSelections.fields, so a change there changes what every order requests for its
     * payment method.
     */
    private val paymentMethodFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "PaymentMethod", possibleTypes = listOf("PaymentMethod"))
            .selections(PaymentMethodSelections.fields)
            .build()
    )

    /**
     * The fields requested for the order's brand location come from StoreSelections.selections
     * behind a BrandLocation type condition.
     */
    private val brandLocationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "BrandLocation", possibleTypes = listOf("BrandLocation"))
            .selections(StoreSelections.selections)
            .build()
    )

    /**
     * Localized label with en non-null and ar and tr nullable. labelFields,
     * optionValueLabelFields, nameLabelFields and choiceLabelFields hold the same three selections
     * as separate list instances, so editing one leaves the others unchanged.
     */
    private val languageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "ar", type = StringType.stringType).build(),
        CompiledField.Builder(name = "tr", type = StringType.stringType).build()
    )

    /**
     * Selected on each extra field of a delivery address; name nests languageFields, and value and
     * isRequired are non-null.
     */
    private val menuOptionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "name",
            type = LocalizedStringType.type.notNull()
        ).selections(languageFields)
            .build(),
        CompiledField.Builder(name = "value", type = StringType.stringType.notNull()).build(),
        CompiledField.Builder(
            name = "isRequired",
            type = BooleanType.type.notNull()
        ).build()
    )

    /**
     * Used as the deliveryAddress selection set in fulfillmentFields. extraFields is
     * [ExtraField!]: the list may be null but its entries may not.
     */
    private val branchFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "friendlyName", type = StringType.stringType).build(),
        CompiledField.Builder(
            name = "extraFields",
            type = ExtraFieldType.schemaType.notNull().list()
        ).selections(menuOptionFields)
            .build(),
        CompiledField.Builder(name = "longitude", type = FloatType.type).build(),
        CompiledField.Builder(name = "latitude", type = FloatType.type).build()
    )

    /**
     * type, time, asap and deliverToVehicle are non-null. deliveryAddress, vehicleColor and
     * vehicleDescription are nullable, so a fulfillment may come back with no address and no
     * vehicle details.
     */
    private val fulfillmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "type",
            type = OrderFulfillmentTypeEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "time",
            type = DatetimeScalar.datetimeType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "asap",
            type = BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "deliveryAddress",
            type = DeliveryAddressType.type
        ).selections(
            branchFields
        ).build(),
        CompiledField.Builder(name = "deliverToVehicle", type = BooleanType.type.notNull()).build(),
        CompiledField.Builder(name = "vehicleColor", type = StringType.stringType).build(),
        CompiledField.Builder(name = "vehicleDescription", type = StringType.stringType).build()
    )

    /**
     * A single non-null status name enum, nested as the payment's currentStatus.
     */
    private val nameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = PaymentStatusName.type.notNull()
        ).build()
    )

    /**
     * currentStatus is non-null inside a nullable payment object, so a payment that is present
     * always carries a status name.
     */
    private val paymentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentStatus",
            type = PaymentStatusType.type.notNull()
        ).selections(
            nameFields
        ).build()
    )

    /**
     * Name labels for each entry of the order's items list; same shape as languageFields.
     */
    private val labelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "ar", type = StringType.stringType).build(),
        CompiledField.Builder(name = "tr", type = StringType.stringType).build()
    )

    /**
     * menuItem under each order item requests photo (non-null) and type; photoFields, used for
     * perk items, omits type.
     */
    private val imageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("photo", StringType.stringType.notNull()).build(),
        CompiledField.Builder("type", MenuItemType.type).build()
    )

    /**
     * Labels for the value of each selected option in orderItemFields.
     */
    private val optionValueLabelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "ar", type = StringType.stringType).build(),
        CompiledField.Builder(name = "tr", type = StringType.stringType).build()
    )

    /**
     * One selected option: its id, localized value, price and the id of the menu item option it
     * belongs to, all non-null.
     */
    private val optionChoiceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "id",
            IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = LocalizedStringType.type.notNull()
        ).selections(optionValueLabelFields)
            .build(),
        CompiledField.Builder(name = "price", type = CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder(
            name = "menuItemOptionId",
            type = IdType.type.notNull()
        ).build()
    )

    /**
     * Line item shape for the order's items list. It differs from menuItemFields by adding
     * refunded and refundedQuantity and by selecting the menu item type through imageFields.
     * selectedOptions is [OrderItemOption]!: the list is always present, but its elements may be
     * null.
     */
    private val orderItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = LocalizedStringType.type.notNull()
        ).selections(labelFields)
            .build(),
        CompiledField.Builder("refunded", BooleanType.type).build(),
        CompiledField.Builder(name = "refundedQuantity", type = IntType.type).build(),
        CompiledField.Builder(
            "quantity",
            IntType.type.notNull()
        ).build(),
        CompiledField.Builder("note", StringType.stringType).build(),
        CompiledField.Builder(
            name = "menuItemId",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(name = "menuItem", type = MenuItemTypeHolder.menuItemType).selections(imageFields).build(),
        CompiledField.Builder(
            name = "freeQuantity",
            type = IntType.type
        ).build(),
        CompiledField.Builder(
            name = "selectedOptions",
            type = OrderItemOptionType.orderItemOptionType.list().notNull()
        ).selections(optionChoiceFields)
            .build()
    )

    /**
     * Labels for item names within usedPerks entries.
     */
    private val nameLabelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "ar", type = StringType.stringType).build(),
        CompiledField.Builder(name = "tr", type = StringType.stringType).build()
    )

    /**
     * Photo-only menu item selection, used by menuItemFields.
     */
    private val photoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("photo", StringType.stringType.notNull()).build()
    )

    /**
     * Labels for the values of selected options within perk items.
     */
    private val choiceLabelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "ar", type = StringType.stringType).build(),
        CompiledField.Builder(name = "tr", type = StringType.stringType).build()
    )

    /**
     * Same fields and nullability as optionChoiceFields, but built from its own label list,
     * choiceLabelFields.
     */
    private val choiceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "id",
            IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = LocalizedStringType.type.notNull()
        ).selections(choiceLabelFields)
            .build(),
        CompiledField.Builder(name = "price", type = CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder(
            name = "menuItemOptionId",
            type = IdType.type.notNull()
        ).build()
    )

    /**
     * Item shape for the perk entries in orderSummaryFields; it lacks the refunded fields and the
     * menu item type that orderItemFields carries.
     */
    private val menuItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = LocalizedStringType.type.notNull()
        ).selections(nameLabelFields)
            .build(),
        CompiledField.Builder(
            "quantity",
            IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "freeQuantity",
            type = IntType.type
        ).build(),
        CompiledField.Builder("note", StringType.stringType).build(),
        CompiledField.Builder(
            name = "menuItemId",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(name = "menuItem", type = MenuItemTypeHolder.menuItemType).selections(photoFields).build(),
        CompiledField.Builder(
            name = "selectedOptions",
            type = OrderItemOptionType.orderItemOptionType.list().notNull()
        ).selections(choiceFields)
            .build()
    )

    /**
     * Selection set for each usedPerks entry: a non-null float total, a nullable list of non-null
     * items shaped by menuItemFields, and a non-null perk type enum.
     */
    private val orderSummaryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "total",
            type = FloatType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = OrderItemType.type.notNull().list()
        ).selections(menuItemFields)
            .build(),
        CompiledField.Builder(
            name = "type",
            type = RewardTierPerkTypeEnum.type.notNull()
        ).build()
    )

    /**
     * Polymorphic field: __typename is selected next to the fragment so the parser can tell
     * whether the ArrivingTime fragment applies. It delegates to OrderSetSelections.selections,
     * which belongs to the OrderSetSelections object and is not this object's own orderFields.
     */
    private val arrivingTimeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull())
            .build(),
        CompiledFragment.Builder(typeCondition = "ArrivingTime", possibleTypes = listOf("ArrivingTime"))
            .selections(OrderSetSelections.selections)
            .build()
    )

    /**
     * Delivery status is selected polymorphically; its fields come from
     * DeliveryOrderFields.orderSelections, under a fragment limited to the single type
     * DeliverOrderStatus.
     */
    private val deliverStatusFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull())
            .build(),
        CompiledFragment.Builder(typeCondition = "DeliverOrderStatus", possibleTypes = listOf("DeliverOrderStatus"))
            .selections(DeliveryOrderFields.orderSelections)
            .build()
    )

    /**
     * Root order selection set, declared last because it reaches every list above, either directly
     * or through nesting. The non-null fields are id, shortCode, createdAt, subtotal, fee, total,
     * vat, creditsUsed, brandLocation and items; the rest may be null. items is [OrderItem!]!,
     * while usedPerks is [CustomerUsedPerk!], a list that may itself be null.
     */
    private val orderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull())
            .build(),
        CompiledField.Builder(name = "shortCode", type = StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "currentStatus", type = OrderSetStatusName.type).build(),
        CompiledField.Builder(name = "createdAt", type = DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder(name = "subtotal", type = CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder(name = "fee", type = CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder(name = "note", type = StringType.stringType).build(),
        CompiledField.Builder(
            name = "computeInvoice",
            type = InvoiceType.type
        ).selections(
            subscriptionInfoFields
        ).build(),
        CompiledField.Builder(name = "rewardAmount", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "couponAmount", type = CurrencyValueType.type).build(),
        CompiledField.Builder(name = "coupon", type = CouponTypeHolder.type).selections(couponFields).build(),
        CompiledField.Builder(name = "total", type = CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder(name = "vat", type = FloatType.type.notNull()).build(),
        CompiledField.Builder(name = "refunded", type = BooleanType.type).build(),
        CompiledField.Builder(name = "creditsUsed", type = BooleanType.type.notNull()).build(),
        CompiledField.Builder(name = "currencyId", type = IdType.type).build(),
        CompiledField.Builder(name = "paymentMethod", type = PaymentMethodType.type)
            .selections(paymentMethodFields)
            .build(),
        CompiledField.Builder(
            name = "brandLocation",
            type = BrandLocationType.type.notNull()
        ).selections(brandLocationFields)
            .build(),
        CompiledField.Builder(name = "fulfillment", type = OrderFulfillmentType.type)
            .selections(fulfillmentFields)
            .build(),
        CompiledField.Builder(name = "payment", type = PaymentInfoTypeHolder.type)
            .selections(paymentFields)
            .build(),
        CompiledField.Builder(name = "cashOnDelivery", type = BooleanType.type)
            .build(),
        CompiledField.Builder(
            name = "items",
            type = OrderItemType.type.notNull().list().notNull()
        ).selections(orderItemFields)
            .build(),
        CompiledField.Builder(
            name = "usedPerks",
            type = CustomerUsedPerkType.type.notNull().list()
        ).selections(orderSummaryFields)
            .build(),
        CompiledField.Builder(name = "arrivingTime", type = ArrivingTimeType.arrivingTimeType)
            .selections(arrivingTimeFields)
            .build(),
        CompiledField.Builder(name = "deliveryOrderStatus", type = DeliverOrderStatusType.type)
            .selections(deliverStatusFields)
            .build(),
        CompiledField.Builder(name = "isPopupShown", type = BooleanType.type).build(),
        CompiledField.Builder(name = "isArrivalEnabled", type = BooleanType.type).build()
    )

    /**
     * Public read-only accessor; each get returns the same list instance built when the object was
     * initialized, not a copy.
     */
    val orderFields get() = orderSelections

}
