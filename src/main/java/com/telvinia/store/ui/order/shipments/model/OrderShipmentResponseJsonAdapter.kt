/*
 * Converts an order shipment response between JSON and OrderShipmentResponse, reading each known
 * key with a child adapter built once from the Moshi instance. fromJson collects values into
 * locals while keys arrive in any order. It then creates an empty response and copies over only
 * the keys that appeared, so absent keys keep the object's initial values. toJson writes all six
 * keys in a fixed order.
 */
package com.telvinia.store.ui.order.shipments.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination

@Suppress("DEPRECATION")
public class OrderShipmentResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<OrderShipmentResponse>() {
  /**
   * selectName returns the position of a matched key in this list, so this order must match the
   * numbered branches in fromJson; any other key gives -1.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("data", "errorDetails", "message", "pagination", "statusCode",
      "subcode")

  private val dataAdapter: com.squareup.moshi.JsonAdapter<RemoteOrderShipment> = moshi.adapter(RemoteOrderShipment::class.java,
      emptySet(), "data")

  private val errorDetailsAdapter: com.squareup.moshi.JsonAdapter<List<ErrorDetails>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
      ErrorDetails::class.java), emptySet(), "errorDetails")

  private val messageAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val paginationAdapter: com.squareup.moshi.JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
      emptySet(), "pagination")

  private val statusCodeAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * Declared non-null, so fromJson rejects an explicit JSON null for subcode instead of storing
   * it.
   */
  private val subcodeAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subcode")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OrderShipmentResponse").append(')') }

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): OrderShipmentResponse {
    reader.beginObject()
    // Each ...Set flag records that its key was present, even with a null value, so {"message":
    // null} clears message while a missing key leaves it untouched.
    var data: RemoteOrderShipment? = null
    var dataSet = false
    var errorDetails: List<ErrorDetails>? = null
    var errorDetailsSet = false
    var message: String? = null
    var messageSet = false
    var pagination: Pagination? = null
    var paginationSet = false
    var statusCode: Int? = null
    var statusCodeSet = false
    // subcode has no flag: a null here can only mean the key was absent, because a JSON null for
    // it throws.
    var subcode: String? = null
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
        // An explicit {"subcode": null} throws the exception built by unexpectedNull, naming the
        // field and the reader's path.
        5 -> subcode = subcodeAdapter.fromJson(reader)
          ?: throw com.squareup.moshi.internal.Util.unexpectedNull("subcode",
              "subcode", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown pair, including any nested object or array, so later keys still
          // line up.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built with its no-argument constructor and filled in afterwards, so it must expose mutable
    // properties for all six keys.
    val result = OrderShipmentResponse()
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
    // When subcode was absent, the elvis keeps the value the new object already holds.
    result.subcode = subcode ?: result.subcode
    return result
  }

  /**
   * Every key is written each time; whether null values appear in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: OrderShipmentResponse?) {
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
