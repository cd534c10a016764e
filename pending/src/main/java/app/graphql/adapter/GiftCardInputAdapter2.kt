package app.graphql.adapter

import app.graphql.types.GiftCardOrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes a GiftCardOrderInput object. paymentMethod, amount, giftCardTemplateId, deliveryMethod
 * and anonymousSender are always written; the receiver fields and message are written only when
 * present.
 */
object GiftCardInputAdapter2 : Adapter<GiftCardOrderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardOrderInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardOrderInput
  ) {
    writer.E("paymentMethod")
    Adapters.d(PaymentMethodInputAdapter).toJson(writer,
        customScalarAdapters, value.paymentMethod)
    writer.E("amount")
    Adapters.g.toJson(writer, customScalarAdapters, value.amount)
    writer.E("giftCardTemplateId")
    Adapters.a.toJson(writer, customScalarAdapters, value.giftCardTemplateId)
    writer.E("deliveryMethod")
    // deliveryMethod is serialized through OrderStatusAdapter, so its wire form is whatever that
    // adapter emits.
    OrderStatusAdapter.toJson(writer, customScalarAdapters, value.deliveryMethod)
    if (value.receiverName is Optional.Present) {
      writer.E("receiverName")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.receiverName)
    }
    if (value.receiverEmail is Optional.Present) {
      writer.E("receiverEmail")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.receiverEmail)
    }
    if (value.receiverPhoneNumber is Optional.Present) {
      writer.E("receiverPhoneNumber")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.receiverPhoneNumber)
    }
    // anonymousSender has no Present check, so its key is sent on every call, unlike the optional
    // receiver fields around it.
    writer.E("anonymousSender")
    Adapters.f.toJson(writer, customScalarAdapters, value.anonymousSender)
    if (value.message is Optional.Present) {
      writer.E("message")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.message)
    }
  }
}
