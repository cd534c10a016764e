/*
 * Converts between JSON objects and CartProductResponse values for Moshi. The constructor gets one
 * delegate adapter per value type from the given Moshi instance. fromJson streams an object's
 * fields through those delegates, using the index selectName returns against options, and builds
 * the response only after the whole object is read. toJson writes every property back under the
 * same JSON names in a fixed order. The name, price and finalPrice properties are required; every
 * other property may be absent or null.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartProductResponse>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches in fromJson; reordering one without the other puts values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "reference",
        "manufacturer", "price", "finalPrice", "availbleForOrder", "quantity", "productImage",
        "isWished", "attributes", "currency", "parentCategory")

    /**
     * Non-null String delegate kept for name; a JSON null it returns is turned into an
     * unexpectedNull error by fromJson.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Shared by all the optional string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "reference")

    /**
     * Used for both price and finalPrice.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "price")

    /**
     * Boxed Boolean type, so a JSON null reads as a Kotlin null instead of failing; shared by the
     * two flag properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "availbleForOrder")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "quantity")

    /**
     * Each property starts as null so that a value never seen stays distinguishable; names not in
     * options are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CartProductResponse {
        reader.beginObject()
        var name: String? = null
        var reference: String? = null
        var manufacturer: String? = null
        var price: Double? = null
        var finalPrice: Double? = null
        var availableForOrder: Boolean? = null
        var quantity: Int? = null
        var productImage: String? = null
        var isWished: Boolean? = null
        var attributes: String? = null
        var currency: String? = null
        var parentCategory: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails at once, while a missing key
                // is only caught after the loop.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> reference = stringAdapter.fromJson(reader)
                2 -> manufacturer = stringAdapter.fromJson(reader)
                3 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                4 -> finalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice",
                    "finalPrice", reader)
                5 -> availableForOrder = booleanAdapter.fromJson(reader)
                6 -> quantity = intAdapter.fromJson(reader)
                7 -> productImage = stringAdapter.fromJson(reader)
                8 -> isWished = booleanAdapter.fromJson(reader)
                9 -> attributes = stringAdapter.fromJson(reader)
                10 -> currency = stringAdapter.fromJson(reader)
                11 -> parentCategory = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run after endObject, so for {"name":"a","price":1.0} the absent
        // finalPrice raises missingProperty here rather than inside the loop.
        return CartProductResponse(
            name ?: throw Util.missingProperty("name", "name", reader),
            reference,
            manufacturer,
            price  ?: throw Util.missingProperty("price", "price", reader),
            finalPrice ?: throw Util.missingProperty("finalPrice", "finalPrice",
                reader),
            availableForOrder,
            quantity,
            productImage,
            isWished,
            attributes,
            currency,
            parentCategory
        )
    }

    /**
     * Every property name is written, optional ones included, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: CartProductResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("finalPrice")
        doubleAdapter.toJson(writer, value.finalPrice)
        writer.name("availbleForOrder")
        booleanAdapter.toJson(writer, value.availbleForOrder)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("productImage")
        stringAdapter.toJson(writer, value.productImage)
        writer.name("isWished")
        booleanAdapter.toJson(writer, value.isWished)
        writer.name("attributes")
        stringAdapter.toJson(writer, value.attributes)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("parentCategory")
        stringAdapter.toJson(writer, value.parentCategory)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CartProductResponse)"
    }
}
