/*
 * Converts JSON objects to RemoteProductEta and back, using one nullable String delegate for all
 * three keys. fromJson never fails on a missing or null key; that property just stays null, so {}
 * yields an instance with every field null. toJson writes productDetail, startDate and endDate in
 * that order.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteProductEtaJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteProductEta>() {

    /**
     * The index of each key must match its numbered branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productDetail", "startDate", "endDate")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "productDetail")

    /**
     * When a key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): RemoteProductEta {
        var productDetail: String? = null
        var startDate: String? = null
        var endDate: String? = null

        // A non-object token here makes beginObject throw.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productDetail = nullableStringAdapter.fromJson(reader)
                1 -> startDate = nullableStringAdapter.fromJson(reader)
                2 -> endDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped with their values, which keeps the reader in a
                    // valid state.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // No checks are needed before construction because every constructor parameter is
        // nullable.
        return RemoteProductEta(
            productDetail = productDetail,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteProductEta?) {
        // The check precedes beginObject, so nothing is written for a null value.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productDetail")
        nullableStringAdapter.toJson(writer, value.productDetail)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteProductEta)"
    }
}
