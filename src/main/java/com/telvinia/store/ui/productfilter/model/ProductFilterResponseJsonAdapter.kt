/*
 * Reads and writes ProductFilterResponse JSON with six keys, each handled by its own delegate
 * adapter taken from Moshi. fromJson collects values into locals, then builds an empty
 * ProductFilterResponse and assigns only the properties whose keys appeared. Values the object
 * sets in its constructor therefore survive for absent keys. toJson always passes all six names,
 * in a fixed order.
 */
package com.telvinia.store.ui.productfilter.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductFilterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductFilterResponse>() {

    /**
     * selectName returns each key's position in this list, 0 for data through 5 for subcode, and
     * the when branches in fromJson rely on those numbers, so reordering this list means
     * renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "errorDetails",
        "message",
        "pagination",
        "statusCode",
        "subcode"
    )

    private val dataAdapter: JsonAdapter<FilterResponse?> = moshi.adapter(
        FilterResponse::class.java,
        emptySet(),
        "data"
    )

    /**
     * The list type lets null entries parse, and they are removed when the object is built.
     */
    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ErrorDetails::class.java
        ),
        emptySet(),
        "errorDetails"
    )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(
        Pagination::class.java,
        emptySet(),
        "pagination"
    )

    /**
     * The boxed Integer type lets a JSON null for statusCode come through as null.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "statusCode"
    )

    /**
     * This delegate is typed non-null, and fromJson rejects an explicit null for subcode.
     */
    private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subcode"
    )

    override fun fromJson(reader: JsonReader): ProductFilterResponse {
        reader.beginObject()
        
        var data: FilterResponse? = null
        // Each Set flag separates an absent key from one present with a null value: for
        // {"message":null} messageSet is true and message is overwritten with null, while for {}
        // the property keeps its constructor value.
        var dataSet = false
        
        var errorDetails: List<ErrorDetails?>? = null
        var errorDetailsSet = false
        
        var message: String? = null
        var messageSet = false
        
        var pagination: Pagination? = null
        var paginationSet = false
        
        var statusCode: Int? = null
        var statusCodeSet = false
        
        // subcode has no flag because a present null throws below, so null here can only mean the
        // key was absent.
        var subcode: String? = null
        
        while (reader.hasNext()) {
            // If a key repeats, each occurrence overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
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
                    subcode = subcodeAdapter.fromJson(reader)
                    if (subcode == null) {
                        throw Util.unexpectedNull("subcode", "subcode", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        return ProductFilterResponse().apply {
            if (dataSet) this.data = data
            // filterNotNull drops null entries, e.g. [a, null, b] becomes [a, b], and a null list
            // stays null.
            if (errorDetailsSet) this.errorDetails = errorDetails?.filterNotNull()
            if (messageSet) this.message = message
            if (paginationSet) this.pagination = pagination
            if (statusCodeSet) this.statusCode = statusCode
            // An absent subcode keeps the value the constructor set.
            this.subcode = subcode ?: this.subcode
        }
    }

    override fun toJson(writer: JsonWriter, response: ProductFilterResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        // Names are written even when the value is null, and whether a name with a null reaches
        // the output depends on the writer's serializeNulls setting.
        writer.name("data")
        dataAdapter.toJson(writer, response.data)
        
        writer.name("errorDetails")
        errorDetailsAdapter.toJson(writer, response.errorDetails)
        
        writer.name("message")
        messageAdapter.toJson(writer, response.message)
        
        writer.name("pagination")
        paginationAdapter.toJson(writer, response.pagination)
        
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, response.statusCode)
        
        writer.name("subcode")
        subcodeAdapter.toJson(writer, response.subcode)
        
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductFilterResponse)"
}
