/*
 * Reads and writes StoreOrdersResponse, whose six fields are mutable properties inherited from
 * BaseResponse. fromJson does not pass values to a constructor. It creates the object first, then
 * assigns only the fields whose keys appeared in the JSON, tracked by the _set flags. Absent keys
 * therefore keep whatever value the new object already holds. The data payload is parsed by the
 * RemoteStoreOrdersResponse adapter, and toJson writes all six keys in a fixed order.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreOrdersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreOrdersResponse>() {
    /**
     * selectName returns 0 to 5 in this order: "data", "errorDetails", "message", "pagination",
     * "statusCode" and "subcode".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errorDetails",
        "message", "pagination", "statusCode", "subcode")

    private val responseAdapter: JsonAdapter<RemoteStoreOrdersResponse?> =
        moshi.adapter(RemoteStoreOrdersResponse::class.java, emptySet(), "data")

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
        emptySet(), "errorDetails")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * javaObjectType requests the boxed Integer type, so a JSON null can be read as a null Int?.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val subcodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): StoreOrdersResponse {
        var response: RemoteStoreOrdersResponse? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null
        // These flags tell a key that is present with a null value from a key that is absent.
        // Present-with-null overwrites the field with null, while an absent key leaves the field
        // as the constructor set it.
        var data_set = false
        var errorDetails_set = false
        var message_set = false
        var pagination_set = false
        var statusCode_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = responseAdapter.fromJson(reader)
                    data_set = true
                }
                1 -> {
                    errorDetails = errorDetailsAdapter.fromJson(reader)
                    errorDetails_set = true
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    message_set = true
                }
                3 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    pagination_set = true
                }
                4 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    statusCode_set = true
                }
                // subcode has no flag because a null value throws here, so it can only be null
                // after the loop if the key was absent.
                5 -> subcode = subcodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subcode", "subcode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is created only after parsing ends, through the no-argument constructor,
        // before any field is assigned.
        val result = StoreOrdersResponse()
        if (data_set) {
            result.data = response
        }
        if (errorDetails_set) {
            result.errorDetails = errorDetails
        }
        if (message_set) {
            result.message = message
        }
        if (pagination_set) {
            result.pagination = pagination
        }
        if (statusCode_set) {
            result.statusCode = statusCode
        }
        // For example, {"subcode":"A1"} sets "A1", while {} leaves result.subcode with its
        // constructed value.
        result.subcode = subcode ?: result.subcode
        return result
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: StoreOrdersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The nested payload is written through the same adapter that fromJson used to read it.
        responseAdapter.toJson(writer, value.data)
        writer.name("errorDetails")
        errorDetailsAdapter.toJson(writer, value.errorDetails)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.name("subcode")
        subcodeAdapter.toJson(writer, value.subcode)
        writer.endObject()
    }

    /**
     * The adapter's description names the class it handles.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StoreOrdersResponse").append(')')
    }
}
