/*
 * Parses and writes the response of the reorder-items query through a tree of nested adapters.
 * ReorderItemsAdapter reads the reorderItems list and hands each element to OrderAdapter, which
 * passes brand location, items and fulfillment on to their own adapters, down to single-field
 * leaves. Each fromJson collects fields into local nullable variables in a selectName loop, then
 * builds the generated class and forces required fields with !!. Each toJson writes the same field
 * names in list order and takes values positionally through componentN. BrandAdapter and
 * ItemNameAdapter read their object twice, once for __typename and again after rewind for fragment
 * fields, so their callers buffer them.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql2.OrderSetsByAuthQuery
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters for the reorder query's response; each nested object holds only an immutable
 * name list, so nothing is kept between calls.
 */
object CartAdapters {
    /**
     * Root adapter for the query data, which holds the single field reorderItems.
     */
    object ReorderItemsAdapter : Adapter<OrderSetsByAuthQuery.Data> {
        /**
         * The position of each name is the index that selectName returns, so the when branches in
         * fromJson must stay in step with this list's order.
         */
        private val RESPONSE_NAMES = listOf("reorderItems")
        val responseNames: List<String> = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OrderSetsByAuthQuery.Data {
            // Stays null if the response has no reorderItems key; the !! at the end then throws a
            // NullPointerException.
            var reorderItems: List<OrderSetsByAuthQuery.ReorderItem?>? = null
            while (true) {
                // selectName returns the list index of the next field name, and any other result,
                // such as the end of the object, ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // The wrapping order matters: obj reads each element as an object,
                        // nullable lets an element be JSON null, and list reads the array. The
                        // result is a list whose entries may be null.
                        reorderItems =
                            OrderAdapter
                                .obj()
                                .nullable()
                                .list()
                                .fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            return OrderSetsByAuthQuery.Data(reorderItems!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderSetsByAuthQuery.Data,
        ) {
            writer.name("reorderItems")
            // component1 is the first constructor property, reorderItems, so this positional
            // access ties the call to the constructor's parameter order.
            OrderAdapter
                .obj()
                .nullable()
                .list()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.component1(),
                )
        }
    }

    /**
     * Reads and writes one reorder entry with seven fields, all of them required except
     * fulfillment.
     */
    object OrderAdapter : Adapter<OrderSetsByAuthQuery.ReorderItem> {
        /**
         * Indices 0 to 6 follow this order. For example, the name "items" makes selectName return
         * 5, which sends the array to ItemAdapter.
         */
        private val RESPONSE_NAMES =
            listOf<String>(
                "id",
                "shortCode",
                "total",
                "subtotal",
                "brandLocation",
                "items",
                "fulfillment",
            )
        val responseNames: List<String> = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OrderSetsByAuthQuery.ReorderItem {
            var id: String? = null
            var shortCode: String? = null
            // total and subtotal go through AnyAdapter, so they keep whatever JSON value arrives,
            // such as a number, string or map, with no type conversion.
            var total: Any? = null
            var subtotal: Any? = null
            var brandLocation: OrderSetsByAuthQuery.BrandLocation2? = null
            var items: List<OrderSetsByAuthQuery.Item>? = null
            var fulfillment: OrderSetsByAuthQuery.Fulfillment? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> total = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> subtotal = AnyAdapter.fromJson(reader, customScalarAdapters)
                    4 ->
                        brandLocation =
                            BrandLocationAdapter.obj().fromJson(reader, customScalarAdapters)
                    5 ->
                        items =
                            ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // This is the only optional field. nullable() accepts JSON null, and a missing
                    // key also leaves it null, so no !! is applied below.
                    6 ->
                        fulfillment =
                            FulfillmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If any of the six required fields is missing from the response, its !! throws a
            // NullPointerException before an object is built.
            return OrderSetsByAuthQuery.ReorderItem(
                id!!,
                shortCode!!,
                total!!,
                subtotal!!,
                brandLocation!!,
                items!!,
                fulfillment,
            )
        }

        /**
         * Writes all seven fields in the same order as RESPONSE_NAMES, reading component1 to
         * component7 by position, so a reordered constructor would write values under the wrong
         * names.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderSetsByAuthQuery.ReorderItem,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.component1())
            writer.name("shortCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.component2())
            writer.name("total")
            AnyAdapter.toJson(writer, customScalarAdapters, value.component3())
            writer.name("subtotal")
            AnyAdapter.toJson(writer, customScalarAdapters, value.component4())
            writer.name("brandLocation")
            BrandLocationAdapter
                .obj()
                .toJson(writer, customScalarAdapters, value.component5())
            writer.name("items")
            ItemAdapter
                .obj()
                .list()
                .toJson(writer, customScalarAdapters, value.component6())
            writer.name("fulfillment")
            FulfillmentAdapter
                .obj()
                .nullable()
                .toJson(writer, customScalarAdapters, value.component7())
        }
    }

    /**
     * Reads a brand location's id and its brand object.
     */
    object BrandLocationAdapter : Adapter<OrderSetsByAuthQuery.BrandLocation2> {
        private val RESPONSE_NAMES = listOf<String>("id", "brand")
        val responseNames: List<String> = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OrderSetsByAuthQuery.BrandLocation2 {
            var id: String? = null
            var brand: OrderSetsByAuthQuery.Brand? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the brand object so that the rewind in BrandAdapter can
                    // read it a second time; a plain obj() would not allow that second pass.
                    1 ->
                        brand =
                            BrandAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OrderSetsByAuthQuery.BrandLocation2(
                id!!,
                brand!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderSetsByAuthQuery.BrandLocation2,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.component1())
            writer.name("brand")
            BrandAdapter
                .obj(true)
                .toJson(writer, customScalarAdapters, value.component2())
        }
    }

    /**
     * Reads one object in two passes: the first takes only __typename, and the second reads the
     * whole object again for the fragment fields filled in by
     * CommonBrandFieldsAdapters.StoreAdapter.
     */
    object BrandAdapter : Adapter<OrderSetsByAuthQuery.Brand> {
        private val RESPONSE_NAMES = listOf("__typename")
        val responseNames: List<String> = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OrderSetsByAuthQuery.Brand {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // StoreAdapter is called without obj(), so it reads fields of this same object rather
            // than a nested one. It relies on the rewind above having moved the reader back to the
            // object's first field.
            val commonBrandFields =
                CommonBrandFieldsAdapters.StoreAdapter
                    .fromJson(reader, customScalarAdapters)
            return OrderSetsByAuthQuery.Brand(
                typename!!,
                commonBrandFields,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderSetsByAuthQuery.Brand,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.component1())
            // Also called without obj() or a field name, so the fragment's fields are written into
            // the same object right after __typename.
            CommonBrandFieldsAdapters.StoreAdapter
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.component2(),
                )
        }
    }

    /**
     * Reads one order item: its id, its name object and the ids of its selected options.
     */
    object ItemAdapter : Adapter<OrderSetsByAuthQuery.Item> {
        private val RESPONSE_NAMES = listOf<String>("id", "name", "selectedOptions")
        val responseNames: List<String> = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OrderSetsByAuthQuery.Item {
            var id: String? = null
            var name: OrderSetsByAuthQuery.Name? = null
            var selectedOptions: List<OrderSetsByAuthQuery.SelectedOption>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the name object because ItemNameAdapter rewinds it for a
                    // second pass.
                    1 -> name = ItemNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> selectedOptions = SelectedOptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, so a missing one makes its !! throw.
            return OrderSetsByAuthQuery.Item(id!!, name!!, selectedOptions!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderSetsByAuthQuery.Item,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.component1())
            writer.name("name")
            ItemNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.component2())
            writer.name("selectedOptions")
            SelectedOptionAdapter
                .obj()
                .nullable()
                .list()
                .toJson(writer, customScalarAdapters, value.component3())
        }
    }

    /**
     * Uses the same two-pass read as BrandAdapter, with TemplateAdapters.LocalizedNameAdapter
     * supplying the fragment fields of the name object.
     */
    object ItemNameAdapter : Adapter<OrderSetsByAuthQuery.Name> {
        private val RESPONSE_NAMES = listOf("__typename")
        val responseNames: List<String> = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OrderSetsByAuthQuery.Name {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Reads the rewound object in place, so the localized fields must sit beside
            // __typename in the same JSON object.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return OrderSetsByAuthQuery.Name(typename!!, localized)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderSetsByAuthQuery.Name,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.component1())
            // Writes the fragment's fields into the name object after __typename, with no field
            // name of their own.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.component2())
        }
    }

    /**
     * Holds only an option's id.
     */
    object SelectedOptionAdapter : Adapter<OrderSetsByAuthQuery.SelectedOption> {
        private val RESPONSE_NAMES = listOf("id")
        val responseNames: List<String> = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OrderSetsByAuthQuery.SelectedOption {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OrderSetsByAuthQuery.SelectedOption(id!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderSetsByAuthQuery.SelectedOption,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.component1())
        }
    }

    /**
     * Reads the fulfillment's type through OrderFulfillmentTypeEnumAdapter, which converts between
     * the JSON value and OrderFulfillmentTypeEnum.
     */
    object FulfillmentAdapter : Adapter<OrderSetsByAuthQuery.Fulfillment> {
        private val RESPONSE_NAMES = listOf("type")
        val responseNames: List<String> = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OrderSetsByAuthQuery.Fulfillment {
            var type: OrderFulfillmentTypeEnum? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        type =
                            OrderFulfillmentTypeEnumAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )
                    else -> break
                }
            }
            // A fulfillment object that has no type key fails here on !!.
            return OrderSetsByAuthQuery.Fulfillment(type!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderSetsByAuthQuery.Fulfillment,
        ) {
            writer.name("type")
            OrderFulfillmentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.component1())
        }
    }
}
