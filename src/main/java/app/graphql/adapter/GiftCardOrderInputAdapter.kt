/*
 * Serializes a GiftCardOrderInput into GraphQL request variables. paymentMethod, amount,
 * giftCardTemplateId, deliveryMethod and anonymousSender are written unconditionally. The receiver
 * fields and message are written only when their Optional is Present, so Absent leaves the key out
 * and Present(null) sends an explicit null. Each value is handed to its matching adapter in a
 * fixed field order.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardOrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardOrderInputAdapter : Adapter<GiftCardOrderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardOrderInput {
    // Input objects are only sent and never parsed from a response, so reading one is rejected
    // outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardOrderInput
  ) {
    writer.name("paymentMethod")
    // obj() wraps PaymentMethodInputAdapter so that the nested payment method gets its own opening
    // and closing braces.
    PaymentMethodInputAdapter.obj().toJson(writer,
        customScalarAdapters, value.paymentMethod)
    writer.name("amount")
    // AnyAdapter writes amount according to its runtime value rather than as a fixed scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("giftCardTemplateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftCardTemplateId)
    writer.name("deliveryMethod")
    OrderStatusAdapter.toJson(writer, customScalarAdapters, value.deliveryMethod)
    // Example: receiverName = Optional.Absent omits the key, Present(null) writes "receiverName":
    // null, and Present("x") writes "receiverName": "x".
    if (value.receiverName is Optional.Present) {
      writer.name("receiverName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.receiverName)
    }
    if (value.receiverEmail is Optional.Present) {
      writer.name("receiverEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.receiverEmail)
    }
    if (value.receiverPhoneNumber is Optional.Present) {
      writer.name("receiverPhoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.receiverPhoneNumber)
    }
    writer.name("anonymousSender")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.anonymousSender)
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
