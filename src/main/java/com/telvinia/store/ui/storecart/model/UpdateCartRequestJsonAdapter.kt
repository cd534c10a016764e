/*
 * Converts UpdateCartRequest to and from a JSON object holding one "cart" field, handing the
 * nested value to a CartInfo adapter from Moshi. Reading matches names against a one-entry table,
 * skips all others, and rejects both a null and an absent cart; writing emits the same one-field
 * shape.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateCartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartRequest>() {
    /**
     * selectName returns 0 for "cart" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart")

    private val cartAdapter: JsonAdapter<CartInfo> = moshi.adapter<CartInfo>(CartInfo::class.java,
      emptySet(), "cart")

    override fun fromJson(reader: JsonReader): UpdateCartRequest {
        var cart: CartInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    cart = this.cartAdapter.fromJson(reader)
                    // An explicit JSON null fails here, separately from the missing-key check
                    // after the loop.
                    if (cart == null) {
                        throw Util.unexpectedNull("cart", "cart", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated "cart" keeps its last value; no "cart" at all throws.
        if (cart == null) {
            throw Util.missingProperty("cart", "cart", reader)
        }
        return UpdateCartRequest(
                cart = cart
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateCartRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        this.cartAdapter.toJson(writer, value.cart)
        writer.endObject()
    }

    /**
     * 39 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateCartRequest").append(')')
    }
}
