/*
 * Converts TabbyPaymentCaptureRequest to and from a JSON object whose keys match its property
 * names, orderId and tabbyPaymentId. fromJson reads key by key, skips unknown names and fails on a
 * null value. Only after the object closes does it check that both values were seen and build the
 * request. toJson writes both keys through the same string adapter.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TabbyPaymentCaptureRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TabbyPaymentCaptureRequest>() {
  /**
   * The index order here must match the when branches: 0 is orderId and 1 is tabbyPaymentId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "tabbyPaymentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  public override fun fromJson(reader: JsonReader): TabbyPaymentCaptureRequest {
    var orderId: String? = null
    var tabbyPaymentId: String? = null
    reader.beginObject()
    // If a key repeats, each later value overwrites the earlier one, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = stringAdapter.fromJson(reader)
          if (orderId == null) {
            throw Util.unexpectedNull("orderId", "orderId", reader)
          }
        }
        1 -> {
          tabbyPaymentId = stringAdapter.fromJson(reader)
          if (tabbyPaymentId == null) {
            throw Util.unexpectedNull("tabbyPaymentId", "tabbyPaymentId", reader)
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
    // Absence is detected only here, after the loop, so an object holding just orderId fails on
    // tabbyPaymentId with a missing-property error rather than a null error.
    return TabbyPaymentCaptureRequest(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        tabbyPaymentId = tabbyPaymentId ?: throw Util.missingProperty("tabbyPaymentId",
            "tabbyPaymentId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TabbyPaymentCaptureRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("tabbyPaymentId")
    stringAdapter.toJson(writer, value.tabbyPaymentId)
    writer.endObject()
  }

  /**
   * A capacity of 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TabbyPaymentCaptureRequest").append(')')
     }
}
