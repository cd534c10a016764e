/*
 * Converts NotifyMeResponse to and from JSON with Moshi. The constructor looks up one delegate
 * adapter per property. fromJson matches each key by its position in options and passes the value
 * to that key's delegate. It then copies only the keys it saw onto a fresh NotifyMeResponse(), so
 * absent keys keep that object's defaults. toJson writes all six keys in a fixed order and
 * requires a non-null instance.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotifyMeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotifyMeResponse>() {
    /**
     * selectName returns a key's index in this list, and the numbered branches in fromJson depend
     * on that order, so adding or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "errorDetails",
        "message",
        "pagination",
        "statusCode",
        "subcode"
    )

    /**
     * List delegates are built from a parameterized java.util.List type so that Moshi resolves the
     * element adapter. The last argument only labels the lookup and is not a JSON key.
     */
    @Suppress("UNCHECKED_CAST")
    private val dataAdapter: JsonAdapter<List<RemoteNotifyMe>?> = moshi.adapter(
        Types.newParameterizedType(java.util.List::class.java,
            RemoteNotifyMe::class.java), emptySet(), "data")

    @Suppress("UNCHECKED_CAST")
    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> = moshi.adapter(
        Types.newParameterizedType(java.util.List::class.java,
            ErrorDetails::class.java), emptySet(), "errorDetails")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java,
            emptySet(), "pagination")

    /**
     * javaObjectType selects the boxed Integer adapter, which decodes a JSON null to null instead
     * of failing.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "statusCode")

    private val subcodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subcode")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NotifyMeResponse {
        var data: List<RemoteNotifyMe>? =
            null
        var errorDetails: List<ErrorDetails>? =
            null
        var message: String? =
            null
        var pagination: Pagination? =
            null
        var statusCode: Int? =
            null
        var subcode: String? = null
        // Bit flags record which keys appeared: 0x1 data, 0x2 errorDetails, 0x4 message, 0x8
        // pagination and 0x10 statusCode, while subcode has no bit.
        var mask0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 or 0x1
                }
                1 -> {
                    errorDetails = errorDetailsAdapter.fromJson(reader)
                    mask0 = mask0 or 0x2
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 or 0x4
                }
                3 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 or 0x8
                }
                4 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    mask0 = mask0 or 0x10
                }
                5 -> {
                    subcode = subcodeAdapter.fromJson(reader)
                    // A subcode key that is present but null is rejected with the error built by
                    // Util.unexpectedNull, which names the key and the reader's path.
                    if (subcode == null) {
                        throw Util.unexpectedNull("subcode", "subcode",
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
        // Only fields present in the JSON override the defaults of the new instance.
        return NotifyMeResponse().apply {
            // For {"message":"ok","statusCode":200}, mask0 is 0x4 or 0x10 = 0x14, so only message
            // and statusCode are assigned. An explicit "data":null still sets bit 0x1 and assigns
            // null.
            if (mask0 and 0x1 != 0) {
                this.data = data
            }
            if (mask0 and 0x2 != 0) {
                this.errorDetails = errorDetails
            }
            if (mask0 and 0x4 != 0) {
                this.message = message
            }
            if (mask0 and 0x8 != 0) {
                this.pagination = pagination
            }
            if (mask0 and 0x10 != 0) {
                this.statusCode = statusCode
            }
            // subcode needs no bit, because a null value already threw above, so a non-null value
            // means the key was read.
            if (subcode != null) {
                this.subcode = subcode
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: NotifyMeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order. Whether null values appear depends on the
        // writer's serializeNulls setting.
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
     * The capacity 38 is the exact length of "GeneratedJsonAdapter(NotifyMeResponse)": 21 + 16 +
     * 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotifyMeResponse").append(')')
    }
}
