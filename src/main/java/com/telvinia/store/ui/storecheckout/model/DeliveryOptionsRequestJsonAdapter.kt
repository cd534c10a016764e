/*
 * Converts DeliveryOptionsRequest to and from JSON, mapping the property cartId to the key
 * id_cart. fromJson rejects a null value as soon as it is read, and a missing key once the object
 * has closed, so every decoded request has a cart id. Unknown keys are skipped.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryOptionsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryOptionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id_cart")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cartId")

  public override fun fromJson(reader: JsonReader): DeliveryOptionsRequest {
    var cartId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartId = stringAdapter.fromJson(reader)
          // An explicit {"id_cart":null} fails here with unexpectedNull, which names both the
          // property and the JSON key.
          if (cartId == null) {
            throw Util.unexpectedNull("cartId", "id_cart", reader)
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
    // This is reached only when id_cart never appeared, e.g. {} throws missingProperty.
    if (cartId == null) {
      throw Util.missingProperty("cartId", "id_cart", reader)
    }
    return DeliveryOptionsRequest(cartId)
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryOptionsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_cart")
    stringAdapter.toJson(writer, value.cartId)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the returned label.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DeliveryOptionsRequest").append(')')
    }
}
