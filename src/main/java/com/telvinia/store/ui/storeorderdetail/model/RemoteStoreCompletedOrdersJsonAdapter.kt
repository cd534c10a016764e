/*
 * Converts RemoteStoreCompletedOrders to and from JSON, using one Moshi sub-adapter per key, each
 * created once in the constructor. fromJson buffers each recognised key into a local variable. It
 * then creates an empty instance and copies over only the keys that appeared, so absent keys keep
 * the values BaseResponse assigned. toJson writes the same six keys in a fixed order through the
 * same sub-adapters.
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

class RemoteStoreCompletedOrdersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteStoreCompletedOrders>() {
    /**
     * selectName returns the position of a name in this list, so reordering the names requires
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "errorDetails", "message", "pagination", "statusCode",
        "subcode",
    )

    /**
     * data and errorDetails use parameterized List types so that Moshi resolves an adapter for the
     * element class.
     */
    private val dataAdapter: JsonAdapter<List<RemoteStoreOrder>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RemoteStoreOrder::class.java), emptySet(), "data")

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ErrorDetails::class.java), emptySet(), "errorDetails")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val statusCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    /**
     * Unlike the other sub-adapters this one is declared non-null, so a JSON null for subcode is
     * treated as an error rather than as a value.
     */
    private val subcodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): RemoteStoreCompletedOrders {
        var data: List<RemoteStoreOrder>? = null
        // Each Set flag separates an absent key from an explicit JSON null: an absent key leaves
        // the instance default, while a null overwrites it with null.
        var dataSet = false
        var errorDetails: List<ErrorDetails>? = null
        var errorDetailsSet = false
        var message: String? = null
        var messageSet = false
        var pagination: Pagination? = null
        var paginationSet = false
        var statusCode: Int? = null
        var statusCodeSet = false
        // subcode has no flag; null here can only mean the key never appeared, because a null
        // value throws instead.
        var subcode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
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
                        ?: throw Util.unexpectedNull("subcode", "subcode", reader)
                }
                -1 -> {
                    // Unrecognised keys return -1; the name and its entire value, nested content
                    // included, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields are assigned after construction because this class has a no-arg constructor and
        // inherits its fields from BaseResponse as assignable properties.
        val instance = RemoteStoreCompletedOrders()

        if (dataSet) {
            instance.data = data
        }
        if (errorDetailsSet) {
            instance.errorDetails = errorDetails
        }
        if (messageSet) {
            instance.message = message
        }
        if (paginationSet) {
            instance.pagination = pagination
        }
        if (statusCodeSet) {
            instance.statusCode = statusCode
        }

        // Falls back to the instance's own value, so a response without subcode keeps the
        // BaseResponse default.
        instance.subcode = subcode ?: instance.subcode
        return instance
    }

    /**
     * A null root value throws; callers that want null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: RemoteStoreCompletedOrders?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is named in the same order as the options list, and each value, null or not,
        // is handed to its sub-adapter.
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

    /**
     * Capacity 48 matches the result exactly: 21 characters for the prefix, 26 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RemoteStoreCompletedOrders")
        append(')')
    }
}
