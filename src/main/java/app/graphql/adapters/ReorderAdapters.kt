/*
 * Converts the JSON response of OrderAgainQuery to and from its Kotlin model classes, with one
 * Apollo Adapter object for each level of the response. Reading starts at ReorderResponseAdapter
 * and goes down through ReorderDataAdapter, OrderSetAdapter, OrderItemAdapter and the field
 * adapters. Each one wraps its child with obj(), nullable() and list() to match whether that field
 * or list element may be null. Every fromJson loops over selectName with its RESPONSE_NAMES, so
 * keys may arrive in any order, then builds the model and uses !! for required fields.
 * MissingItemNameAdapter, ItemNameAdapter and OptionValueFragmentAdapter read their object twice
 * through rewind, so their callers wrap them with obj(true), and every toJson writes fields in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.adapter.RawStringValueAdapter
import app.graphql.adapter.ValueStringScalarAdapter
import app.order.TemplateAdapters.LocalizedNameAdapter
import app.graphql.types.ItemsAvailability
import app.graphql.types.MenuItemType
import app.graphql2.OrderAgainQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters as nested singletons. Their only fields are read-only RESPONSE_NAMES lists,
 * so one instance serves every read and write.
 */
object ReorderAdapters {
    object ReorderResponseAdapter : Adapter<OrderAgainQuery.Data> {
        /**
         * selectName returns a position in this list, so reordering or inserting entries here
         * means renumbering the when branches below; the same holds for every RESPONSE_NAMES in
         * this object.
         */
        val RESPONSE_NAMES = listOf("reorderResponse")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAgainQuery.Data {
            // Stays null when the key is absent, because the Data model accepts a null
            // reorderResponse.
            var reorderResponse: OrderAgainQuery.ReorderResponse? = null

            // Any selectName result that is not one of the listed indices ends the loop, and the
            // model is built from whatever was collected up to then.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into null without calling the inner adapter,
                    // and obj() opens and closes the nested object around ReorderDataAdapter's
                    // field reads.
                    0 -> reorderResponse = ReorderDataAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return OrderAgainQuery.Data(reorderResponse)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.Data
        ) {
            // This toJson begins and ends no object of its own, so the enclosing object must
            // already be open when it is called.
            writer.name("reorderResponse")
            ReorderDataAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.reorderResponse)
        }
    }

    object ReorderDataAdapter : Adapter<OrderAgainQuery.ReorderResponse> {
        val RESPONSE_NAMES = listOf("availabilityStatus", "missingItemNames", "orderSet")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAgainQuery.ReorderResponse {
            // All three fields are optional in the model, so a missing key just leaves its
            // variable null.
            var availabilityStatus: ItemsAvailability? = null
            var missingItemNames: List<OrderAgainQuery.MissingItemName?>? = null
            var orderSet: OrderAgainQuery.OrderSet? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // availabilityStatus is decoded into ItemsAvailability by
                    // RawStringValueAdapter, and a JSON null never reaches that adapter because
                    // nullable() handles it first.
                    0 -> availabilityStatus = RawStringValueAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each element as a whole object so MissingItemNameAdapter
                    // can rewind and read the same fields a second time. The elements and the list
                    // itself may both be null.
                    1 -> missingItemNames = MissingItemNameAdapter.obj(true)
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    2 -> orderSet = OrderSetAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // No !! here, so an empty JSON object {} gives a ReorderResponse whose three fields
            // are all null.
            return OrderAgainQuery.ReorderResponse(
                availabilityStatus,
                missingItemNames,
                orderSet
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.ReorderResponse
        ) {
            writer.name("availabilityStatus")
            RawStringValueAdapter.nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.availabilityStatus
                )

            // Uses the same wrapper chain as fromJson, so a null list is written as null and each
            // null element as null inside the array.
            writer.name("missingItemNames")
            MissingItemNameAdapter.obj(true)
                .nullable()
                .list()
                .nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.missingItemNames
                )

            writer.name("orderSet")
            OrderSetAdapter.obj().nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.orderSet
                )
        }
    }

    /**
     * Reads one element of missingItemNames in two passes over the same buffered object: first
     * __typename, then the fields LocalizedNameAdapter needs.
     */
    object MissingItemNameAdapter : Adapter<OrderAgainQuery.MissingItemName> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OrderAgainQuery.MissingItemName {
            // Only __typename is kept in this first pass. The object's other fields are read by
            // LocalizedNameAdapter after the rewind.
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Go back to the start of the object so the fragment adapter can read it too
            reader.rewind()
            // Example: for an element {"__typename":"T", ...} the first pass sets __typename to
            // "T". After the rewind, LocalizedNameAdapter starts again at the first key and builds
            // localized from the same object.
            val localized = LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required. If the element lacks it, !! throws NullPointerException, and
            // that exception ends the read of the whole response.
            return OrderAgainQuery.MissingItemName(__typename!!, localized)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.MissingItemName
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )

            // No key is written before this call, so the localized fields land in the same object
            // right after __typename, the flat shape that fromJson reads twice.
            LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    object OrderSetAdapter : Adapter<OrderAgainQuery.OrderSet> {
        val RESPONSE_NAMES = listOf("id", "items")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OrderAgainQuery.OrderSet {
            var id: String? = null
            // Unlike ReorderResponse, both fields here are required, so a missing key for either
            // one fails at the !! below.
            var items: List<OrderAgainQuery.Item>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Neither the list nor its elements are wrapped in nullable(), so this chain
                    // does not accept a JSON null for items or inside the array.
                    1 -> items = OrderItemAdapter.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return OrderAgainQuery.OrderSet(
                id!!,
                items!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.OrderSet
        ) {
            writer.name("id")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.id
            )

            writer.name("items")
            OrderItemAdapter.obj().list()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.items
                )
        }
    }

    object OrderItemAdapter : Adapter<OrderAgainQuery.Item> {
        /**
         * Eight keys, and the when branches 0 to 7 below follow this order exactly.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "quantity",
            "note",
            "menuItemId",
            "menuItem",
            "photo",
            "selectedOptions"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAgainQuery.Item {
            var id: String? = null
            var name: OrderAgainQuery.Name? = null
            var quantity: Int? = null
            var note: String? = null
            var menuItemId: String? = null
            var menuItem: OrderAgainQuery.MenuItem2? = null
            var photo: String? = null
            // note, menuItem and photo may stay null. The other five are forced by !! when the
            // Item is built.
            var selectedOptions: List<OrderAgainQuery.SelectedOption?>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) is needed here because ItemNameAdapter rewinds to read the name
                    // object a second time.
                    1 -> name = ItemNameAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    2 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter returns null for a JSON null, so an explicit null and
                    // a missing key both leave note null.
                    3 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> menuItemId = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> menuItem = MenuItemAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    6 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Elements may be null but the list may not. For
                    // "selectedOptions":[null,{...}] the result holds null followed by a
                    // SelectedOption, while a missing key fails at the !! below.
                    7 -> selectedOptions = OptionAdapter.obj()
                        .nullable()
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return OrderAgainQuery.Item(
                id!!,
                name!!,
                quantity!!,
                note,
                menuItemId!!,
                menuItem,
                photo,
                selectedOptions!!
            )
        }

        /**
         * Writes all eight fields in RESPONSE_NAMES order, and writes explicit nulls for note,
         * menuItem and photo when they are null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.Item
        ) {
            writer.name("id")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.id
            )

            writer.name("name")
            ItemNameAdapter.obj(true)
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.name
                )

            writer.name("quantity")
            IntAdapter.toJson(
                writer,
                customScalarAdapters,
                value.quantity
            )

            writer.name("note")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.note
            )

            writer.name("menuItemId")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.menuItemId
            )

            writer.name("menuItem")
            MenuItemAdapter.obj().nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.menuItem
                )

            writer.name("photo")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.photo
            )

            writer.name("selectedOptions")
            OptionAdapter.obj()
                .nullable()
                .list()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.selectedOptions
                )
        }
    }

    /**
     * This follows the same two-pass read as MissingItemNameAdapter: __typename first, then a
     * rewind so LocalizedNameAdapter reads the same object.
     */
    object ItemNameAdapter : Adapter<OrderAgainQuery.Name> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAgainQuery.Name {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Go back to the start of the object so the fragment adapter can read it too
            reader.rewind()
            // The rewind above needs the buffered reader that OrderItemAdapter supplies by
            // wrapping this adapter with obj(true), so any new caller that reads through it has to
            // do the same.
            val localized = LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // A name object without __typename makes !! throw, which ends the read of the
            // enclosing item.
            return OrderAgainQuery.Name(__typename!!, localized)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.Name
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
            )

            LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads the nested menuItem object and keeps only its type.
     */
    object MenuItemAdapter : Adapter<OrderAgainQuery.MenuItem2> {
        val RESPONSE_NAMES = listOf("type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAgainQuery.MenuItem2 {
            var type: MenuItemType? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // type is decoded into MenuItemType by ValueStringScalarAdapter. A JSON null
                    // or a missing key leaves it null, which MenuItem2 accepts.
                    0 -> type = ValueStringScalarAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return OrderAgainQuery.MenuItem2(
                type
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.MenuItem2
        ) {
            writer.name("type")
            ValueStringScalarAdapter.nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.type
                )
        }
    }

    /**
     * Reads one entry of selectedOptions: a localized value fragment, a price of any JSON shape,
     * and the option id.
     */
    object OptionAdapter : Adapter<OrderAgainQuery.SelectedOption> {
        val RESPONSE_NAMES = listOf("value", "price", "menuItemOptionId")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OrderAgainQuery.SelectedOption {
            var value: OrderAgainQuery.Value? = null
            // price is typed Any because AnyAdapter returns whatever JSON value it meets, whether
            // a map, list, number or string, without converting it.
            var price: Any? = null
            var menuItemOptionId: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) gives OptionValueFragmentAdapter the buffered object it needs for
                    // its rewind.
                    0 -> value = OptionValueFragmentAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    1 -> price = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> menuItemOptionId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three are required. A JSON null for price reaches this point as null and also
            // fails at price!!.
            return OrderAgainQuery.SelectedOption(
                value!!,
                price!!,
                menuItemOptionId!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.SelectedOption
        ) {
            writer.name("value")
            // Mirrors the read side's obj(true) wrapper, so the value is written as its own nested
            // object under the "value" key.
            OptionValueFragmentAdapter.obj(true)
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.value
                )

            writer.name("price")
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.price
            )

            writer.name("menuItemOptionId")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.menuItemOptionId
            )
        }
    }

    /**
     * Uses the same two-pass read as ItemNameAdapter, here for the value of a selected option.
     */
    object OptionValueFragmentAdapter : Adapter<OrderAgainQuery.Value> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAgainQuery.Value {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Go back to the start of the object so the fragment adapter can read it too
            reader.rewind()
            // After the rewind, LocalizedNameAdapter sees the whole object again from its first
            // key, including __typename itself.
            val localized = LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // A value object without __typename makes !! throw, which ends the read of the
            // enclosing option.
            return OrderAgainQuery.Value(__typename!!, localized)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OrderAgainQuery.Value
        ) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer, customScalarAdapters,
                value.__typename
            )

            // Written without a key, so the localized fields join __typename in the same object,
            // matching the single object that fromJson read twice.
            LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
