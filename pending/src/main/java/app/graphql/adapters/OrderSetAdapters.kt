package app.graphql.adapters

import app.graphql2.OrderDetailQuery
import app.order.OrderAdapters4
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d0_2
import com.apollographql.apollo3.api.d_2
import json.JsonReader
import json.JsonWriter

// Response adapters for the `orderSet` field of OrderDetailQuery.
// The node and item adapters read `__typename`, rewind the reader and then hand
// the same object to the nested adapter.

object OrderSetAdapters {

    object OrderSetDataAdapter : b_2<OrderDetailQuery.OrderDetailData> {
        val RESPONSE_NAMES = listOf("orderSet")

        override fun a(writer: JsonWriter, customScalarAdapters: d0_2, value: OrderDetailQuery.OrderDetailData) {
            writer.name("orderSet")
            d_2.b(d_2.c(OrderSetNodeAdapter, true))
                .a(writer, customScalarAdapters, value.orderSetValue)
        }

        override fun b(reader: JsonReader, customScalarAdapters: d0_2): OrderDetailQuery.OrderDetailData {
            var _orderSet: OrderDetailQuery.OrderSet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The node adapter is wrapped by `d_2.c(..., true)` and then `d_2.b(...)`, so
                    // both reading and writing go through the same wrapped form.
                    0 -> _orderSet = d_2.b(d_2.c(OrderSetNodeAdapter, true))
                        .b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When the response has no `orderSet` key, the loop ends at once and the data object
            // is built with a null `orderSet`.
            return OrderDetailQuery.OrderDetailData(_orderSet)
        }
    }

    object OrderSetNodeAdapter : b_2<OrderDetailQuery.OrderSet> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun a(writer: JsonWriter, customScalarAdapters: d0_2, value: OrderDetailQuery.OrderSet) {
            writer.name("__typename"); d_2.a.a(writer, customScalarAdapters, value.typenameValue)
            // Writing adds no nesting level: the item adapter writes its fields into the same JSON
            // object, after `__typename`.
            OrderSetItemAdapter.a(writer, customScalarAdapters, value.onOrderSetValue)
        }

        override fun b(reader: JsonReader, customScalarAdapters: d0_2): OrderDetailQuery.OrderSet {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = d_2.a.b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Start over so the nested adapter sees the whole object
            reader.rewind()
            val onOrderSet = OrderSetItemAdapter.b(reader, customScalarAdapters)
            // `_typename!!` throws a NullPointerException when the object has no `__typename` key;
            // `orderSet` itself may be null, but its `__typename` may not.
            return OrderDetailQuery.OrderSet(_typename!!, onOrderSet)
        }
    }

    object OrderSetItemAdapter : b_2<OrderDetailQuery.OnOrderSet> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun a(writer: JsonWriter, customScalarAdapters: d0_2, value: OrderDetailQuery.OnOrderSet) {
            writer.name("__typename"); d_2.a.a(writer, customScalarAdapters, value.typenameValue)
            // The fragment fields are written into this same object, so the result has the same
            // flat shape that reading expects.
            OrderAdapters4.OrderAdapter.a(writer, customScalarAdapters, value.orderSetFieldsValue)
        }

        override fun b(reader: JsonReader, customScalarAdapters: d0_2): OrderDetailQuery.OnOrderSet {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = d_2.a.b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Start over so the fragment adapter sees the whole object
            reader.rewind()
            // The fragment adapter starts at the top of the object again and reads the fields it
            // needs for itself.
            val orderSetFields = OrderAdapters4.OrderAdapter.b(reader, customScalarAdapters)
            return OrderDetailQuery.OnOrderSet(_typename!!, orderSetFields)
        }
    }
}
