/*
 * Maps RemoveCartRequest to a JSON object keyed id_cart, id_product and id_product_attribute, all
 * three required. fromJson rejects bad input in two stages. A key present with a null value fails
 * at once through Util.unexpectedNull, and a key never seen fails after the object closes through
 * Util.missingProperty. Both name the Kotlin property and the JSON key. Unknown keys are skipped,
 * and toJson writes the three ids in the order of options.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveCartRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id_cart",
        "id_product",
        "id_product_attribute"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cartId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RemoveCartRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoveCartRequest {
        // These locals start null, so after the loop a null means the key never appeared. A null
        // value from the JSON itself never reaches them, because that case throws first.
        var cartId: String? = null
        var productId: String? = null
        var productAttributeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cartId", "id_cart", reader
                    )
                1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "id_product", reader
                    )
                2 -> productAttributeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productAttributeId", "id_product_attribute", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id_cart":"7","id_product":"3"} ends the loop with productAttributeId still
        // null, so construction throws missingProperty for productAttributeId and
        // id_product_attribute.
        return RemoveCartRequest(
            cartId = cartId ?: throw Util.missingProperty("cartId", "id_cart", reader),
            productId = productId ?: throw Util.missingProperty("productId", "id_product", reader),
            productAttributeId = productAttributeId ?: throw
                    Util.missingProperty("productAttributeId", "id_product_attribute", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoveCartRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_cart")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("id_product")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("id_product_attribute")
        stringAdapter.toJson(writer, value_.productAttributeId)
        writer.endObject()
    }
}
