/*
 * Converts StoreHomeSectionsResponse to and from JSON with Moshi, delegating each of the six
 * envelope keys to its own adapter. Decoding records which keys actually appeared, then creates an
 * empty response and assigns only those keys. Keys that are absent keep whatever values the
 * response starts with. subcode is handled separately: a JSON null for it is an error, and when
 * the key is absent the existing value is kept. Encoding writes all six keys in table order.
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

class StoreHomeSectionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreHomeSectionsResponse>() {
    /**
     * Indices follow this order, from 0 for data to 5 for subcode, and match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "errorDetails", "message", "pagination", "statusCode", "subcode")

    private val dataAdapter: JsonAdapter<List<StoreHomeSectionApi>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoreHomeSectionApi::class.java,
            ),
            emptySet(),
            "data",
        )

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
            emptySet(),
            "errorDetails",
        )

    private val messageAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * Uses the boxed Integer class so a JSON null can be read and written as a null Int.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val subcodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subcode")

    override fun toString(): String = "GeneratedJsonAdapter(${"StoreHomeSectionsResponse"})"

    override fun fromJson(
        reader: JsonReader,
    ): StoreHomeSectionsResponse {
        reader.beginObject()
        var data: List<StoreHomeSectionApi>? = null
        // Each has-flag tells an absent key apart from one present with JSON null; both leave the
        // local null, but only the present key overwrites the response's property.
        var hasData = false

        var errorDetails: List<ErrorDetails>? = null
        var hasErrorDetails = false

        var message: String? = null
        var hasMessage = false

        var pagination: Pagination? = null
        var hasPagination = false

        var statusCodeVal: Int? = null
        var hasStatusCode = false

        // subcode needs no flag because a present subcode key can never leave this local null.
        var subcode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    hasData = true
                }
                1 -> {
                    errorDetails = errorDetailsAdapter.fromJson(reader)
                    hasErrorDetails = true
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    hasMessage = true
                }
                3 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    hasPagination = true
                }
                4 -> {
                    statusCodeVal = statusCodeAdapter.fromJson(reader)
                    hasStatusCode = true
                }
                5 -> {
                    // A JSON null subcode throws here, while an absent one simply leaves the local
                    // null.
                    subcode = subcodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subcode", "subcode", reader)
                }
                else -> Unit
            }
        }

        reader.endObject()

        // The response takes no constructor arguments, so it is created first and its inherited
        // properties are assigned afterwards.
        return StoreHomeSectionsResponse().apply {
            if (hasData) { this.data = data }
            if (hasErrorDetails) { this.errorDetails = errorDetails }
            if (hasMessage) { this.message = message }
            if (hasPagination) { this.pagination = pagination }
            if (hasStatusCode) { this.statusCode = statusCodeVal }
            // When subcode was absent, the elvis reassigns the instance's own value, which keeps
            // whatever it started with.
            this.subcode = subcode ?: this.subcode
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StoreHomeSectionsResponse?,
    ) {
        // Same null rule as the section adapter: use nullSafe() to write a null response.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()

        writer.name("data")
        // The list adapter writes data as a JSON array with one element per section.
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
}
