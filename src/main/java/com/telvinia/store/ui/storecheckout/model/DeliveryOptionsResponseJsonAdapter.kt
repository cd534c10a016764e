/*
 * Converts DeliveryOptionsResponse, a BaseResponse whose data is a list of RemoteDeliveryOption,
 * to and from JSON. fromJson first reads every known key into locals. It then creates the response
 * with the no-argument constructor and copies over only the values whose keys were present. Each
 * field has its own adapter, chosen by the field's declared type, and toJson writes all six keys
 * in a fixed order.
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

class DeliveryOptionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryOptionsResponse>() {
  /**
   * The index order here drives the when branches in fromJson; keep both lists aligned when adding
   * a field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "errorDetails", "message", "pagination", "statusCode", "subcode")

  /**
   * The list adapters are built with Types.newParameterizedType so that Moshi resolves the element
   * type, RemoteDeliveryOption or ErrorDetails, rather than treating the value as a raw List.
   */
  private val nullableListOfRemoteDeliveryOptionAdapter:
      JsonAdapter<List<RemoteDeliveryOption>?> = moshi.adapter<List<RemoteDeliveryOption>>(Types.newParameterizedType(List::class.java,
      RemoteDeliveryOption::class.java), emptySet(), "data")

  private val nullableListOfErrorDetailsAdapter: JsonAdapter<List<ErrorDetails>?> =
      moshi.adapter<List<ErrorDetails>>(Types.newParameterizedType(List::class.java, ErrorDetails::class.java),
      emptySet(), "errorDetails")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullablePaginationAdapter: JsonAdapter<Pagination?> = moshi.adapter<Pagination>(Pagination::class.java,
      emptySet(), "pagination")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, matching the nullable Int? this
   * adapter is declared with.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "subcode")

  public override fun fromJson(reader: JsonReader): DeliveryOptionsResponse {
    var data: List<RemoteDeliveryOption>? = null
    var errorDetails: List<ErrorDetails>? = null
    var message: String? = null
    var pagination: Pagination? = null
    var statusCode: Int? = null
    var subcode: String? = null
    // These flags tell an absent key apart from one given as null: {"message":null} sets
    // messageSet and later overwrites message with null, while an absent message leaves whatever
    // value the constructor assigned.
    var dataSet = false
    var errorDetailsSet = false
    var messageSet = false
    var paginationSet = false
    var statusCodeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfRemoteDeliveryOptionAdapter.fromJson(reader)
          dataSet = true
        }
        1 -> {
          errorDetails = nullableListOfErrorDetailsAdapter.fromJson(reader)
          errorDetailsSet = true
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          pagination = nullablePaginationAdapter.fromJson(reader)
          paginationSet = true
        }
        4 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          statusCodeSet = true
        }
        5 -> {
          // subcode is the only non-nullable field. An explicit null throws unexpectedNull, and it
          // needs no Set flag because a null local already means the key was absent.
          subcode = stringAdapter.fromJson(reader)
          if (subcode == null) {
            throw Util.unexpectedNull("subcode", "subcode", reader)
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
    // The object is built only after endObject, so a malformed body throws before any partly
    // filled response can be returned.
    val result = DeliveryOptionsResponse()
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
    // When there is no subcode key, the local is still null and the elvis keeps the constructor's
    // value, e.g. {} leaves subcode as BaseResponse initialised it.
    result.subcode = subcode ?: result.subcode
    return result
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryOptionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfRemoteDeliveryOptionAdapter.toJson(writer, value.data)
    writer.name("errorDetails")
    nullableListOfErrorDetailsAdapter.toJson(writer, value.errorDetails)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("pagination")
    nullablePaginationAdapter.toJson(writer, value.pagination)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.name("subcode")
    stringAdapter.toJson(writer, value.subcode)
    writer.endObject()
  }

  /**
   * 45 matches the exact length of the label.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DeliveryOptionsResponse").append(')')
    }
}
