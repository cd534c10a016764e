/*
 * Decodes and encodes the FetchStoreCheckoutData response, whose tree runs Data, CheckoutData,
 * Invoice, then a list of components and a currency. FetchStoreCheckoutDataAdapter starts at the
 * root and hands each nested object to the next adapter through obj(); each adapter collects its
 * known keys with selectName until the object ends. The currency object is read twice.
 * CheckoutInvoiceAdapter buffers it with obj(true), and InvoiceCurrencyAdapter then reads
 * __typename, rewinds, and lets CurrencyAdapter read the fragment fields from the same object. The
 * delivery estimate is decoded by the DateTime adapter registered in customScalarAdapters.
 */
package app.graphql.adapters

import app.graphql.adapter.ParsedKeyScalarAdapter
import app.graphql.adapter.InvoiceComponentTypeEnumAdapter
import app.order.GraphqlAdapters.CurrencyAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.StoreOrderSetCreateError
import app.graphql2.FetchStoreCheckoutData.FetchStoreCheckoutData as CheckoutData
import app.graphql2.FetchStoreCheckoutData.Currency
import app.graphql2.FetchStoreCheckoutData.Data
import app.graphql2.FetchStoreCheckoutData.Invoice
import app.graphql2.FetchStoreCheckoutData.Component as InvoiceComponent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

object StoreCheckoutAdapters {
    /**
     * Component adapter. Both fields are required, so a component missing either one fails the
     * whole response.
     */
    object InvoiceComponentAdapter :
        Adapter<InvoiceComponent> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): InvoiceComponent {
            var _type: InvoiceComponentTypeEnum? = null
            var _value: Any? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _type =
                        InvoiceComponentTypeEnumAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    // AnyAdapter accepts whatever JSON value is present, such as a number, string,
                    // list or object, which is why the model stores it as Any.
                    1 -> _value =
                        AnyAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // `!!` throws NullPointerException when type or value never appeared in the component
            // object.
            return InvoiceComponent(
                type = _type!!,
                value = _value!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InvoiceComponent
        ) {
            writer.name("type")
            InvoiceComponentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            AnyAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val responseNames = listOf(
            "type",
            "value"
        )
    }

    /**
     * Currency adapter for a selection made of __typename plus a fragment; the fragment part is
     * delegated to CurrencyAdapter.
     */
    object InvoiceCurrencyAdapter :
        Adapter<Currency> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Currency {
            // The loop only collects __typename; the other keys are left for the second pass after
            // the rewind.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // The fragment fields come from the same object, so read it again from the start
            reader.rewind()
            // The second pass sees the whole object again, and CurrencyAdapter picks out the
            // fragment's own fields from it.
            val currencyFields =
                CurrencyAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
            // `!!` makes __typename mandatory; a currency object without it throws even though its
            // fragment fields have already been read.
            return Currency(
                __typename = __typename!!,
                currencyFields = currencyFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Currency
        ) {
            // The fragment fields are written into the same object right after __typename, not
            // under a nested key, mirroring how fromJson reads both from one object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CurrencyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.currencyFields
            )
        }

        val responseNames = listOf(
            "__typename"
        )
    }

    /**
     * Root adapter. fetchStoreCheckoutData may be null or absent, and both give Data with a null
     * field.
     */
    object FetchStoreCheckoutDataAdapter :
        Adapter<Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Data {
            var _fetchStoreCheckoutData: CheckoutData? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _fetchStoreCheckoutData =
                        CheckoutDataAdapter
                            .obj()
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            return Data(
                fetchStoreCheckoutData = _fetchStoreCheckoutData
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data
        ) {
            writer.name("fetchStoreCheckoutData")
            CheckoutDataAdapter
                .obj()
                .nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.fetchStoreCheckoutData
                )
        }

        val responseNames = listOf(
            "fetchStoreCheckoutData"
        )
    }

    /**
     * The invoice is required and the delivery estimate is optional.
     */
    object CheckoutDataAdapter : Adapter<CheckoutData> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CheckoutData {
            var _invoice: Invoice? = null
            var _deliveryEstimateDateTime: DateTime? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _invoice =
                        CheckoutInvoiceAdapter
                            .obj()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    // The DateTime adapter is looked up in customScalarAdapters by
                    // DatetimeScalar.datetimeType on each call, so decoding relies on the client
                    // having one registered for that type.
                    1 -> _deliveryEstimateDateTime =
                        customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            // Example: {"invoice":{}} with no deliveryEstimateDateTime gives a null estimate,
            // while a missing invoice makes `_invoice!!` throw NullPointerException.
            return CheckoutData(
                invoice = _invoice!!,
                deliveryEstimateDateTime = _deliveryEstimateDateTime
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CheckoutData
        ) {
            writer.name("invoice")
            CheckoutInvoiceAdapter
                .obj()
                .toJson(writer, customScalarAdapters, value.invoice)
            writer.name("deliveryEstimateDateTime")
            // The adapter is looked up the same way for writing, so reading and writing share the
            // registered DateTime adapter.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
                .nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.deliveryEstimateDateTime
                )
        }

        val responseNames = listOf(
            "invoice",
            "deliveryEstimateDateTime"
        )
    }

    /**
     * Every invoice field is optional, so an empty invoice object decodes with components,
     * currency and error all null.
     */
    object CheckoutInvoiceAdapter : Adapter<Invoice> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Invoice {
            var _components: List<InvoiceComponent?>? = null
            var _currency: Currency? =
                null
            var _error: StoreOrderSetCreateError? =
                null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A nullable list of nullable components: {"components":[null,{}]} keeps the
                    // null entry at position 0, though the second entry would still fail
                    // InvoiceComponentAdapter's required fields.
                    0 -> _components =
                        InvoiceComponentAdapter
                            .obj()
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    // obj(true) buffers the currency object so that InvoiceCurrencyAdapter can
                    // rewind and read it a second time for the fragment.
                    1 -> _currency =
                        InvoiceCurrencyAdapter
                            .obj(true)
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    // error is decoded with ParsedKeyScalarAdapter, and a JSON null gives null.
                    2 -> _error =
                        ParsedKeyScalarAdapter.nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            return Invoice(
                components = _components,
                currency = _currency,
                error = _error
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Invoice
        ) {
            writer.name("components")
            InvoiceComponentAdapter
                .obj()
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.components)
            writer.name("currency")
            // obj(true) is used on the write side too, so writing goes through the same buffered
            // wrapper as reading.
            InvoiceCurrencyAdapter
                .obj(true)
                .nullable()
                .toJson(writer, customScalarAdapters, value.currency)
            writer.name("error")
            ParsedKeyScalarAdapter
                .nullable()
                .toJson(writer, customScalarAdapters, value.error)
        }

        /**
         * Positions 0, 1 and 2 match the when branches in fromJson.
         */
        val responseNames = listOf(
            "components",
            "currency",
            "error"
        )
    }
}
