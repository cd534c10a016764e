/*
 * Converts a PromoCodeResponse to and from JSON for Moshi. Each field has its own delegate
 * adapter, fetched once from the Moshi instance at construction. fromJson reads each known key
 * through its delegate and records which keys appeared. It then assigns only those keys onto a
 * fresh PromoCodeResponse, so absent keys keep the object's own starting values. toJson writes all
 * six keys in a fixed order through the same delegates.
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

@Suppress("DEPRECATION")
class PromoCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeResponse>() {

    /**
     * Key order here fixes the indices selectName returns below (data is 0, subcode is 5), so
     * reordering it means renumbering the when branches.
     */
    private val options = JsonReader.Options.of("data", "errorDetails", "message", "pagination", "statusCode", "subcode")

    private val codeResponseAdapter = moshi.adapter<CodeResponse>(CodeResponse::class.java, emptySet(), "data")

    private val errorDetailsListAdapter = moshi.adapter<List<ErrorDetails>>(Types.newParameterizedType(List::class.java, ErrorDetails::class.java), emptySet(), "errorDetails")

    private val messageAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val paginationAdapter = moshi.adapter<Pagination>(Pagination::class.java, emptySet(), "pagination")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null for statusCode
     * reads as null instead of failing.
     */
    private val statusCodeAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "statusCode")

    private val subcodeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): PromoCodeResponse {
        var data: CodeResponse? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null

        // These flags tell a key that was present with a JSON null apart from a key that was
        // absent; only present keys overwrite the new object's values. subcode has no flag because
        // it is handled separately below.
        var dataSet = false
        var errorDetailsSet = false
        var messageSet = false
        var paginationSet = false
        var statusCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.codeResponseAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    errorDetails = this.errorDetailsListAdapter.fromJson(reader)
                    errorDetailsSet = true
                }
                2 -> {
                    message = this.messageAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    pagination = this.paginationAdapter.fromJson(reader)
                    paginationSet = true
                }
                4 -> {
                    statusCode = this.statusCodeAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                // Unlike the other keys, an explicit JSON null for subcode throws at once, with
                // the field name and reader path in the error.
                5 -> subcode = this.subcodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcode", "subcode", reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested content
                    // included, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoCodeResponse().apply {
            if (dataSet) {
                this.data = data
            }
            if (errorDetailsSet) {
                this.errorDetails = errorDetails
            }
            if (messageSet) {
                this.message = message
            }
            if (paginationSet) {
                this.pagination = pagination
            }
            if (statusCodeSet) {
                this.statusCode = statusCode
            }
            // If subcode never appeared, the local is still null and the object keeps the subcode
            // it was created with.
            this.subcode = subcode ?: this.subcode
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromoCodeResponse?) {
        // A null value is rejected outright; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        this.codeResponseAdapter.toJson(writer, value_.data)
        writer.name("errorDetails")
        this.errorDetailsListAdapter.toJson(writer, value_.errorDetails)
        writer.name("message")
        this.messageAdapter.toJson(writer, value_.message)
        writer.name("pagination")
        this.paginationAdapter.toJson(writer, value_.pagination)
        writer.name("statusCode")
        this.statusCodeAdapter.toJson(writer, value_.statusCode)
        writer.name("subcode")
        this.subcodeAdapter.toJson(writer, value_.subcode)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of the result: 21 for the prefix, 17 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PromoCodeResponse").append(')')
    }
}
