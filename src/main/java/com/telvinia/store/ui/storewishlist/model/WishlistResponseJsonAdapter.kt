/*
 * Converts WishlistResponse to and from JSON with Moshi using only four adapters, one per value
 * type, shared across the thirteen properties. fromJson collects each recognized key into a local,
 * skips unknown keys, and passes all locals to the constructor. A missing key and a key sent as
 * null both yield null. toJson writes every key in the constructor's order on each call.
 */
package com.telvinia.store.ui.storewishlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class WishlistResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishlistResponse>() {

    /**
     * The position of each name is the index selectName returns, so it must line up with the
     * numbered branches in fromJson, from id at 0 through variants at 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
            "manufacturer",
            "productImage",
            "currency",
            "reference",
            "idSupplier",
            "price",
            "finalPrice",
            "priceTaxExcl",
            "quantity",
            "isWished",
            "variants"
        )

    /**
     * Although it is requested under the name price, this same adapter also reads and writes
     * finalPrice and priceTaxExcl.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType, emptySet(),
            "price"
        )

    /**
     * Shared by all seven string properties, id through idSupplier.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "id"
        )

    /**
     * javaObjectType gives the boxed Integer adapter, so quantity can be null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "quantity"
        )

    /**
     * Serves both isWished and variants.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "isWished"
        )
    /**
     * No presence flags are kept because every constructor parameter is nullable and has no
     * default. For {"price": 9.5, "extra": 1}, the result has price 9.5, the extra key is skipped,
     * and the other twelve properties are null.
     */
    override fun fromJson(reader: JsonReader): WishlistResponse {
        var id: String? = null
        var name: String? = null
        var manufacturer: String? = null
        var productImage: String? = null
        var currency: String? = null
        var reference: String? = null
        var idSupplier: String? = null
        var price: Double? = null
        var finalPrice: Double? = null
        var priceTaxExcl: Double? = null
        var quantity: Int? = null
        var isWished: Boolean? = null
        var variants: Boolean? = null

        // beginObject requires the next token to open an object, so a top-level array or scalar
        // fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key repeats, its branch runs again and the last value wins.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> manufacturer = stringAdapter.fromJson(reader)
                3 -> productImage = stringAdapter.fromJson(reader)
                4 -> currency = stringAdapter.fromJson(reader)
                5 -> reference = stringAdapter.fromJson(reader)
                6 -> idSupplier = stringAdapter.fromJson(reader)
                7 -> price = doubleAdapter.fromJson(reader)
                8 -> finalPrice = doubleAdapter.fromJson(reader)
                9 -> priceTaxExcl = doubleAdapter.fromJson(reader)
                10 -> quantity = integerAdapter.fromJson(reader)
                11 -> isWished = booleanAdapter.fromJson(reader)
                12 -> variants = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for any enclosing adapter.
        reader.endObject()
        return WishlistResponse(
            id = id,
            name = name,
            manufacturer = manufacturer,
            productImage = productImage,
            currency = currency,
            reference = reference,
            idSupplier = idSupplier,
            price = price,
            finalPrice = finalPrice,
            priceTaxExcl = priceTaxExcl,
            quantity = quantity,
            isWished = isWished,
            variants = variants

        )
    }

    /**
     * A null value is refused, so callers writing nullable values wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WishlistResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in constructor order, not sorted, and all thirteen appear on each call.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.name("productImage")
        stringAdapter.toJson(writer, value_.productImage)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("idSupplier")
        stringAdapter.toJson(writer, value_.idSupplier)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("finalPrice")
        doubleAdapter.toJson(writer, value_.finalPrice)
        writer.name("priceTaxExcl")
        doubleAdapter.toJson(writer, value_.priceTaxExcl)
        writer.name("quantity")
        integerAdapter.toJson(writer, value_.quantity)
        writer.name("isWished")
        booleanAdapter.toJson(writer, value_.isWished)
        writer.name("variants")
        booleanAdapter.toJson(writer, value_.variants)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of the produced text: 21 + 16 + 1 characters.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("WishlistResponse")
                .append(')')
        }
    }
}
