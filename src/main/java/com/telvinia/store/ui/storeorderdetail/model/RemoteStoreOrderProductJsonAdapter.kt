/*
 * Converts RemoteStoreOrderProduct to and from a JSON object with the keys "idProduct",
 * "productName" and "productImage". fromJson matches each key against the options table and
 * collects the values in local variables. It builds the product only after the closing brace, so
 * key order in the input does not matter. toJson writes the three keys in a fixed order.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteStoreOrderProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteStoreOrderProduct>() {
    /**
     * The order of names here sets the indices that selectName returns: 0 for "idProduct", 1 for
     * "productName" and 2 for "productImage".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idProduct", "productName",
        "productImage")

    /**
     * This nullable string adapter is used for both productId and productImage.
     */
    private val productIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "productId")

    private val productNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "productName")

    override fun fromJson(reader: JsonReader): RemoteStoreOrderProduct {
        var productId: String? = null
        var productName: String? = null
        var productImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = productIdAdapter.fromJson(reader)
                // A JSON null for productName throws here, while a missing productName key only
                // throws when the object is built.
                1 -> productName = productNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productName", "productName", reader)
                2 -> productImage = productIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after its name keeps the reader on the next name, so the
                    // loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If their keys were absent, productId and productImage stay null; a missing productName
        // throws instead.
        return RemoteStoreOrderProduct(
            productId = productId,
            productName = productName ?: throw Util.missingProperty("productName", "productName",
                reader),
            productImage = productImage
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RemoteStoreOrderProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idProduct")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("productName")
        productNameAdapter.toJson(writer, value.productName)
        writer.name("productImage")
        productIdAdapter.toJson(writer, value.productImage)
        writer.endObject()
    }

    /**
     * The adapter's description names the class it handles.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RemoteStoreOrderProduct").append(')')
    }
}
