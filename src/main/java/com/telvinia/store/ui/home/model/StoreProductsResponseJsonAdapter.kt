/*
 * Reads and writes StoreProductsResponse JSON through Moshi, handing the list, pagination and
 * status parts to adapters resolved once in the constructor. Unlike a constructor-built model, the
 * result is created empty first and its properties are assigned afterward, so whether each key
 * appeared is tracked separately from its value. toJson emits all six keys in a fixed order.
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

class StoreProductsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreProductsResponse>() {

    private val options = JsonReader.Options.of(
        "data", "errorDetails", "message", "pagination", "statusCode", "subcode"
    )

    /**
     * This is built at runtime as List<StoreProductApi>, because a generic element type cannot be
     * expressed with a plain class literal.
     */
    private val listOfApis = Types.newParameterizedType(List::class.java, StoreProductApi::class.java)
    private val listOfErrors = Types.newParameterizedType(List::class.java, ErrorDetails::class.java)

    private val listOfApisAdapter = moshi.adapter<List<StoreProductApi>>(listOfApis, emptySet(), "data")
    private val listOfErrorsAdapter = moshi.adapter<List<ErrorDetails>>(listOfErrors, emptySet(), "errorDetails")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val paginationAdapter = moshi.adapter<Pagination>(Pagination::class.java, emptySet(), "pagination")
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "statusCode")
    private val subcodeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): StoreProductsResponse {
        var dataList: List<StoreProductApi>? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null
        // These flags separate "key absent" from "key present with null". Only a key that appeared
        // replaces what the fresh instance already holds, and it does so even when its JSON value
        // was null.
        var dataSet = false
        var errorsSet = false
        var messageSet = false
        var paginationSet = false
        var statusSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { dataList = listOfApisAdapter.fromJson(reader); dataSet = true }
                1 -> { errorDetails = listOfErrorsAdapter.fromJson(reader); errorsSet = true }
                2 -> { message = stringAdapter.fromJson(reader); messageSet = true }
                3 -> { pagination = paginationAdapter.fromJson(reader); paginationSet = true }
                4 -> { statusCode = intAdapter.fromJson(reader); statusSet = true }
                // subcode is the one key that rejects JSON null, throwing at once rather than
                // falling back.
                5 -> subcode = subcodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcode", "subcode", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Example: for {"message":"ok","data":null}, message and data are assigned (data as null),
        // while errorDetails, pagination and statusCode keep the instance's own values.
        val result = StoreProductsResponse()
        if (dataSet) result.data = dataList
        if (errorsSet) result.errorDetails = errorDetails
        if (messageSet) result.message = message
        if (paginationSet) result.pagination = pagination
        if (statusSet) result.statusCode = statusCode
        // An absent subcode leaves the instance's existing value, and a present one was already
        // checked to be non-null above.
        result.subcode = subcode ?: result.subcode
        return result
    }

    /**
     * A null response is refused; each value, null ones included, is handed to its delegate under
     * its key.
     */
    override fun toJson(writer: JsonWriter, value: StoreProductsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data"); listOfApisAdapter.toJson(writer, value.data)
        writer.name("errorDetails"); listOfErrorsAdapter.toJson(writer, value.errorDetails)
        writer.name("message"); stringAdapter.toJson(writer, value.message)
        writer.name("pagination"); paginationAdapter.toJson(writer, value.pagination)
        writer.name("statusCode"); intAdapter.toJson(writer, value.statusCode)
        writer.name("subcode"); subcodeAdapter.toJson(writer, value.subcode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreProductsResponse)"
}
