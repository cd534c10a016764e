/*
 * Converts StoreAddressResponse to and from JSON with Moshi, handing each of the six properties to
 * its own adapter, built once from the Moshi instance. fromJson matches names against options by
 * index and reads values into locals. It then copies them onto a default-constructed
 * StoreAddressResponse, so absent properties keep their defaults. toJson writes all six names in a
 * fixed order.
 */
package com.telvinia.store.ui.storecheckout.address.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StoreAddressResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreAddressResponse>() {
  /**
   * The order of these names fixes the indices 0 to 5 that selectName returns in fromJson, so
   * reordering them without changing the when branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errorDetails", "message",
      "pagination", "statusCode", "subcode")

  /**
   * The list adapters are built from parameterized types so that elements are decoded as
   * RemoteStoreAddress and ErrorDetails rather than as untyped maps.
   */
  private val dataAdapter: JsonAdapter<List<RemoteStoreAddress>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteStoreAddress::class.java),
      emptySet(), "data")

  private val errorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
      emptySet(), "errorDetails")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java,
      emptySet(), "pagination")

  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val subcodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subcode")

  override fun fromJson(reader: JsonReader): StoreAddressResponse {
    var data: List<RemoteStoreAddress>? = null
    var errorDetails: List<ErrorDetails>? = null
    var message: String? = null
    var pagination: Pagination? = null
    var statusCode: Int? = null
    var subcode: String? = null
    // The set flags tell an absent key from an explicit null: {"message": null} sets message to
    // null, while {} leaves the object's own default in place.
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
        // subcode has no flag: a JSON null throws a JsonDataException naming subcode, while an
        // absent key keeps the default at the end.
        5 -> subcode = subcodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcode",
            "subcode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are assigned only after the whole object is read, so when a key appears twice its
    // last value wins.
    return StoreAddressResponse().apply {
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
      this.subcode = subcode ?: this.subcode
    }
  }

  /**
   * A null top-level value throws, and wrapping the adapter with nullSafe() writes null instead;
   * null properties are still handed to their adapters rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: StoreAddressResponse?) {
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

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StoreAddressResponse").append(')')
  }
}
