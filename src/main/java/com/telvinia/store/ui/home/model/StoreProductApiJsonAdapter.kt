/*
 * Converts between JSON objects and StoreProductApi values through Moshi. The constructor resolves
 * one delegate adapter per value type from the given Moshi instance. fromJson matches each key
 * against a fixed option table and keeps decoded values in local variables, and it builds the
 * result only after the whole object is read, so key order in the input does not matter. toJson
 * writes the same twelve keys back in a fixed order using the same delegates.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreProductApiJsonAdapter(moshi: Moshi) : JsonAdapter<StoreProductApi>() {
    /**
     * Indices here are the case labels in fromJson's when, with "id" as 0 and "offer" as 11.
     * Inserting or reordering a name shifts every later case, so the when must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "price", "reference", "idSupplier", "supplierName", "name", "manufacturer",
        "shortDescription", "productImage", "reductionPrice", "finalPrice", "offer"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")
    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reference")
    private val reductionAdapter: JsonAdapter<RemoteReductionPrice?> = moshi.adapter(RemoteReductionPrice::class.java, emptySet(), "reductionPrice")
    /**
     * This delegate is looked up by the boxed Double type, so, unlike price, it can yield null and
     * finalPrice stays optional.
     */
    private val finalPriceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "finalPrice")
    private val offerAdapter: JsonAdapter<Offer?> = moshi.adapter(Offer::class.java, emptySet(), "offer")

    /**
     * Required keys are checked in two places. A key present with JSON null throws in its case at
     * once, while a key that never appears is caught only after endObject, when the constructor
     * arguments are built. Example: {"price":1.5} leaves id null, so the missingProperty for id is
     * thrown first.
     */
    override fun fromJson(reader: JsonReader): StoreProductApi {
        reader.beginObject()
        var id: String? = null
        var price: Double? = null
        var reference: String? = null
        var idSupplier: String? = null
        var supplierName: String? = null
        var name: String? = null
        var manufacturer: String? = null
        var shortDescription: String? = null
        var productImage: String? = null
        var reductionPrice: RemoteReductionPrice? = null
        var finalPrice: Double? = null
        var offer: Offer? = null

        while (reader.hasNext()) {
            // A key that appears twice is decoded twice, and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> reference = stringNullableAdapter.fromJson(reader)
                3 -> idSupplier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSupplier", "idSupplier", reader)
                4 -> supplierName = stringNullableAdapter.fromJson(reader)
                5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                6 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
                7 -> shortDescription = stringNullableAdapter.fromJson(reader)
                8 -> productImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productImage", "productImage", reader)
                9 -> reductionPrice = reductionAdapter.fromJson(reader)
                10 -> finalPrice = finalPriceAdapter.fromJson(reader)
                11 -> offer = offerAdapter.fromJson(reader)
                -1 -> {
                    // -1 means a name outside the option table; skipping the name and its whole
                    // value, nested objects included, lets unknown keys pass without failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Optional fields pass through as null when absent, and each required one is unwrapped
        // here, so the result holds no null for them.
        return StoreProductApi(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            reference = reference,
            idSupplier = idSupplier ?: throw Util.missingProperty("idSupplier", "idSupplier", reader),
            supplierName = supplierName,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
            shortDescription = shortDescription,
            productImage = productImage ?: throw Util.missingProperty("productImage", "productImage", reader),
            reductionPrice = reductionPrice,
            finalPrice = finalPrice,
            offer = offer
        )
    }

    /**
     * Every key is written on each call, optional ones included, in the option table's order. A
     * null top-level value is refused instead; callers needing one must use the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value: StoreProductApi?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("price"); doubleAdapter.toJson(writer, value.price)
        writer.name("reference"); stringNullableAdapter.toJson(writer, value.reference)
        writer.name("idSupplier"); stringAdapter.toJson(writer, value.idSupplier)
        writer.name("supplierName"); stringNullableAdapter.toJson(writer, value.supplierName)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("manufacturer"); stringAdapter.toJson(writer, value.manufacturer)
        writer.name("shortDescription"); stringNullableAdapter.toJson(writer, value.shortDescription)
        writer.name("productImage"); stringAdapter.toJson(writer, value.productImage)
        writer.name("reductionPrice"); reductionAdapter.toJson(writer, value.reductionPrice)
        writer.name("finalPrice"); finalPriceAdapter.toJson(writer, value.finalPrice)
        writer.name("offer"); offerAdapter.toJson(writer, value.offer)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed, naming its target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StoreProductApi)"
}
