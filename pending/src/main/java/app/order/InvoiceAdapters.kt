/*
 * Converts a store order set response between JSON and StoreOrderSetFragment and its nested types,
 * with one adapter object for each JSON object shape. InvoiceAdapter is the entry point: it
 * gathers top-level fields in a name-indexed loop and passes each nested object to the matching
 * adapter, wrapped with obj(), nullable() and list() to fit that field's shape. Three adapters
 * read __typename, rewind, and hand the same object to a fragment adapter from GraphqlAdapters or
 * OrderAdapters; that rewind relies on their callers wrapping them with obj(true). Each toJson
 * writes keys in its RESPONSE_NAMES order, mirroring its fromJson. The adapters keep no mutable
 * state; all parse state lives in locals of each fromJson call.
 */
package app.order

import app.graphql.adapter.PromoTypeAdapter
import app.graphql.adapter.TokenScalarAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.InvoiceComponentType2
import app.graphql.types.OrderStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException
import json.JsonReader
import json.JsonWriter
import org.joda.time.DateTime

/**
 * Groups the adapters as nested singletons reached as InvoiceAdapters.X; because none holds
 * per-call state, one instance serves every parse.
 */
object InvoiceAdapters {
    object InvoiceAdapter: Adapter<StoreOrderSetFragment> {
        /**
         * A name's index in this list is its case number in fromJson's when, so reordering or
         * inserting a name shifts every branch after it; toJson writes keys in this same order.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "shortCode", "subtotal", "total", "fee", "created", "currency",
            "computeInvoice", "paymentMethod", "country", "storeOrderSet", "storeOrderSetStatus", "storeOrders")

        /**
         * Each field is stored in a local as its key is matched, and the fragment is built once
         * selectName returns a value no branch handles. Required fields are forced with !!, so a
         * response without, say, "fee" leaves fee null and throws NullPointerException instead of
         * returning a partial object; only computeInvoice, paymentMethod and storeOrderSet may
         * stay null. A key matched twice overwrites the earlier value.
         */
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment {
            var id: String? = null
            var shortCode: String? = null
            // The money amounts are read with AnyAdapter, so they keep whatever JSON type was sent
            // (number, string or map) and are not converted to a numeric type here.
            var subtotal: Any? = null
            var total: Any? = null
            var fee: Any? = null
            var created: DateTime? = null
            var currency: StoreOrderSetFragment.Currency2? = null
            var computeInvoice: StoreOrderSetFragment.ComputeInvoice? = null
            var paymentMethod: StoreOrderSetFragment.PaymentMethod? = null
            var country: StoreOrderSetFragment.Country? = null
            var storeOrderSet: StoreOrderSetFragment.StoreOrderSet? = null
            var storeOrderSetStatus: OrderStatus? = null
            var storeOrders: List<StoreOrderSetFragment.StoreOrder>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter does not accept JSON null, so a null id or shortCode fails
                    // here rather than at the later !!.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtotal = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> total = AnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> fee = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // The DateTime conversion comes from whatever adapter customScalarAdapters
                    // holds for DatetimeScalar.datetimeType, looked up again on every call; toJson
                    // uses the same lookup so both directions agree.
                    5 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the currency object, which CurrencyAdapter relies on
                    // because it rewinds and reads the object a second time; the invoice currency
                    // and every store order use obj(true) for the same reason.
                    6 -> currency = CurrencyAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the JSON object around the nested adapter's loop, and
                    // nullable() turns a JSON null into Kotlin null, which is why computeInvoice
                    // is not forced when the fragment is built.
                    7 -> computeInvoice = ComputeInvoiceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> paymentMethod = PaymentMethodAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
                    10 -> storeOrderSet = DeliveryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // TokenScalarAdapter is called directly, without obj() or nullable(), so a
                    // JSON null reaches it unchanged; the resulting status is then forced with !!.
                    11 -> storeOrderSetStatus = TokenScalarAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is buffered on its own for StoreOrderAdapter's rewind.
                    // list() is not wrapped in nullable(), so the array itself is required and a
                    // missing key fails at storeOrders!!.
                    12 -> storeOrders = StoreOrderAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment(id!!, shortCode!!, subtotal!!, total!!, fee!!, created!!, currency!!, computeInvoice, paymentMethod, country!!, storeOrderSet, storeOrderSetStatus!!, storeOrders!!)
                }
            }
        }

        /**
         * Writes only names and values; the enclosing braces come from the caller, for example an
         * obj() wrapper. Every wrapper matches the one used in fromJson, so the output reads back
         * into a fragment of the same shape.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.idValue)
            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCodeValue)
            writer.name("subtotal")
            AnyAdapter.toJson(writer, customScalarAdapters, value.subtotalValue)
            writer.name("total")
            AnyAdapter.toJson(writer, customScalarAdapters, value.totalValue)
            writer.name("fee")
            AnyAdapter.toJson(writer, customScalarAdapters, value.feeValue)
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.createdValue)
            writer.name("currency")
            CurrencyAdapter.obj(true).toJson(writer, customScalarAdapters, value.currencyValue)
            writer.name("computeInvoice")
            ComputeInvoiceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.computeInvoiceValue)
            writer.name("paymentMethod")
            PaymentMethodAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodValue)
            writer.name("country")
            CountryAdapter.obj().toJson(writer, customScalarAdapters, value.countryValue)
            writer.name("storeOrderSet")
            DeliveryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.storeOrderSetValue)
            writer.name("storeOrderSetStatus")
            TokenScalarAdapter.toJson(writer, customScalarAdapters, value.storeOrderSetStatusValue)
            writer.name("storeOrders")
            StoreOrderAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.storeOrdersValue)
        }
    }

    /**
     * Reads the currency object in two passes, first for __typename and then through
     * GraphqlAdapters.CurrencyAdapter for the fragment's own fields, and pairs the two results in
     * Currency2.
     */
    object CurrencyAdapter: Adapter<StoreOrderSetFragment.Currency2> {
        /**
         * Holds only __typename; the fragment's fields are read by
         * GraphqlAdapters.CurrencyAdapter, not matched here.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * __typename is forced only after the fragment has been read, since constructor arguments
         * are evaluated in order, so an object without __typename still runs the full second pass
         * before throwing.
         */
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.Currency2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Re-read the same object for the fragment fields
                        reader.rewind()
                        val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
                        return StoreOrderSetFragment.Currency2(
                            __typename!!,
                            currencyFields
                        )
                    }
                }
            }
        }

        /**
         * The fragment adapter is called without obj() and with no name written first, so its
         * fields land in the same JSON object right after __typename; this is the flat shape
         * fromJson expects.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.Currency2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFieldsValue)
        }
    }

    /**
     * Neither field is forced with !!, so a missing or null key just leaves that part of
     * ComputeInvoice null.
     */
    object ComputeInvoiceAdapter: Adapter<StoreOrderSetFragment.ComputeInvoice> {
        val RESPONSE_NAMES: List<String> = listOf("components", "currency")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.ComputeInvoice {
            var components: List<StoreOrderSetFragment.Component?>? = null
            var currency: StoreOrderSetFragment.InvoiceCurrency? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrappers apply from the inside out: each element may be null and the list
                    // itself may be null, giving List<Component?>?; for example [null, {...}]
                    // yields a two-item list whose first item is null.
                    0 -> components = ComponentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered because ComputeCurrencyAdapter rewinds; nullable() sits outside
                    // obj(true), so a JSON null is returned before any buffering.
                    1 -> currency = ComputeCurrencyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.ComputeInvoice(components, currency)
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.ComputeInvoice) {
            writer.name("components")
            ComponentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.componentsValue)
            writer.name("currency")
            ComputeCurrencyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currencyValue)
        }
    }

    /**
     * One invoice component: value is any JSON value read by AnyAdapter, and type is read by
     * PromoTypeAdapter into InvoiceComponentType2; both are required.
     */
    object ComponentAdapter: Adapter<StoreOrderSetFragment.Component> {
        val RESPONSE_NAMES: List<String> = listOf("value", "type")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.Component {
            var value: Any? = null
            var type: InvoiceComponentType2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> type = PromoTypeAdapter.fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.Component(value!!, type!!)
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.Component) {
            writer.name("value")
            AnyAdapter.toJson(writer, customScalarAdapters, value.valueValue)
            writer.name("type")
            PromoTypeAdapter.toJson(writer, customScalarAdapters, value.typeValue)
        }
    }

    /**
     * Same two-pass read as CurrencyAdapter, but it builds InvoiceCurrency; both adapters share
     * GraphqlAdapters.CurrencyAdapter, so a change to that fragment reaches both.
     */
    object ComputeCurrencyAdapter: Adapter<StoreOrderSetFragment.InvoiceCurrency> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.InvoiceCurrency {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Re-read the same object for the fragment fields
                        reader.rewind()
                        val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
                        return StoreOrderSetFragment.InvoiceCurrency(
                            __typename!!, currencyFields
                        )
                    }
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.InvoiceCurrency) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFieldsValue)
        }
    }

    /**
     * paymentMethod may be null in InvoiceAdapter, but once the object is present its name is
     * required and a missing one fails at name!!.
     */
    object PaymentMethodAdapter: Adapter<StoreOrderSetFragment.PaymentMethod> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.PaymentMethod {
            var name: StoreOrderSetFragment.PaymentMethodName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapped in plain obj() because LocalizedStringAdapter reads its object in a
                    // single pass and never rewinds.
                    0 -> name = LocalizedStringAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.PaymentMethod(name!!)
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.PaymentMethod) {
            writer.name("name")
            LocalizedStringAdapter.obj().toJson(writer, customScalarAdapters, value.nameValue)
        }
    }

    /**
     * en is read with StringAdapter and forced, while ar and tr use NullableStringAdapter and may
     * be absent or null; for example {"en":"Card"} yields PaymentMethodName("Card", null, null).
     */
    object LocalizedStringAdapter: Adapter<StoreOrderSetFragment.PaymentMethodName> {
        val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.PaymentMethodName {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.PaymentMethodName(
                        en!!, ar, tr
                    )
                }
            }
        }

        /**
         * ar and tr are written even when null, so the output always carries all three keys.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.PaymentMethodName) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.enValue)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.arValue)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trValue)
        }
    }

    /**
     * InvoiceAdapter requires the country object, but not its one field: an empty object ends the
     * loop at once and yields Country(null).
     */
    object CountryAdapter: Adapter<StoreOrderSetFragment.Country> {
        val RESPONSE_NAMES: List<String> = listOf("timeZoneIdentifier")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.Country {
            var timeZoneIdentifier: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter also maps an explicit JSON null to a null
                    // timeZoneIdentifier.
                    0 -> timeZoneIdentifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.Country(timeZoneIdentifier)
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.Country) {
            writer.name("timeZoneIdentifier")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifierValue)
        }
    }

    /**
     * Builds StoreOrderSetFragment.StoreOrderSet from the delivery fields; both are optional, so
     * an empty object gives an instance holding two nulls.
     */
    object DeliveryAdapter: Adapter<StoreOrderSetFragment.StoreOrderSet> {
        val RESPONSE_NAMES: List<String> = listOf("deliveryAddress", "deliveryEstimateDateTime")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.StoreOrderSet {
            var deliveryAddress: StoreOrderSetFragment.DeliveryAddress? = null
            var deliveryEstimateDateTime: DateTime? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> deliveryAddress = StoreOrderSetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Here nullable() wraps the registered DateTime adapter, so a JSON null is
                    // handled before that adapter runs; the top-level created field has no such
                    // wrapper and is forced with !!.
                    1 -> deliveryEstimateDateTime = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.StoreOrderSet(
                        deliveryAddress, deliveryEstimateDateTime
                    )
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.StoreOrderSet) {
            writer.name("deliveryAddress")
            StoreOrderSetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deliveryAddressValue)
            writer.name("deliveryEstimateDateTime")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable()
                .toJson(writer, customScalarAdapters, value.deliveryEstimateDateTimeValue)
        }
    }

    /**
     * Produces DeliveryAddress: friendlyName is required, while extraFields may stay null.
     */
    object StoreOrderSetAdapter: Adapter<StoreOrderSetFragment.DeliveryAddress> {
        val RESPONSE_NAMES: List<String> = listOf("friendlyName", "extraFields")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.DeliveryAddress {
            var friendlyName: String? = null
            var extraFields: List<StoreOrderSetFragment.ExtraField>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> friendlyName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list().nullable() lets the array be null but needs each element to be an
                    // object, giving List<ExtraField>?; a null inside the array reaches
                    // ExtraFieldAdapter's obj() wrapper unchecked.
                    1 -> extraFields = ExtraFieldAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.DeliveryAddress(
                        friendlyName!!, extraFields
                    )
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.DeliveryAddress) {
            writer.name("friendlyName")
            StringAdapter.toJson(writer, customScalarAdapters, value.friendlyNameValue)
            writer.name("extraFields")
            ExtraFieldAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraFieldsValue)
        }
    }

    /**
     * Both the field's text value and its localized name are required and are forced with !! when
     * the result is built.
     */
    object ExtraFieldAdapter: Adapter<StoreOrderSetFragment.ExtraField> {
        val RESPONSE_NAMES: List<String> = listOf("value", "name")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.ExtraField {
            var value: String? = null
            var name: StoreOrderSetFragment.ExtraFieldName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.ExtraField(value!!, name!!)
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.ExtraField) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.valueValue)
            writer.name("name")
            LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.nameValue)
        }
    }

    /**
     * Reads the same en/ar/tr shape as LocalizedStringAdapter but builds ExtraFieldName, so any
     * change to that shape has to be made in both adapters.
     */
    object LocalizedNameAdapter: Adapter<StoreOrderSetFragment.ExtraFieldName> {
        val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.ExtraFieldName {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return StoreOrderSetFragment.ExtraFieldName(
                        en!!, ar, tr
                    )
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.ExtraFieldName) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.enValue)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.arValue)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trValue)
        }
    }

    /**
     * Two-pass read like CurrencyAdapter, but the second pass goes to OrderAdapters.OrderAdapter
     * and becomes storeOrderFragment; each element of the storeOrders array passes through here
     * once.
     */
    object StoreOrderAdapter: Adapter<StoreOrderSetFragment.StoreOrder> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetFragment.StoreOrder {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Re-read the same object for the fragment fields
                        reader.rewind()
                        val storeOrderFragment =
                            OrderAdapters.OrderAdapter.fromJson(reader, customScalarAdapters)
                        return StoreOrderSetFragment.StoreOrder(
                            __typename!!, storeOrderFragment
                        )
                    }
                }
            }
        }

        /**
         * Writes __typename, then lets OrderAdapters.OrderAdapter add the order fields to the same
         * object, which is the layout fromJson rewinds over when reading.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetFragment.StoreOrder) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
            OrderAdapters.OrderAdapter.toJson(writer, customScalarAdapters, value.storeOrderFragmentValue)
        }
    }
}
