/*
 * Converts between JSON objects and RemoteShipment with Moshi. fromJson reads each recognised key
 * into a local variable, skips unknown keys, then builds the object and fails if supplierId or
 * status was missing. toJson writes all six fields in a fixed order, including those that are
 * null. Both directions go through typed delegate adapters that are obtained once from the Moshi
 * instance when the adapter is constructed.
 */
package com.telvinia.store.ui.order.shipments.model

import com.telvinia.store.ui.storeorderdetail.model.RemoteStoreOrderProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * [JsonAdapter] generated for [RemoteShipment].
 */
public class RemoteShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteShipment>() {
  public override fun fromJson(reader: JsonReader): RemoteShipment {
    var supplierId: String? = null
    var status: String? = null
    var products: List<RemoteStoreOrderProduct>? = null
    var totalItems: Int? = null
    var shipmentDate: String? = null
    var trackingUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matched key in options, so cases 0 to 5 must follow
      // the order of the names passed to JsonReader.Options.of. Reordering that list without
      // renumbering these cases would store values in the wrong fields. A result of -1 means the
      // key is not in the list.
      when (reader.selectName(options)) {
        // An explicit JSON null for supplierId or status fails at once. An absent key is only
        // caught after the loop.
        0 -> supplierId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supplierId", "supplierId", reader)

        1 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)

        // These four fields accept an explicit JSON null, and they stay null when their key is
        // absent.
        2 -> products = productListAdapter.fromJson(reader)

        3 -> totalItems = intAdapter.fromJson(reader)

        4 -> shipmentDate = nullableStringAdapter.fromJson(reader)

        5 -> trackingUrl = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice overwrites its earlier value, so the last occurrence wins.
    return RemoteShipment(
        supplierId = supplierId ?: throw Util.missingProperty("supplierId", "supplierId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        products = products,
        totalItems = totalItems,
        shipmentDate = shipmentDate,
        trackingUrl = trackingUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteShipment?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supplierId")
    stringAdapter.toJson(writer, value.supplierId)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("products")
    productListAdapter.toJson(writer, value.products)
    writer.name("totalItems")
    intAdapter.toJson(writer, value.totalItems)
    writer.name("shipmentDate")
    nullableStringAdapter.toJson(writer, value.shipmentDate)
    writer.name("trackingUrl")
    nullableStringAdapter.toJson(writer, value.trackingUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RemoteShipment").append(')')
    }

  /**
   * Options encodes the names once, so selectName can match incoming keys without building a
   * String for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supplierId", "status",
      "products", "totalItems", "shipmentDate", "trackingUrl")

  /**
   * This one String adapter serves both supplierId and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "supplierId")

  private val productListAdapter: JsonAdapter<List<RemoteStoreOrderProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteStoreOrderProduct::class.java),
      emptySet(), "products")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shipmentDate")
}
