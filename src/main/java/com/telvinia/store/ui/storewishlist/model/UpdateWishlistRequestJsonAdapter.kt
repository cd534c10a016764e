/*
 * Converts UpdateWishlistRequest to and from a JSON object whose only recognized key is id, mapped
 * to productId. Because productId is non-null, reading fails with a Moshi exception instead of
 * producing a request without a product.
 */
package com.telvinia.store.ui.storewishlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateWishlistRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateWishlistRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

  /**
   * Capacity 43 is the exact length of GeneratedJsonAdapter(UpdateWishlistRequest).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateWishlistRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdateWishlistRequest {
    var productId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit {"id":null} throws here, naming both the property productId and the JSON
            // key id.
            productId = productIdAdapter.fromJson(reader)
            if (productId == null) {
              throw Util.unexpectedNull("productId", "id", reader)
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
    return UpdateWishlistRequest(
        productId = productId ?: throw Util.missingProperty("productId", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateWishlistRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    productIdAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
