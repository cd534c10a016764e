/*
 * Converts the `orderSet` part of an OrderDetailQuery response between JSON and typed objects in
 * three nested layers: the data root, the order-set node and its inline fragment. The fragment
 * layer hands the order fields to OrderSetFieldsAdapters.OrderAdapter. When writing, the two inner
 * layers each put `__typename` into one shared JSON object and then call the next layer. When
 * reading, those layers depend on the `obj(true)` wrapper set up in the root adapter to buffer the
 * object, because they rewind it after taking `__typename`.
 */
package app.graphql.adapters

import app.graphql2.OrderDetailQuery
import app.order.OrderSetFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Response adapters for the `orderSet` field of OrderDetailQuery.
// The node and item adapters read `__typename`, rewind the reader and then hand
// the same object to the nested adapter.

object OrderSetAdapters {

    /**
     * Root layer whose only key is `orderSet`, and that value may be null in both directions.
     */
    object OrderSetDataAdapter : Adapter<OrderDetailQuery.Data> {
        val RESPONSE_NAMES = listOf("orderSet")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetailQuery.Data) {
            writer.name("orderSet")
            OrderSetNodeAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.orderSet)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetailQuery.Data {
            var _orderSet: OrderDetailQuery.OrderSet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The node adapter is wrapped by `....obj(true)` and then `....nullable()`, so
                    // both reading and writing go through the same wrapped form.
                    0 -> _orderSet = OrderSetNodeAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If `orderSet` never appears before the loop stops on an unlisted key, the result
            // holds null.
            return OrderDetailQuery.Data(_orderSet)
        }
    }

    /**
     * Node layer that adds nothing beyond `__typename`, so both of its methods pass the rest
     * through to OrderSetItemAdapter.
     */
    object OrderSetNodeAdapter : Adapter<OrderDetailQuery.OrderSet> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetailQuery.OrderSet) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes into the same open object rather than starting a nested one, so the
            // fragment's keys sit beside `__typename`.
            OrderSetItemAdapter.toJson(writer, customScalarAdapters, value.onOrderSet)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetailQuery.OrderSet {
            var _typename: String? = null
            while (true) {
                // The loop ends at the first key not in RESPONSE_NAMES, and any later keys stay
                // unread until the rewind below.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Start over so the nested adapter sees the whole object
            reader.rewind()
            val onOrderSet = OrderSetItemAdapter.fromJson(reader, customScalarAdapters)
            // A response without `__typename` makes this throw a NullPointerException instead of
            // returning an object.
            return OrderDetailQuery.OrderSet(_typename!!, onOrderSet)
        }
    }

    /**
     * Fragment layer for the same object that mirrors the node adapter, except that its payload
     * comes from the shared order-set fields adapter.
     */
    object OrderSetItemAdapter : Adapter<OrderDetailQuery.OnOrderSet> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetailQuery.OnOrderSet) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fields adapter also writes into the open object, so the output stays one flat
            // object.
            OrderSetFieldsAdapters.OrderAdapter.toJson(writer, customScalarAdapters, value.orderSetFields)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetailQuery.OnOrderSet {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Start over so the fragment adapter sees the whole object
            reader.rewind()
            val orderSetFields = OrderSetFieldsAdapters.OrderAdapter.fromJson(reader, customScalarAdapters)
            // As in the node adapter, `__typename` must be present or this throws a
            // NullPointerException.
            return OrderDetailQuery.OnOrderSet(_typename!!, orderSetFields)
        }
    }
}
