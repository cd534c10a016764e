/*
 * Reads and writes RemoteReductionPrice as a JSON object with Moshi. All four fields are nullable,
 * so fromJson never throws for a missing key, and absent fields stay null. The value field goes
 * through a boxed Double adapter, while the other three share one String adapter, matching the
 * model's text fields that toTrimmedPrice parses later.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteReductionPriceJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteReductionPrice>() {
    /**
     * Positions 0 to 3 here are the branch numbers used by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reductionType", "reductionValue",
        "reductionAmount", "reductionPercentage")

    /**
     * Typed as nullable, unlike Offer's adapter of the same name, because every string field here
     * allows null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reductionType")

    /**
     * javaObjectType requests the boxed Double, so the adapter's type can hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "reductionValue")

    /**
     * Capacity 42 equals the length of GeneratedJsonAdapter(RemoteReductionPrice): 21 + 20 + 1
     * characters.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RemoteReductionPrice").append(')')
    }

    public override fun fromJson(reader: JsonReader): RemoteReductionPrice {
        var reductionType: String? = null
        var reductionValue: Double? = null
        var reductionAmount: String? = null
        var reductionPercentage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the four known names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reductionType = stringAdapter.fromJson(reader)
                }
                1 -> {
                    reductionValue = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    reductionAmount = stringAdapter.fromJson(reader)
                }
                3 -> {
                    reductionPercentage = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RemoteReductionPrice(
            reductionType = reductionType,
            reductionValue = reductionValue,
            reductionAmount = reductionAmount,
            reductionPercentage = reductionPercentage
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteReductionPrice?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reductionType")
        stringAdapter.toJson(writer, value_.reductionType)
        writer.name("reductionValue")
        nullableDoubleAdapter.toJson(writer, value_.reductionValue)
        writer.name("reductionAmount")
        stringAdapter.toJson(writer, value_.reductionAmount)
        writer.name("reductionPercentage")
        stringAdapter.toJson(writer, value_.reductionPercentage)
        writer.endObject()
    }
}
