/*
 * Converts StoreWishlistResponse to and from JSON with Moshi. fromJson matches each key against
 * the options table, hands the value to that field's delegate adapter and records which keys
 * appeared. It then builds a fresh response and copies over only the fields that were present, so
 * absent keys keep the response's own defaults. toJson writes all six keys in a fixed order
 * through the same delegate adapters.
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

class StoreWishlistResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreWishlistResponse>() {
  /**
   * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
   * must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "errorDetails", "message", "pagination", "statusCode", "subcode")

  /**
   * The parameterized type keeps WishlistResponse as the element type, which a bare List class
   * would lose.
   */
  private val dataAdapter: JsonAdapter<List<WishlistResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WishlistResponse::class.java), emptySet(), "data")

  private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java), emptySet(), "errorDetails")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  private val paginationAdapter: JsonAdapter<Pagination?> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read into the
   * nullable statusCode.
   */
  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "statusCode")

  private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subcode")

  /**
   * Capacity 43 is the exact length of the resulting text,
   * GeneratedJsonAdapter(StoreWishlistResponse).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreWishlistResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): StoreWishlistResponse {
    var data: List<WishlistResponse>? = null
    var errorDetails: List<ErrorDetails>? = null
    var message: String? = null
    var pagination: Pagination? = null
    var statusCode: Int? = null
    var subcode: String? = null
    // These flags separate an explicit JSON null from an absent key: {"message":null} sets message
    // to null, while {} leaves the default untouched.
    var dataSet: Boolean = false
    var errorDetailsSet: Boolean = false
    var messageSet: Boolean = false
    var paginationSet: Boolean = false
    var statusCodeSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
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
        // subcode has no flag: a JSON null is rejected here, and an absent key falls back to the
        // default below.
        5 -> subcode = subcodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcode", "subcode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreWishlistResponse().apply {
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
      // The local is null only when the key was absent, because a null value already threw, so the
      // response keeps its existing subcode.
      this.subcode = subcode ?: this.subcode
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreWishlistResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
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
