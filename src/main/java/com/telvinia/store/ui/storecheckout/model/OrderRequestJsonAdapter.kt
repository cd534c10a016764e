/*
 * Converts OrderRequest to and from JSON by walking the object with Moshi's streaming reader and
 * writer. Reading stores each known key in a nullable local and builds the object only after the
 * closing brace, so the order of keys in the input does not matter. Three shared adapters handle
 * the required strings, the boolean and the nullable strings. Writing emits all eight keys in a
 * fixed order.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrderRequest>() {
  /**
   * selectName returns the index of the matched key in this list, so the when branches below must
   * stay in the same order; for example, use_credit gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_cart", "payment_method",
      "use_credit", "device_type", "notes", "sourceId", "cvv", "tabby_payment_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "useCredit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  /**
   * A required key whose value is JSON null throws at once, while an absent required key throws
   * only after the object ends. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): OrderRequest {
    var cartId: String? = null
    var paymentMethod: String? = null
    var useCredit: Boolean? = null
    var deviceType: String? = null
    var notes: String? = null
    var sourceId: String? = null
    var cvv: String? = null
    var tabbyPaymentId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "id_cart",
            reader)
        1 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
            "payment_method", reader)
        2 -> useCredit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCredit",
            "use_credit", reader)
        3 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
            "device_type", reader)
        // For these fields an explicit null and a missing key give the same result: the local
        // stays null.
        4 -> notes = nullableStringAdapter.fromJson(reader)
        5 -> sourceId = nullableStringAdapter.fromJson(reader)
        6 -> cvv = nullableStringAdapter.fromJson(reader)
        7 -> tabbyPaymentId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys, such as total, return -1 and are skipped together with their value,
          // so extra keys do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // deviceType falls back to android when the key is absent, the same value as the constructor
    // default.
    return OrderRequest(
        cartId = cartId ?: throw Util.missingProperty("cartId", "id_cart", reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "payment_method", reader),
        useCredit = useCredit ?: throw Util.missingProperty("useCredit", "use_credit", reader),
        deviceType = deviceType ?: "android",
        notes = notes,
        sourceId = sourceId,
        cvv = cvv,
        tabbyPaymentId = tabbyPaymentId
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderRequest?) {
    // Null input is rejected here; callers that need to write null must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_cart")
    stringAdapter.toJson(writer, value.cartId)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value.paymentMethod)
    writer.name("use_credit")
    booleanAdapter.toJson(writer, value.useCredit)
    writer.name("device_type")
    stringAdapter.toJson(writer, value.deviceType)
    // Null optional values are still passed to the writer; whether the key appears depends on the
    // writer's serializeNulls setting.
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("sourceId")
    nullableStringAdapter.toJson(writer, value.sourceId)
    writer.name("cvv")
    nullableStringAdapter.toJson(writer, value.cvv)
    writer.name("tabby_payment_id")
    nullableStringAdapter.toJson(writer, value.tabbyPaymentId)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderRequest").append(')')
  }
}
