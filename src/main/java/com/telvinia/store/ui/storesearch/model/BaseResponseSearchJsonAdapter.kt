/*
 * Reads and writes BaseResponseSearch<T> with Moshi and delegates the generic hits field to an
 * adapter built from the one type argument supplied at construction. fromJson matches each key to
 * its index in the options table and stores the value in a local. It skips unknown keys, then
 * builds the object so that an absent subcode keeps the constructor default. toJson writes the six
 * names in a fixed order, each value through its own delegate adapter.
 */
package com.telvinia.store.ui.storesearch.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseResponseSearchJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<BaseResponseSearch<T>>() {

    init {
        // Exactly one Type must be given, for T. tAdapter reads types[0], and the check fails
        // first with a clear message when the count is wrong.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    /**
     * The index of each name here must match its branch in fromJson: 0 is subcode, 3 is hits, 5 is
     * errorDetails. Reordering the list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subcode",
        "message", "statusCode", "hits", "pagination", "errorDetails")

    private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subcode")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    /**
     * This adapter is resolved from the caller's type, so hits is decoded as whatever T the
     * response is parameterized with.
     */
    private val tAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
        "hits")

    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java, emptySet(),
        "pagination")

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
        emptySet(), "errorDetails")

    override fun fromJson(reader: JsonReader): BaseResponseSearch<T> {

        reader.beginObject()

        var subcode: String? = null
        // It starts equal to the constructor default. A missing key leaves it unchanged, while an
        // explicit JSON null sets it to null.
        var message: String? = ""
        var statusCode: Int? = null
        var hits: T? = null
        var pagination: Pagination? = null
        var errorDetails: List<ErrorDetails>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for subcode raises a JsonDataException that names the field and its
                // path. A missing key is allowed and handled below.
                0 -> subcode = subcodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcode", "subcode", reader)
                1 -> message = messageAdapter.fromJson(reader)
                2 -> statusCode = statusCodeAdapter.fromJson(reader)
                3 -> hits = tAdapter.fromJson(reader)
                4 -> pagination = paginationAdapter.fromJson(reader)
                5 -> errorDetails = errorDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent subcode falls back to the constructor's default.
        return if (subcode == null) {
            // Two constructor calls are needed because Kotlin applies a default only when the
            // argument is omitted, not when null is passed.
            BaseResponseSearch(
                message = message,
                statusCode = statusCode,
                hits = hits,
                pagination = pagination,
                errorDetails = errorDetails,
            )
        } else {
            BaseResponseSearch(
                subcode = subcode,
                message = message,
                statusCode = statusCode,
                hits = hits,
                pagination = pagination,
                errorDetails = errorDetails,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseResponseSearch<T>?) {
        if (value == null) {
            // A null value is rejected here. Callers that need to write null must wrap the adapter
            // with nullSafe(), which handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subcode")
        subcodeAdapter.toJson(writer, value.subcode)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.name("hits")
        tAdapter.toJson(writer, value.hits)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("errorDetails")
        errorDetailsAdapter.toJson(writer, value.errorDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BaseResponseSearch").append(')')
    } 
}
