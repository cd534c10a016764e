/*
 * Reads and writes PlaceOrderResponse as JSON through Moshi, using one delegate adapter per
 * property. Parsing stores each recognised key's value in a local variable and flags its presence.
 * Only after the whole object is consumed does it create a default PlaceOrderResponse and assign
 * the flagged properties onto it. Writing emits the same six keys in a fixed order, and here data
 * is a single OrderResponse object rather than a list.
 */
package com.telvinia.store.ui.storecheckout.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaceOrderResponseJsonAdapter (moshi: Moshi):JsonAdapter<PlaceOrderResponse>(){
    /**
     * Key positions double as the when branch numbers in fromJson: data 0, errorDetails 1, message
     * 2, pagination 3, statusCode 4, subcode 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "errorDetails",
        "message",
        "pagination",
        "statusCode",
        "subcode")

    private val dataAdapter: JsonAdapter<OrderResponse> = moshi.adapter(OrderResponse::class.java, emptySet(), "data")

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        ErrorDetails::class.java), emptySet(), "errorDetails")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * Boxed Integer, so a JSON null is read as a null statusCode.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): PlaceOrderResponse {
        var data: OrderResponse? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null

        // Presence flags let a JSON null overwrite a default. {"data": null} sets dataSet and
        // assigns null, while omitting data leaves the constructor's default.
        var dataSet = false
        var errorDetailsSet = false
        var messageSet = false
        var paginationSet = false
        var statusCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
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
                    // subcode may be absent but not null. A null here throws a JsonDataException
                    // that names the property and the reader's position.
                    if (subcode == null) {
                        throw Util.unexpectedNull("subcode",
                            "subcode",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value too, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only fields present in the JSON override the defaults
        val result = PlaceOrderResponse()
        // Defaults from PlaceOrderResponse() survive for every key the JSON lacks, because each
        // assignment runs only when its key was read.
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
        // A null subcode can only mean the key was absent, in which case the existing default is
        // kept.
        result.subcode = subcode ?: result.subcode
        return result

    }

    /**
     * Calls name for all six keys in order and hands each value, null or not, to its delegate.
     * What a null produces depends on that delegate and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: PlaceOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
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

    override fun toString(): String {
        // 40 = 21 for the prefix + 18 for PlaceOrderResponse + 1 for the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("PlaceOrderResponse").append(')')
        }
    }
}
