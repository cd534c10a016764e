/*
 * Converts PromoCodeRequest to and from JSON, mapping the property cartId to the key id_cart. Both
 * fields are required. fromJson rejects a null value as soon as it is read and a missing key once
 * the object ends, then builds the request through its constructor. toJson writes id_cart before
 * code.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoCodeRequestJsonAdapter (moshi:Moshi):JsonAdapter<PromoCodeRequest>(){
    private val options: JsonReader.Options = JsonReader.Options.of("id_cart",
        "code")

    /**
     * Both properties are strings, so this one delegate reads and writes both. The "cartId"
     * argument only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartId")

    override fun fromJson(reader: JsonReader): PromoCodeRequest {
        var cartId: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cartId = stringAdapter.fromJson(reader)
                    if (cartId == null) {
                        throw Util.unexpectedNull("cartId",
                            "id_cart",
                            reader)
                    }
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code",
                            "code",
                            reader)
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
        // Example: {"id_cart": "c1"} gets through the loop but throws missingProperty for code
        // here, naming the JSON key code.
        return PromoCodeRequest(cartId = cartId ?:
        throw Util.missingProperty("cartId",
            "id_cart",
            reader),
            code = code ?:
            throw Util.missingProperty("code",
                "code",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: PromoCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Writes the key id_cart, not the Kotlin name cartId, so fromJson can read the output
        // back.
        writer.name("id_cart")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 = 21 for the prefix + 16 for PromoCodeRequest + 1 for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PromoCodeRequest").append(')')
        }
    }}
