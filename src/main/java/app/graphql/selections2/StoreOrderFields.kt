/*
 * Assembles the compiled selection tree for a store order set: money totals, creation time,
 * currency, a computed invoice, the payment method name, the country time zone, fulfillment
 * details, the current status and the list of contained store orders. Small private lists are
 * built first and nested into storeOrderSetFields through selections(), so each object-typed field
 * is read through the list attached to it. Kotlin initializes object properties from top to
 * bottom, which is why each helper sits above the list that embeds it. Only the finished tree is
 * exposed, through fields.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.CountryType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerAddressType
import app.graphql.types.DatetimeScalar
import app.graphql.types.ExtraFieldType
import app.graphql.types.IdType
import app.graphql.types.InvoiceComponentType
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderStatus
import app.graphql.types.PaymentMethodType
import app.graphql.types.StoreOrderSetFulfillmentType
import app.graphql.types.StoreOrderSetInvoiceType
import app.graphql.types.StoreOrderType
import app.graphql.types.StringType

object StoreOrderFields {
    // Currency and invoice selections.
    private val currencyTypeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Currency", listOf("Currency")).selections(CurrencySelections.selections).build(),
    )

    /**
     * Each invoice component carries a non-null value and a non-null component type enum.
     */
    private val moneyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("type", InvoiceComponentTypeEnum.type.notNull()).build(),
    )

    private val currencyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Currency", listOf("Currency")).selections(CurrencySelections.selections).build(),
    )

    /**
     * The components field is a nullable list of nullable items, because list() wraps an element
     * type that has no notNull(). The invoice currency is nullable too.
     */
    private val invoiceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("components", InvoiceComponentType.invoiceComponentType.list()).selections(moneyFields).build(),
        CompiledField.Builder("currency", CurrencyScalar.currencyType).selections(currencyFields).build(),
    )

    // Localized naming fields used by payment method selections.
    private val localizedNameLocaleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
    )

    /**
     * The paymentMethod field selects only the localized name, with en required and ar and tr
     * optional.
     */
    private val localizedNameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedNameLocaleFields).build(),
    )

    // Country and fulfillment selections.
    private val timeZoneFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("timeZoneIdentifier", StringType.stringType).build(),
    )

    private val localeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
    )

    /**
     * This is selected for each extra field of the delivery address: a required string value and a
     * required localized label.
     */
    private val customValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.stringType.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localeFields).build(),
    )

    /**
     * The extraFields field is typed as a nullable list of non-null items. Here notNull() is
     * applied before list(), so it wraps the element and not the list.
     */
    private val deliveryAddressFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("friendlyName", StringType.stringType.notNull()).build(),
        CompiledField.Builder(
            "extraFields",
            ExtraFieldType.type.notNull().list(),
        ).selections(customValueFields).build(),
    )

    /**
     * Both fulfillment subfields are nullable, because the address type and the datetime scalar
     * carry no notNull() wrapper.
     */
    private val fulfillmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("deliveryAddress", CustomerAddressType.customerAddressType).selections(deliveryAddressFields).build(),
        CompiledField.Builder("deliveryEstimateDateTime", DatetimeScalar.datetimeType).build(),
    )

    // Nested store order selections.
    private val storeOrdersFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("StoreOrder", listOf("StoreOrder")).selections(OrderSummaryFields.fields).build(),
    )

    // Parent order-set query tree.
    private val storeOrderSetFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("shortCode", StringType.stringType.notNull()).build(),
        CompiledField.Builder("subtotal", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("total", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("fee", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("currency", CurrencyScalar.currencyType.notNull()).selections(currencyTypeFields).build(),
        CompiledField.Builder("computeInvoice", StoreOrderSetInvoiceType.type).selections(invoiceFields).build(),
        CompiledField.Builder("paymentMethod", PaymentMethodType.type).selections(localizedNameFields).build(),
        CompiledField.Builder("country", CountryType.type.notNull()).selections(timeZoneFields).build(),
        CompiledField.Builder("fulfillment", StoreOrderSetFulfillmentType.type).alias("storeOrderSet").selections(fulfillmentFields).build(),
        CompiledField.Builder("currentStatus", OrderStatus.type.notNull()).alias("storeOrderSetStatus").build(),
        CompiledField.Builder("storeOrders", StoreOrderType.type.notNull().list().notNull()).selections(storeOrdersFields).build(),
    )

    /**
     * The fields property hands out storeOrderSetFields itself. Because of the alias calls in that
     * list, the response keys for fulfillment and currentStatus are storeOrderSet and
     * storeOrderSetStatus, while the field names keep the schema names. The storeOrders field is a
     * non-null list of non-null orders, and each order is read through the StoreOrder fragment
     * built from OrderSummaryFields.fields.
     */
    val fields: List<CompiledSelection> = storeOrderSetFields
}
