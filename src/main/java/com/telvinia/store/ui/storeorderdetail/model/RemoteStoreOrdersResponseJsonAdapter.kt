/*
 * Maps RemoteStoreOrdersResponse to and from a JSON object with the keys "completedOrders" and
 * "currentOrders". Each field's value goes to an adapter taken from the Moshi instance at
 * construction, so nested orders are parsed by those adapters. fromJson gathers the fields in any
 * order and skips unknown keys. It builds the response only after the object ends. toJson writes
 * both keys in a fixed order.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteStoreOrdersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteStoreOrdersResponse>() {
    /**
     * selectName returns 0 for "completedOrders" and 1 for "currentOrders".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completedOrders",
        "currentOrders")

    private val completedOrdersAdapter: JsonAdapter<RemoteStoreCompletedOrders> =
        moshi.adapter(RemoteStoreCompletedOrders::class.java, emptySet(), "completedOrders")

    /**
     * newParameterizedType builds the runtime type List<RemoteStoreOrder>, so Moshi resolves an
     * adapter for the element type rather than for a raw list.
     */
    private val currentOrdersAdapter: JsonAdapter<List<RemoteStoreOrder>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteStoreOrder::class.java),
            emptySet(), "currentOrders")

    override fun fromJson(reader: JsonReader): RemoteStoreOrdersResponse {
        var completedOrders: RemoteStoreCompletedOrders? = null
        var currentOrders: List<RemoteStoreOrder>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once; a missing key is rejected later, when
                // the response is built.
                0 -> completedOrders = completedOrdersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("completedOrders",
                            "completedOrders", reader)
                // A null value and a missing key both leave currentOrders null.
                1 -> currentOrders = currentOrdersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"currentOrders": []} ends the loop with completedOrders still null, so
        // missingProperty is thrown.
        return RemoteStoreOrdersResponse(
            completedOrders = completedOrders ?: throw
            Util.missingProperty("completedOrders", "completedOrders", reader),
            currentOrders = currentOrders
        )
    }

    /**
     * A null value is rejected instead of written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RemoteStoreOrdersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completedOrders")
        completedOrdersAdapter.toJson(writer, value.completedOrders)
        writer.name("currentOrders")
        currentOrdersAdapter.toJson(writer, value.currentOrders)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RemoteStoreOrdersResponse").append(')')
    }
}
