/*
 * Converts JSON objects to and from CategoryInfoResponse with Moshi, using one adapter per
 * property that is fetched from the Moshi instance at construction and reused on every call.
 * fromJson reads keys in any order into locals. It then starts from a default-constructed response
 * and replaces only the properties the JSON supplied, so absent keys keep their defaults. toJson
 * writes all six names in a fixed order.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryInfoResponse>() {
    /**
     * The order matters because selectName returns the position of the matched name, and the
     * branches in fromJson expect data to be 0 through subcode to be 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "errorDetails", "message", "pagination", "statusCode", "subcode")

    private val dataAdapter: JsonAdapter<List<CategoryInfoApi>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryInfoApi::class.java),
            emptySet(),
            "data",
        )

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
            emptySet(),
            "errorDetails",
        )

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * The boxed Integer type lets this adapter read and write null, which a primitive int could
     * not hold.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    /**
     * This adapter is non-null, so an explicit JSON null for subcode is rejected in fromJson
     * rather than stored.
     */
    private val subcodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): CategoryInfoResponse {
        var data: List<CategoryInfoApi>? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null
        // These flags tell a key that is present with a null value apart from a key that is
        // absent. A present null must clear the default, while an absent key must leave it alone.
        var dataSet = false
        var errorDetailsSet = false
        var messageSet = false
        var paginationSet = false
        var statusCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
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

                // subcode needs no flag because null is rejected here, so a null local after the
                // loop can only mean the key was absent.
                5 -> {
                    subcode = subcodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subcode",
                            "subcode",
                            reader,
                        )
                }

                -1 -> {
                    // selectName does not consume an unknown name, so the name and its whole
                    // value, nested objects included, must both be skipped to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only properties present in the JSON overwrite the defaults.
        val result = CategoryInfoResponse()
        // For example, input of only {"statusCode": 200, "message": null} gives statusCode 200 and
        // message null, while data, errorDetails, pagination and subcode keep their constructor
        // defaults.
        if (dataSet) result.data = data
        if (errorDetailsSet) result.errorDetails = errorDetails
        if (messageSet) result.message = message
        if (paginationSet) result.pagination = pagination
        if (statusCodeSet) result.statusCode = statusCode
        result.subcode = subcode ?: result.subcode
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryInfoResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Each name is written even when its value is null, and the writer's serializeNulls
        // setting decides whether those nulls reach the output.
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

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("CategoryInfoResponse")
            append(')')
        }
}
