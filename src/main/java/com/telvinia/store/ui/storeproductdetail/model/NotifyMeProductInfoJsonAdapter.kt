/*
 * Maps NotifyMeProductInfo to and from JSON using the snake_case keys id_product and
 * id_product_attribute. fromJson requires id_product to be present and non-null, but lets
 * id_product_attribute be null or absent. toJson writes both keys in that order. The two delegate
 * adapters differ only in nullability.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotifyMeProductInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotifyMeProductInfo>() {
  /**
   * These are the JSON names, not the Kotlin property names. Their indexes, 0 and 1, drive the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_product",
      "id_product_attribute")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val productAttributeIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productAttributeId")

  override fun fromJson(reader: JsonReader): NotifyMeProductInfo {
    var productId: String? = null
    var productAttributeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = productIdAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productId", "id_product", reader)
        1 -> productAttributeId = productAttributeIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotifyMeProductInfo(
        productId = productId ?: throw Util.missingProperty("productId", "id_product", reader),
        productAttributeId = productAttributeId
    )
  }

  /**
   * A null object throws. Callers that need nullable values wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NotifyMeProductInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_product")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("id_product_attribute")
    productAttributeIdAdapter.toJson(writer, value_.productAttributeId)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NotifyMeProductInfo").append(')') }
}
