/*
 * Converts JSON objects to and from PaymentMethodsResponse with Moshi, using one delegate adapter
 * per property taken from the given Moshi instance. fromJson matches each key to its index in the
 * options table and reads the value through that property's delegate. It also notes which keys
 * appeared, and afterwards copies only those onto a default-constructed PaymentMethodsResponse.
 * toJson writes the six properties back in the same key order.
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

class PaymentMethodsResponseJsonAdapter(moshi: Moshi) :JsonAdapter<PaymentMethodsResponse>() {

    /**
     * The position of each name is its branch number in fromJson, so data is 0 and subcode is 5.
     * Reordering this list without renumbering the when branches would send values to the wrong
     * property. Names not listed make selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "errorDetails",
        "message",
        "pagination",
        "statusCode",
        "subcode")

    /**
     * Reads data as a list of RemotePaymentMethod. The trailing "data" argument only names the
     * property in error messages.
     */
    private val dataAdapter: JsonAdapter<List<RemotePaymentMethod>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        RemotePaymentMethod::class.java), emptySet(), "data")

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        ErrorDetails::class.java), emptySet(), "errorDetails")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * The boxed Integer type lets a JSON null be read as a null statusCode instead of failing.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
        var message: String? = null
        var statusCode: Int? = null
        var pagination: Pagination? = null
        var data: List<RemotePaymentMethod>? = null
        var errorDetails: List<ErrorDetails>? = null
        var subcode: String? = null
        // Each flag separates an absent key from a key present with null. For {"message": null},
        // messageSet becomes true and message stays null, so the result's message is overwritten
        // with null rather than keeping its default.
        var messageSet = false
        var statusCodeSet = false

        var paginationSet = false

        var dataSet = false
        var errorDetailsSet = false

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
                // A present subcode must be a non-null string: {"subcode": null} throws here,
                // while an absent subcode later keeps the default.
                5 -> {
                    subcode = subcodeAdapter.fromJson(reader)
                    if (subcode == null) {
                        throw Util.unexpectedNull("subcode",
                            "subcode",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only fields present in the JSON override the defaults
        val result = PaymentMethodsResponse()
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
        // subcode has no flag. After the null check above, a null here can only mean the key was
        // absent, so the default is kept.
        result.subcode = subcode ?: result.subcode
        return result

    }

    /**
     * Rejects a null response. It then writes each name and passes the current value to the
     * matching delegate, in options order.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethodsResponse?) {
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
        // 44 is the exact result length: 21 characters for the prefix, 22 for the class name and 1
        // for the parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("PaymentMethodsResponse").append(')')
        }
    }}
