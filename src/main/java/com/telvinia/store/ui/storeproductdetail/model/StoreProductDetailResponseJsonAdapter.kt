/*
 * Converts StoreProductDetailResponse to and from a JSON object with six names: data,
 * errorDetails, message, pagination, statusCode and subcode. fromJson reads the names in any order
 * into locals and records which ones appeared. It then creates an empty response and copies over
 * only the fields that appeared, so an absent name keeps whatever value the response already holds
 * after construction. toJson writes all six names in a fixed order, and each field uses its own
 * adapter obtained from Moshi when the adapter is constructed.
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

class StoreProductDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreProductDetailResponse>() {
    /**
     * Indexes 0 to 5 match the when branches in fromJson, so reordering these names requires
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errorDetails",
        "message", "pagination", "statusCode", "subcode")

    /**
     * The List<ProductDetailResponse> type is built at runtime so Moshi can find the element
     * adapter despite generic erasure.
     */
    private val listOfProductDetailResponseAdapter: JsonAdapter<List<ProductDetailResponse>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
        ProductDetailResponse::class.java), emptySet(), "data")

    private val listOfErrorDetailsAdapter: JsonAdapter<List<ErrorDetails>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
        ErrorDetails::class.java), emptySet(), "errorDetails")

    private val messageAdapter: JsonAdapter<String?>
        = moshi.adapter(String::class.java, emptySet(), "message")

    private val paginationAdapter: JsonAdapter<Pagination?>
        = moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null gives null rather than
     * failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
        = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val subcodeAdapter: JsonAdapter<String?>
        = moshi.adapter(String::class.java, emptySet(), "subcode")


    override fun fromJson(reader: JsonReader): StoreProductDetailResponse {
        var data: List<ProductDetailResponse>? = null
        var errorDetails: List<ErrorDetails>? = null
        var message: String? = null
        var pagination: Pagination? = null
        var statusCode: Int? = null
        var subcode: String? = null

        // These flags separate an absent name from a name present with null: a present null
        // overwrites the field, while an absent name leaves it as it is.
        var dataSet = false
        var errorDetailsSet = false
        var messageSet = false
        var paginationSet = false
        var statusCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfProductDetailResponseAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    errorDetails = listOfErrorDetailsAdapter.fromJson(reader)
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
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                5 -> {
                    subcode = subcodeAdapter.fromJson(reader)
                    // subcode has no flag; an explicit JSON null throws here, so input can never
                    // set subcode to null.
                    if (subcode == null) {
                        throw Util.unexpectedNull(
                            "subcode", "subcode", reader)
                    }
                }
                -1 -> {
                    // An unknown name is skipped with its value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The fields are assigned after construction rather than passed in, which lets the flags
        // below decide which ones to overwrite.
        val result = StoreProductDetailResponse()
        if (dataSet) result.data = data
        if (errorDetailsSet) result.errorDetails = errorDetails
        if (messageSet) result.message = message
        if (paginationSet) result.pagination = pagination
        if (statusCodeSet) result.statusCode = statusCode
        // A null subcode here means the name never appeared, so the elvis keeps the existing
        // value; for example, input without "subcode" leaves result.subcode unchanged.
        result.subcode = subcode ?: result.subcode

        return result
    }

    override fun toJson(writer: JsonWriter, value: StoreProductDetailResponse?) {
        if (value==null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfProductDetailResponseAdapter.toJson(writer, value.data)
        writer.name("errorDetails")
        listOfErrorDetailsAdapter.toJson(writer, value.errorDetails)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("subcode")
        subcodeAdapter.toJson(writer, value.subcode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"StoreProductDetailResponse"})"
    }
}
