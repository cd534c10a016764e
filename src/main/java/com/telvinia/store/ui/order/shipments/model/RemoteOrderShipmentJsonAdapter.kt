/*
 * Converts the RemoteOrderShipment JSON object to and from the immutable data class. fromJson
 * gathers values into locals as keys arrive in any order, then builds the object in one
 * constructor call after the closing brace. id and reference must be present and non-null, while
 * the other three may be missing or null. toJson writes all five keys in a fixed order.
 */
package com.telvinia.store.ui.order.shipments.model

@Suppress("DEPRECATION")
public class RemoteOrderShipmentJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<RemoteOrderShipment>() {
  /**
   * This order must match the numbered branches in fromJson; unknown keys give -1.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("id", "reference", "orderStatus", "shipments",
      "totalShipments")

  /**
   * One String adapter serves both id and reference, since both are non-null strings.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Same lookup as stringAdapter but typed String?, so orderStatus can hold a JSON null without
   * throwing.
   */
  private val orderStatusAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderStatus")

  private val shipmentsAdapter: com.squareup.moshi.JsonAdapter<List<RemoteShipment>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
      RemoteShipment::class.java), emptySet(), "shipments")

  private val totalShipmentsAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalShipments")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemoteOrderShipment").append(')') }

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): RemoteOrderShipment {
    reader.beginObject()
    var id: String? = null
    var reference: String? = null
    var orderStatus: String? = null
    var shipments: List<RemoteShipment>? = null
    var totalShipments: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails at once, e.g. {"id": null} throws unexpectedNull before any
        // later keys are read.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id",
                reader)
        1 -> reference = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("reference",
                "reference", reader)
        2 -> orderStatus = orderStatusAdapter.fromJson(reader)
        3 -> shipments = shipmentsAdapter.fromJson(reader)
        4 -> totalShipments = totalShipmentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails only here, e.g. {"id": "a"} throws missingProperty for
    // reference; the three optional fields simply stay null.
    return RemoteOrderShipment(
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        reference = reference ?: throw com.squareup.moshi.internal.Util.missingProperty("reference",
            "reference", reader),
        orderStatus = orderStatus,
        shipments = shipments,
        totalShipments = totalShipments
    )
  }

  /**
   * Both required strings go through stringAdapter; the optional fields may be written as null.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RemoteOrderShipment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("reference")
    stringAdapter.toJson(writer, value_.reference)
    writer.name("orderStatus")
    orderStatusAdapter.toJson(writer, value_.orderStatus)
    writer.name("shipments")
    shipmentsAdapter.toJson(writer, value_.shipments)
    writer.name("totalShipments")
    totalShipmentsAdapter.toJson(writer, value_.totalShipments)
    writer.endObject()
  }
}
