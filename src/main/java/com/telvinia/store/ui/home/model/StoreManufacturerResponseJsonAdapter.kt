/*
 * Converts StoreManufacturerResponse to and from JSON with six keys: data, errorDetails, message,
 * pagination, statusCode and subcode. fromJson reads each key through its own Moshi adapter and
 * records with a boolean flag which keys appeared. It then builds an empty response with the
 * no-argument constructor and overwrites only the properties whose key was seen, so absent keys
 * keep whatever the base class sets. subcode differs: an explicit null throws, and a missing key
 * keeps the existing value. toJson writes all six keys in a fixed order.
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

class StoreManufacturerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreManufacturerResponse>() {
    /**
     * The order here fixes the indexes 0 to 5 that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "errorDetails",
        "message",
        "pagination",
        "statusCode",
        "subcode"
    )

    /**
     * newParameterizedType builds List<StoreManufacturer> so Moshi can resolve an adapter for the
     * element type.
     */
    private val dataAdapter: JsonAdapter<List<StoreManufacturer>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StoreManufacturer::class.java),
        emptySet(),
        "data"
    )

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
        emptySet(),
        "errorDetails"
    )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * javaObjectType asks for boxed Integer so statusCode can be read as null.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    /**
     * Typed as non-null String; null handling for subcode is done in fromJson.
     */
    private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subcode")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StoreManufacturerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreManufacturerResponse {
        var data: List<StoreManufacturer>? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null
        // These flags tell a key sent as JSON null from a missing key: "message": null sets
        // message to null, while leaving message out keeps response.message unchanged.
        var dataSet = false
        var errorDetailsSet = false
        var messageSet = false
        var paginationSet = false
        var statusCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys need both the name and the value skipped.
                    reader.skipName()
                    reader.skipValue()
                }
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
                    // Unlike the other keys, subcode rejects an explicit JSON null.
                    subcode = subcodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcode", "subcode", reader)
                }
            }
        }
        reader.endObject()
        // The response is built only after the whole object is read, so the base-class defaults
        // are in place before they are overwritten.
        val response = StoreManufacturerResponse()
        if (dataSet) response.data = data
        if (errorDetailsSet) response.errorDetails = errorDetails
        if (messageSet) response.message = message
        if (paginationSet) response.pagination = pagination
        if (statusCodeSet) response.statusCode = statusCode
        // A null subcode here can only mean the key was absent, so the value already in the
        // response is kept.
        response.subcode = subcode ?: response.subcode
        return response
    }

    override fun toJson(writer: JsonWriter, value: StoreManufacturerResponse?) {
        // Null values are rejected; callers that need them must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written whatever was present when reading, so a response read from JSON may
        // not write back the same key set.
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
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
}
