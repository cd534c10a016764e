/*
 * Converts RemoveCodeRequest to and from a JSON object whose keys id_cart and id_cart_rule map to
 * cartId and promoId. fromJson reads both values through one shared string adapter and builds the
 * request only after the whole object is consumed. toJson writes the same two keys in a fixed
 * order.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoveCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoveCodeRequest>() {
  /**
   * selectName returns 0 for id_cart and 1 for id_cart_rule, and the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_cart", "id_cart_rule")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  public override fun fromJson(reader: JsonReader): RemoveCodeRequest {
    var cartId: String? = null
    var promoId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartId = stringAdapter.fromJson(reader)
          if (cartId == null) {
            throw Util.unexpectedNull("cartId", "id_cart", reader)
          }
        }
        1 -> {
          promoId = stringAdapter.fromJson(reader)
          if (promoId == null) {
            throw Util.unexpectedNull("promoId", "id_cart_rule", reader)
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
    // A key that never appeared is reported here as a missing property, while an explicit JSON
    // null was already rejected inside the loop. For an empty object, cartId is the property
    // reported.
    return RemoveCodeRequest(
        cartId = cartId ?: throw Util.missingProperty("cartId", "id_cart", reader),
        promoId = promoId ?: throw Util.missingProperty("promoId", "id_cart_rule", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoveCodeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_cart")
    stringAdapter.toJson(writer, value.cartId)
    writer.name("id_cart_rule")
    stringAdapter.toJson(writer, value.promoId)
    writer.endObject()
  }

  /**
   * A capacity of 39 is the exact length: 21 characters for the prefix, 17 for the type name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RemoveCodeRequest").append(')')
     }
}
