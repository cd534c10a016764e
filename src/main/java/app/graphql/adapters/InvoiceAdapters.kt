/*
 * Converts the GetInvoice response between JSON and the generated query classes, with one adapter
 * object for each nested level. GetInvoiceAdapter handles the top-level getInvoice field and
 * passes it to InvoiceDataAdapter. InvoiceDataAdapter hands each list element to
 * SubscriptionDetailAdapter or ComponentAdapter, and SubscriptionDetailAdapter passes its name
 * object to NameAdapter. Each fromJson fills local variables from whichever fields appear, in any
 * order, and then builds the result; each toJson writes the same fields back in the order of its
 * responseNames. NameAdapter reads its object twice, so its caller must give it a buffered reader.
 */
package app.graphql.adapters

import app.graphql.adapter.CurrencyCodeAdapter
import app.graphql.adapter.InvoiceComponentTypeEnumAdapter
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.OrderCreateError
import app.graphql2.GetInvoiceQuery.Component
import app.graphql2.GetInvoiceQuery.GetInvoiceData
import app.graphql2.GetInvoiceQuery.Invoice
import app.graphql2.GetInvoiceQuery.Name
import app.graphql2.GetInvoiceQuery.SubscriptionDetail
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvoiceAdapters {

    /**
     * Reads and writes the top-level data object, whose only field is getInvoice.
     */
    object GetInvoiceAdapter : Adapter<GetInvoiceData> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetInvoiceData {
            // Stays null if getInvoice is absent, so a missing field and an explicit JSON null
            // give the same result.
            var invoice: Invoice? = null
            while (true) {
                // selectName maps the next field name to its index in responseNames; any other
                // result ends the loop.
                when (reader.selectName(responseNames)) {
                    // obj(false) consumes the surrounding braces without buffering, since
                    // InvoiceDataAdapter reads the stream only once; nullable() turns a JSON null
                    // into a null invoice.
                    0 -> invoice = InvoiceDataAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return GetInvoiceData(getInvoice = invoice)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetInvoiceData,
        ) {
            // A name can only be written inside an open object, so the caller must have begun one
            // before this call.
            writer.name("getInvoice")
            InvoiceDataAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.getInvoice)
        }

        /**
         * The positions in this list are the case numbers used in fromJson, so reordering it
         * changes which branch each field takes.
         */
        val responseNames: List<String> = listOf("getInvoice")
    }

    /**
     * Every one of the six fields is optional: any field that is absent or null stays null in the
     * built Invoice.
     */
    object InvoiceDataAdapter : Adapter<Invoice> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): Invoice {
            var isDiscoveryCreditsUsable: Boolean? = null
            var isCouponUsable: Boolean? = null
            var isSubscriptionAvailable: Boolean? = null
            var subscriptionDetails: List<SubscriptionDetail?>? = null
            var components: List<Component?>? = null
            var error: OrderCreateError? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> isDiscoveryCreditsUsable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    1 -> isCouponUsable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    2 -> isSubscriptionAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    // Parses a nullable array whose elements may themselves be null, which gives
                    // List<SubscriptionDetail?>?; SubscriptionDetailAdapter reads each non-null
                    // element as an object, without buffering.
                    3 -> subscriptionDetails = SubscriptionDetailAdapter.obj(false).nullable()
                        .list().nullable().fromJson(reader, customScalarAdapters)

                    // Same shape as subscriptionDetails: a nullable list of nullable Component
                    // objects.
                    4 -> components = ComponentAdapter.obj(false).nullable()
                        .list().nullable().fromJson(reader, customScalarAdapters)

                    5 -> error = CurrencyCodeAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return Invoice(
                isDiscoveryCreditsUsable = isDiscoveryCreditsUsable,
                isCouponUsable = isCouponUsable,
                isSubscriptionAvailable = isSubscriptionAvailable,
                subscriptionDetails = subscriptionDetails,
                components = components,
                error = error
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Invoice,
        ) {
            // Writes every field, nulls included, so the output always has all six keys, in the
            // same order as responseNames.
            writer.name("isDiscoveryCreditsUsable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDiscoveryCreditsUsable)
            writer.name("isCouponUsable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCouponUsable)
            writer.name("isSubscriptionAvailable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscriptionAvailable)
            writer.name("subscriptionDetails")
            SubscriptionDetailAdapter.obj(false).nullable()
                .list().nullable()
                .toJson(writer, customScalarAdapters, value.subscriptionDetails)
            writer.name("components")
            ComponentAdapter.obj(false).nullable()
                .list().nullable()
                .toJson(writer, customScalarAdapters, value.components)
            writer.name("error")
            CurrencyCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }

        val responseNames: List<String> =
            listOf(
                "isDiscoveryCreditsUsable",
                "isCouponUsable",
                "isSubscriptionAvailable",
                "subscriptionDetails",
                "components",
                "error"
            )
    }

    /**
     * Builds one subscription entry, in which id, name and value are required and usedCupsCount is
     * optional.
     */
    object SubscriptionDetailAdapter : Adapter<SubscriptionDetail> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SubscriptionDetail {
            var id: String? = null
            var name: Name? = null
            var value: Any? = null
            var usedCupsCount: Int? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                    // obj(true) buffers the name object because NameAdapter rewinds
                    // the reader to read it a second time.
                    1 -> name = NameAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)

                    // AnyAdapter keeps whatever JSON value appears here, without a fixed Kotlin
                    // type.
                    2 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)

                    3 -> usedCupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }
            // Each !! throws NullPointerException when id, name or value was missing or null in
            // the JSON, so an incomplete entry fails the whole parse instead of producing a
            // partial object.
            return SubscriptionDetail(
                id = id!!,
                name = name!!,
                value = value!!,
                usedCupsCount = usedCupsCount
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubscriptionDetail,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            // Wraps the name fields in their own JSON object; NameAdapter writes only the fields,
            // not the braces.
            NameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("value")
            AnyAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("usedCupsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.usedCupsCount)
        }

        val responseNames: List<String> =
            listOf(
                "id",
                "name",
                "value",
                "usedCupsCount"
            )
    }

    /**
     * Combines a __typename with fields that a separate fragment adapter parses from the same JSON
     * object.
     */
    object NameAdapter : Adapter<Name> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): Name {
            var __typename: String? = null
            // The first pass looks only for __typename.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Works only because the caller wraps this adapter in obj(true): rewind() restarts the
            // buffered object, so LocalizedNameAdapter reads all of its fields from the beginning.
            val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // __typename!! throws if the first pass did not find that field.
            return Name(
                __typename = __typename!!,
                localized = localizedName
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Name,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment fields directly into the same object after __typename, with no
            // name of their own, just as they were read from that one object.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val responseNames: List<String> = listOf(
            "__typename"
        )
    }

    /**
     * Both fields are required: the enum adapter decodes type, and value is kept untyped.
     */
    object ComponentAdapter : Adapter<Component> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): Component {
            var type: InvoiceComponentTypeEnum? = null
            var value: Any? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> type = InvoiceComponentTypeEnumAdapter.fromJson(reader, customScalarAdapters)

                    1 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Throws NullPointerException if either field was missing or null.
            return Component(type = type!!, value = value!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Component,
        ) {
            writer.name("type")
            InvoiceComponentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            AnyAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        /**
         * Index 0 is type and index 1 is value, matching the cases in fromJson.
         */
        val responseNames: List<String> =
            listOf("type", "value")
    }
}
