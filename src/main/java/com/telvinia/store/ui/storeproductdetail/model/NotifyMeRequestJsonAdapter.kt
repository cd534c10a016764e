/*
 * Converts NotifyMeRequest to and from a JSON object whose only key is product. Reading and
 * writing of the nested object is handed to the NotifyMeProductInfo adapter obtained from Moshi,
 * so that adapter's required-field checks apply inside. A null or missing product fails, and
 * unknown keys are skipped.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotifyMeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotifyMeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product")

  /**
   * This adapter is looked up through moshi, so whichever NotifyMeProductInfo adapter Moshi
   * resolves is the one used.
   */
  private val notifyMeProductInfoAdapter: JsonAdapter<NotifyMeProductInfo> =
      moshi.adapter(NotifyMeProductInfo::class.java, emptySet(), "product")

  override fun fromJson(reader: JsonReader): NotifyMeRequest {
    var product: NotifyMeProductInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for product throws here instead of producing a request without a product.
        0 -> product = notifyMeProductInfoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("product", "product", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotifyMeRequest(
        product = product ?: throw Util.missingProperty("product", "product", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotifyMeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    notifyMeProductInfoAdapter.toJson(writer, value_.product)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NotifyMeRequest").append(')') }
}
