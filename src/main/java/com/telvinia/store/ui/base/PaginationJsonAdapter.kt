/*
 * Moshi adapter that maps Pagination to a JSON object with four fields: total and lastPage as
 * numbers, perPage and currentPage as strings. Reading accepts keys in any order and ignores
 * unknown ones. An explicit null throws unexpectedNull, and a key still absent when the object
 * ends throws missingProperty. Writing always emits all four keys in a fixed order and rejects a
 * null Pagination.
 */
package com.telvinia.store.ui.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pagination>() {

    /**
     * selectName returns the position of the name in this list, so the when branches 0 to 3 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "lastPage",
        "perPage",
        "currentPage",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "perPage")

    override fun fromJson(reader: JsonReader): Pagination {
        var total: Int? = null
        var lastPage: Int? = null
        // Each local stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        var perPage: String? = null
        var currentPage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                1 -> lastPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPage", "lastPage", reader)
                2 -> perPage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage", "perPage", reader)
                3 -> currentPage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                -1 -> {
                    // -1 marks a name not in options; skipping both the name and the value lets
                    // the loop go on, so {"total":5,"extra":true,...} simply ignores extra.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"total":40,"lastPage":4,"perPage":"10","currentPage":"1"} gives
        // Pagination(40, 4, "10", "1"), and the same object without currentPage throws.
        return Pagination(
            total ?: throw Util.missingProperty("total", "total", reader),
            lastPage ?: throw Util.missingProperty("lastPage", "lastPage", reader),
            perPage ?: throw Util.missingProperty("perPage", "perPage", reader),
            currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Pagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("lastPage")
        intAdapter.toJson(writer, value.lastPage)
        writer.name("perPage")
        stringAdapter.toJson(writer, value.perPage)
        writer.name("currentPage")
        stringAdapter.toJson(writer, value.currentPage)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("Pagination")
            .append(')')
            .toString()
}
