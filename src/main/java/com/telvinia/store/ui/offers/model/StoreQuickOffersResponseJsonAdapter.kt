/*
 * Reads and writes StoreQuickOffersResponse JSON through Moshi, with one adapter per envelope
 * field inherited from BaseResponse. fromJson records which keys appeared in per-field Set flags
 * and creates the response with its no-argument constructor. It then copies over only the fields
 * that appeared, so absent keys keep whatever the constructor set. toJson writes all six keys in a
 * fixed order.
 */
package com.telvinia.store.ui.offers.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreQuickOffersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreQuickOffersResponse>() {
  /**
   * Option order fixes the indexes used in fromJson's when: data 0, errorDetails 1, message 2,
   * pagination 3, statusCode 4, subcode 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errorDetails", "message",
      "pagination", "statusCode", "subcode")

  /**
   * Types.newParameterizedType builds the List<RemoteQuickOffer> type so Moshi reads each element
   * with the RemoteQuickOffer adapter.
   */
  private val dataAdapter: JsonAdapter<List<RemoteQuickOffer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteQuickOffer::class.java),
      emptySet(), "data")

  private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
      emptySet(), "errorDetails")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java,
      emptySet(), "pagination")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null becomes a null statusCode
   * instead of failing as a primitive int would.
   */
  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * The adapter is typed non-null, so fromJson must reject a JSON null subcode itself.
   */
  private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subcode")

  override fun toString(): String = "GeneratedJsonAdapter(${"StoreQuickOffersResponse"})"

  override fun fromJson(reader: JsonReader): StoreQuickOffersResponse {
    var data: List<RemoteQuickOffer>? = null
    var errorDetails: List<ErrorDetails>? = null
    var message: String? = null
    var pagination: Pagination? = null
    var statusCode: Int? = null
    var subcode: String? = null
    // The Set flags separate a missing key from one explicitly set to null: both leave the local
    // variable null, but only the explicit null overwrites the field.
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
        5 -> {
          // subcode has no Set flag; an explicit null throws here, so a null local later can only
          // mean the key was missing.
          subcode = subcodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcode",
              "subcode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are assigned after construction, so this path relies on a no-argument constructor and
    // mutable properties.
    val result = StoreQuickOffersResponse()
    // For example, {"message":null} sets messageSet, so result.message becomes null, while {}
    // leaves message with its constructor value.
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
    // A missing subcode falls back to the value the constructor already put there.
    result.subcode = subcode ?: result.subcode
    return result
  }

  override fun toJson(writer: JsonWriter, value_: StoreQuickOffersResponse?) {
    // A null response is rejected rather than written; callers that need null output wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key name is written even when its value is null; whether such null entries appear in
    // the output depends on the writer's serializeNulls setting.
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
