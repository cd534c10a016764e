/*
 * Turns a JSON object into a StoreCategoryResponse and back using Moshi, with one member adapter
 * per key, each built from the shared Moshi instance when the adapter is constructed. Reading
 * records which keys were present and copies only those onto a freshly constructed response, so
 * absent keys keep the response's own defaults. Writing emits all six keys in a fixed order.
 */
package com.telvinia.store.ui.home.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreCategoryResponse>() {
    /**
     * Key order fixes the indexes that selectName returns, so the branches 0 to 5 in fromJson must
     * follow this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("data", "errorDetails", "message", "pagination", "statusCode", "subcode"))
    /**
     * The parameterized type asks Moshi for an adapter of a whole list; the errorDetails adapter
     * works the same way.
     */
    private val dataAdapter: JsonAdapter<List<StoreCategoryApi>> = moshi.adapter(Types.newParameterizedType(List::class.java, StoreCategoryApi::class.java), setOf(), "data")
    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java), setOf(), "errorDetails")
    /**
     * Each Set flag tells a key sent as JSON null apart from an absent one: "data": null sets data
     * to null, while a missing data key leaves the default.
     */
    override fun fromJson(reader: JsonReader): StoreCategoryResponse {
        reader.beginObject()
        var data: List<StoreCategoryApi>? = null
        var dataSet: Boolean = false
        var errorDetails: List<ErrorDetails>? = null
        var errorDetailsSet: Boolean = false
        var message: String? = null
        var messageSet: Boolean = false
        var pagination: Pagination? = null
        var paginationSet: Boolean = false
        var statusCode: Int? = null
        var statusCodeSet: Boolean = false
        var subcode: String? = null
        while (reader.hasNext()) {
            // For {"message":"ok","extra":1}, "message" gives 2 and is read, and "extra" gives -1
            // and is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    errorDetails = errorDetailsAdapter.fromJson(reader)
                    errorDetailsSet = true
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    paginationSet = true
                }
                4 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                5 -> {
                    subcode = subcodeAdapter.fromJson(reader)
                    // Unlike the other keys, an explicit null subcode fails the whole read instead
                    // of being stored.
                    if (subcode == null) {
                        throw Util.unexpectedNull("subcode", "subcode", reader)
                    }
                }
                -1 -> {
                    // After -1 the unknown name is still unread, so the name and then its value
                    // must both be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor supplies the defaults that absent keys keep.
        val result = StoreCategoryResponse()
        if (dataSet) {
            result.data = data
        }
        if (errorDetailsSet) {
            result.errorDetails = errorDetails
        }
        if (messageSet) {
            result.message = message
        }
        if (paginationSet) {
            result.pagination = pagination
        }
        if (statusCodeSet) {
            result.statusCode = statusCode
        }
        // An absent subcode keeps the response's default value
        result.subcode = subcode ?: result.subcode
        return result
    }

    /**
     * A null response is rejected, but null fields inside it are still handed to their adapters
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, value_: StoreCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("errorDetails")
        errorDetailsAdapter.toJson(writer, value_.errorDetails)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value_.statusCode)
        writer.name("subcode")
        subcodeAdapter.toJson(writer, value_.subcode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreCategoryResponse)"
    }

    /**
     * These initializers still run during construction, before any read or write call, even though
     * they appear after the methods.
     */
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "message")
    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java, setOf(), "pagination")
    /**
     * The boxed Integer class is requested so that the adapter fits the Int? held in statusCode.
     */
    private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(java.lang.Integer::class.java, setOf(), "statusCode")
    private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "subcode")
}
