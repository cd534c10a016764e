/*
 * Reads and writes UpdateWishlistResponse JSON with Moshi, handing each of six keys to its own
 * typed adapter. fromJson walks the object once and matches keys by their index in options. It
 * then fills a default-constructed UpdateWishlistResponse, so keys that never appear keep whatever
 * that object starts with. toJson writes all six keys in the same fixed order on every call.
 */
package com.telvinia.store.ui.storewishlist.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class UpdateWishlistResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateWishlistResponse>() {
    /**
     * The index of each name is what selectName returns, and the when branches in fromJson depend
     * on it: data is 0 and subcode is 5. Reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errorDetails", "message", "pagination",
        "statusCode", "subcode")

    private val wishlistAdapter: JsonAdapter<UpdateWishlist> = moshi.adapter(UpdateWishlist::class.java,
        emptySet(), "data")

    private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
        emptySet(), "errorDetails")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
        emptySet(), "pagination")

    /**
     * javaObjectType asks for the boxed Integer adapter, which matches the nullable Int the field
     * holds.
     */
    private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "subcode")

    override fun fromJson(reader: JsonReader): UpdateWishlistResponse {
        var data: UpdateWishlist? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null

        // These flags tell an absent key apart from a key sent as null. With {"message": null},
        // messageSet becomes true and message is overwritten with null; with {}, message keeps its
        // default. subcode has no flag because a null there is rejected outright.
        var dataSet = false
        var errorDetailsSet = false
        var messageSet = false
        var paginationSet = false
        var statusCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = wishlistAdapter.fromJson(reader)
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
                // A JSON null for subcode aborts parsing with the exception from
                // Util.unexpectedNull, unlike the other five keys, which accept null.
                5 -> subcode = subcodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subcode", "subcode", reader)
                -1 -> {
                    // For an unknown key (selectName gives -1), both the name and its value are
                    // consumed, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateWishlistResponse().also { wishlist ->
            if (dataSet) wishlist.data = data
            if (errorDetailsSet) wishlist.errorDetails = errorDetails
            if (messageSet) wishlist.message = message
            if (paginationSet) wishlist.pagination = pagination
            if (statusCodeSet) wishlist.statusCode = statusCode
            // subcode can only be null here when the key never appeared, because a JSON null
            // already threw above, so the default survives in that case.
            wishlist.subcode = subcode ?: wishlist.subcode
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateWishlistResponse?) {
        // A bare null is refused, so nullable values have to go through a nullSafe() wrapper
        // around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        wishlistAdapter.toJson(writer, value_.data)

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

    override fun toString(): String {
        // 44 is the exact length of the resulting text: 21 + 22 + 1 characters.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdateWishlistResponse").append(')')
        }
    }
}
