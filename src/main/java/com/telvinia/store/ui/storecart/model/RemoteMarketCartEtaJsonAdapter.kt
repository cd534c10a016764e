/*
 * Reads and writes RemoteMarketCartEta as a JSON object with the keys checkout, startDate, endDate
 * and days. One nullable String adapter from the given Moshi serves all four fields. fromJson
 * fills local variables as keys arrive, ignores unknown keys, and builds the data class once the
 * object closes, leaving absent fields null. toJson emits all four keys in a fixed order.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteMarketCartEtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteMarketCartEta>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "checkout",
        "startDate",
        "endDate",
        "days"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checkout")

    /**
     * The capacity of 41 is the exact length of GeneratedJsonAdapter(RemoteMarketCartEta): 21 + 19
     * + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RemoteMarketCartEta").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteMarketCartEta {
        var checkout: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var days: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order in options, so the key endDate matches index 2. If a
            // key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> checkout = stringAdapter.fromJson(reader)
                1 -> startDate = stringAdapter.fromJson(reader)
                2 -> endDate = stringAdapter.fromJson(reader)
                3 -> days = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteMarketCartEta(
            checkout,
            startDate,
            endDate,
            days
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteMarketCartEta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkout")
        stringAdapter.toJson(writer, value_.checkout)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("days")
        stringAdapter.toJson(writer, value_.days)
        writer.endObject()
    }
}
