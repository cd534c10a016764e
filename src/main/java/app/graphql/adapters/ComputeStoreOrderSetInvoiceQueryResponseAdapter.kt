/*
 * Decodes and encodes the response of ComputeStoreOrderSetInvoiceQuery through nested adapters
 * that each mirror one level of the result. The data adapter reads the single
 * computeStoreOrderSetInvoice field, and the invoice adapter reads components, currency and error.
 * Each component holds a typed kind plus an untyped value, and the currency adapter combines
 * __typename with the fields of a shared currency fragment. Every fromJson uses the same loop:
 * selectName picks a known field by index, and the loop stops at the first result with no branch.
 */
package app.graphql.adapters

import app.graphql.adapter.ParsedKeyScalarAdapter
import app.graphql.adapter.InvoiceComponentTypeEnumAdapter
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.StoreOrderSetCreateError
import app.graphql2.ComputeStoreOrderSetInvoiceQuery
import app.order.GraphqlAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only groups the adapters; the holder itself implements no Adapter.
 */
object ComputeStoreOrderSetInvoiceQueryResponseAdapter {

    object ComputeStoreOrderSetInvoiceDataAdapter : Adapter<ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceData> {
        val FIELD_NAMES = listOf("computeStoreOrderSetInvoice")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceData {
            var computeStoreOrderSetInvoice: ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoice? = null

            while(true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> computeStoreOrderSetInvoice = InvoiceResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the field is missing the invoice stays null and is passed on as null.
            return ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceData(computeStoreOrderSetInvoice)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceData) {
            writer.name("computeStoreOrderSetInvoice")
            InvoiceResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.computeStoreOrderSetInvoice)
        }
    }

    object InvoiceResultAdapter : Adapter<ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoice> {
        /**
         * Order matters: selectName returns 0, 1 or 2 by position in this list, matching the
         * branches in fromJson.
         */
        val FIELD_NAMES = listOf("components", "currency",
        "error")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoice {
            var components: List<ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceComponent?>? = null
            var currency: ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceCurrency? = null
            var error: StoreOrderSetCreateError? = null

            while(true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // The wrapping reads inside out: each component object may be null, the list
                    // holds them, and the whole list may itself be null.
                    0 -> components = InvoiceComponentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) asks for a buffered object adapter, which lets
                    // InvoiceCurrencyAdapter rewind and read the same currency object twice.
                    1 -> currency = InvoiceCurrencyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The error value is decoded by ParsedKeyScalarAdapter into a
                    // StoreOrderSetCreateError, or null when the JSON holds null.
                    2 -> error = ParsedKeyScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Any of the three fields absent from the JSON is passed on as null.
            return ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoice(components, currency, error)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoice) {
            // All three keys are always written, with JSON null for missing values, so the output
            // carries every field even when the input lacked some.
            writer.name("components")
            InvoiceComponentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.components)
            writer.name("currency")
            InvoiceCurrencyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("error")
            ParsedKeyScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }
    }

    object InvoiceComponentAdapter : Adapter<ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceComponent> {
        val FIELD_NAMES = listOf("type", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceComponent {
            var type: InvoiceComponentTypeEnum? = null
            var value: Any? = null

            while(true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> type = InvoiceComponentTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both type and value are required, and a missing one throws NullPointerException at
            // its !!. value is read by AnyAdapter, so it can be any JSON number, string, list or
            // object.
            return ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceComponent(type!!, value!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceComponent) {
            writer.name("type")
            InvoiceComponentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            AnyAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    object InvoiceCurrencyAdapter : Adapter<ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceCurrency> {
        /**
         * Only __typename is matched here; the fragment's own fields are read in the second pass
         * after rewind().
         */
        val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceCurrency {
            var typename: String? = null

            while(true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment fields are read from the same object again
            reader.rewind()
            val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
            // typename!! requires __typename in the object; without it, the NullPointerException
            // comes after the fragment has already been parsed.
            return ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceCurrency(typename!!, currencyFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputeStoreOrderSetInvoiceQuery.ComputeStoreOrderSetInvoiceCurrency) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written straight after __typename into the same object,
            // not under a key of their own, so the output matches the flat shape fromJson reads.
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }
    }
}
