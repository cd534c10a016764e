/*
 * Converts StoreBannersResponse, a BaseResponse carrying a list of banners, to and from JSON. The
 * class takes no constructor arguments, so fromJson first reads each known key into a value plus a
 * "set" flag. It then creates a default instance and assigns only the fields that the JSON
 * contained, so absent keys keep the defaults that BaseResponse supplies. The list fields are
 * parsed by adapters that Moshi resolves for the parameterized List types. toJson always passes
 * all six names and values to the writer in a fixed order.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreBannersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreBannersResponse>() {
    /**
     * selectName returns the index in this list, so the order must match the numbered branches in
     * fromJson; for example "statusCode" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "errorDetails", "message",
        "pagination",
        "statusCode",
        "subcode")

    /**
     * Types.newParameterizedType builds the List<StoreBannerApi> type so Moshi can supply an
     * adapter for the whole list; the trailing "data" is only the field name used in error
     * messages.
     */
    private val listOfStoreBannerApiAdapter:
        JsonAdapter<List<com.telvinia.store.ui.home.model.StoreBannerApi>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    com.telvinia.store.ui.home.model.StoreBannerApi::class.java
                ),
                emptySet(), "data")

    private val listOfErrorDetailsAdapter:
        JsonAdapter<List<com.telvinia.store.ui.base.ErrorDetails>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    com.telvinia.store.ui.base.ErrorDetails::class.java
                ),
                emptySet(), "errorDetails")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<com.telvinia.store.ui.base.Pagination?> =
        moshi.adapter(com.telvinia.store.ui.base.Pagination::class.java, emptySet(), "pagination")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null is read as a null statusCode
     * instead of failing as a primitive int.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): StoreBannersResponse {
        var dataValue: List<StoreBannerApi>? = null
        var dataSet = false
        var errorDetailsValue: List<com.telvinia.store.ui.base.ErrorDetails>? = null
        var errorDetailsSet = false
        var messageValue: String? = null
        var messageSet = false
        var paginationValue: com.telvinia.store.ui.base.Pagination? = null
        var paginationSet = false
        var statusCodeValue: Int? = null
        var statusCodeSet = false
        var subcodeValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The flag separates "sent as null" from "not sent": {"data": null} sets data to
                // null below, while omitting data leaves the default untouched.
                0 -> {
                    dataValue = listOfStoreBannerApiAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    errorDetailsValue = listOfErrorDetailsAdapter.fromJson(reader)
                    errorDetailsSet = true
                }
                2 -> {
                    messageValue = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    paginationValue = paginationAdapter.fromJson(reader)
                    paginationSet = true
                }
                4 -> {
                    statusCodeValue = nullableIntegerAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                // subcode has no flag: a JSON null throws immediately, and an omitted key is
                // handled after the object is closed.
                5 -> {
                    subcodeValue = stringAdapter.fromJson(reader)
                    if (subcodeValue == null) {
                        throw Util.unexpectedNull("subcode", "subcode", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The instance is created only after reading, because values are assigned to properties
        // rather than passed to a constructor.
        val result = StoreBannersResponse()
        if (dataSet) result.data = dataValue
        if (errorDetailsSet) result.errorDetails = errorDetailsValue
        if (messageSet) result.message = messageValue
        if (paginationSet) result.pagination = paginationValue
        if (statusCodeSet) result.statusCode = statusCodeValue
        // If subcode never appeared, subcodeValue is null and the elvis operator keeps the subcode
        // already on the new instance.
        result.subcode = subcodeValue ?: result.subcode
        return result
    }

    /**
     * Only non-null responses are accepted; nullable ones must be wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: StoreBannersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Each name is passed to the writer even when its value is null; whether a null pair
        // appears in the output is up to the writer's settings.
        listOfStoreBannerApiAdapter.toJson(writer, value_.data)
        writer.name("errorDetails")
        listOfErrorDetailsAdapter.toJson(writer, value_.errorDetails)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("statusCode")
        nullableIntegerAdapter.toJson(writer, value_.statusCode)
        writer.name("subcode")
        stringAdapter.toJson(writer, value_.subcode)
        writer.endObject()
    }

    /**
     * Fixed label used when the adapter is printed; 42 is only the initial capacity of the
     * builder.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("StoreBannersResponse").append(')')
        }
    }
}
