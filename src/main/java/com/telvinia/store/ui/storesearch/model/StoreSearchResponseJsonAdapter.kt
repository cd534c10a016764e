/*
 * Reads and writes StoreSearchResponse as a JSON object with six keys. It builds the result by
 * setting mutable properties on an instance, not by passing constructor arguments. fromJson first
 * gathers each recognised key's value together with a flag that records the key was seen. After
 * the object ends, it creates a default StoreSearchResponse and copies over only the seen values,
 * so absent keys keep whatever value the instance starts with. subcode is the one field that must
 * not be null, and a JSON null for it fails the read. toJson writes all six keys in a fixed order.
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

class StoreSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreSearchResponse>() {
    /**
     * The when branches below depend on this order: 0 errorDetails, 1 hits, 2 message, 3
     * pagination, 4 statusCode, 5 subcode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorDetails", "hits",
        "message", "pagination", "statusCode", "subcode")
    private val nullableListOfErrorDetailsAdapter: JsonAdapter<List<ErrorDetails>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
        emptySet(), "errorDetails")

    private val nullableListOfSearchResponseAdapter: JsonAdapter<List<SearchResponse>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java, SearchResponse::class.java),
        emptySet(), "hits")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java,
        emptySet(), "pagination")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null for statusCode
     * reads as null instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "statusCode")
    /**
     * This adapter is typed as a non-null String, yet reading a JSON null through it still yields
     * null, which the subcode branch turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subcode")

    override fun toString(): String = "GeneratedJsonAdapter(StoreSearchResponse)"

    override fun fromJson(reader: JsonReader): StoreSearchResponse {
        reader.beginObject()
        // Each value has a companion Set flag to tell a key that is present with JSON null (value
        // null, flag true) from a missing key (flag false). Only a present key overwrites the
        // default.
        var nullableListOfErrorDetailsSet = false
        var nullableListOfErrorDetails: List<ErrorDetails>? = null
        var nullableListOfSearchResponseSet = false
        var nullableListOfSearchResponse: List<SearchResponse>? = null
        var nullableStringSet = false
        var nullableString: String? = null
        var nullablePaginationSet = false
        var nullablePagination: Pagination? = null
        var nullableIntSet = false
        var nullableInt: Int? = null
        var stringSet = false
        var string: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> run {
                    // This branch runs when selectName returns -1 for a key not in options. Its
                    // name and value are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nullableListOfErrorDetails = nullableListOfErrorDetailsAdapter.fromJson(reader)
                    nullableListOfErrorDetailsSet = true
                }
                1 -> {
                    nullableListOfSearchResponse = nullableListOfSearchResponseAdapter.fromJson(reader)
                    nullableListOfSearchResponseSet = true
                }
                2 -> {
                    nullableString = nullableStringAdapter.fromJson(reader)
                    nullableStringSet = true
                }
                3 -> {
                    nullablePagination = nullablePaginationAdapter.fromJson(reader)
                    nullablePaginationSet = true
                }
                4 -> {
                    nullableInt = nullableIntAdapter.fromJson(reader)
                    nullableIntSet = true
                }
                5 -> {
                    string = stringAdapter.fromJson(reader)
                    stringSet = true
                    // For example, the input {"subcode": null} throws the exception from
                    // Util.unexpectedNull, which names subcode and the reader's path.
                    if (string == null) {
                        throw Util.unexpectedNull("subcode",
                            "subcode", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The instance is created with no arguments, so any field that was not read keeps the
        // value StoreSearchResponse starts with.
        val result = StoreSearchResponse()
        // If a key repeats, the last occurrence wins, because each branch overwrites its local
        // variable.
        if(nullableListOfErrorDetailsSet) {
            result.errorDetails = nullableListOfErrorDetails
        }
        if(nullableListOfSearchResponseSet) {
            result.hits = nullableListOfSearchResponse
        }
        if(nullableStringSet) {
            result.message = nullableString
        }
        if(nullablePaginationSet) {
            result.pagination = nullablePagination
        }
        if(nullableIntSet) {
            result.statusCode = nullableInt
        }
        // When subcode was absent, the property is assigned its own current value and so stays
        // unchanged. The string!! call cannot fail here, because the read branch already threw on
        // null.
        result.subcode = if(stringSet) {
            string!!
        } else {
            result.subcode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: StoreSearchResponse?) {
        // Null is rejected, so writing a nullable value requires wrapping the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written, including those holding null, and whether null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("errorDetails")
        nullableListOfErrorDetailsAdapter.toJson(writer, value_.errorDetails)
        writer.name("hits")
        nullableListOfSearchResponseAdapter.toJson(writer, value_.hits)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value_.pagination)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("subcode")
        stringAdapter.toJson(writer, value_.subcode)
        writer.endObject()
    }
}
