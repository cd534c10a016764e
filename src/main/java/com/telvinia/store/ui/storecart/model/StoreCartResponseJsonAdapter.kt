/*
 * Converts StoreCartResponse, whose six properties come from BaseResponse, to and from JSON.
 * Unlike the data-class adapters, it creates the object with its no-argument constructor and then
 * assigns properties. Each optional key therefore carries a _set flag: only keys that appeared
 * overwrite what the constructor left, and an explicit null does overwrite. subcode is the one
 * non-null property, so a JSON null for it throws and its absence keeps the constructor's value.
 * toJson writes all six keys in options order.
 */
package com.telvinia.store.ui.storecart.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreCartResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreCartResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "errorDetails",
        "message",
        "pagination",
        "statusCode",
        "subcode"
    )
    /**
     * data is read through whatever adapter the Moshi instance supplies for CartResponse, so
     * parsing of the nested cart happens in that adapter.
     */
    private val cartResponseAdapter: JsonAdapter<CartResponse?> =
        moshi.adapter(CartResponse::class.java, emptySet(), "data")

    /**
     * Types.newParameterizedType builds the type List<ErrorDetails>, so Moshi can supply a list
     * adapter that applies the ErrorDetails adapter to each element.
     */
    private val errorDetailsListAdapter: JsonAdapter<List<ErrorDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
            emptySet(), "errorDetails")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val statusCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val subcodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subcode")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StoreCartResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreCartResponse {
        reader.beginObject()
        var data: CartResponse? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null
        // Each flag tells "key absent" apart from "key present with null", which the nullable
        // locals alone cannot do.
        var data_set = false
        var errorDetails_set = false
        var message_set = false
        var pagination_set = false
        var statusCode_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = cartResponseAdapter.fromJson(reader)
                    data_set = true
                }
                1 -> {
                    errorDetails = errorDetailsListAdapter.fromJson(reader)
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
                // subcode needs no flag, because a present null throws here, so a null local after
                // the loop can only mean the key was absent.
                5 -> subcode = subcodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subcode", "subcode", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"statusCode":200,"message":null,"x":1} sets statusCode to 200 and message to
        // null and skips x. It leaves data, errorDetails, pagination and subcode as the
        // constructor set them.
        val result = StoreCartResponse()

        if (data_set) {
            result.data = data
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
        result.subcode = subcode ?: result.subcode
        return result
    }

    override fun toJson(writer: JsonWriter, value_: StoreCartResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, and how a null is emitted is left to
        // the writer's own settings.
        writer.name("data")
        cartResponseAdapter.toJson(writer, value_.data)
        writer.name("errorDetails")
        errorDetailsListAdapter.toJson(writer, value_.errorDetails)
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
}
