package app.graphql.adapter

import app.graphql.types.OrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serializes an OrderInput as a JSON object body; the caller opens and closes the object, this
 * only writes name/value pairs.
 */
object CheckoutInputAdapter : Adapter<OrderInput> {
  /**
   * Input types are only ever sent, never parsed, so reading one fails immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInput) {
    // items, brandLocationId and fulfillment are always written; the remaining fields are written
    // only when their Optional is Present, so an Absent value leaves the key out entirely.
    writer.E("items")
    Adapters.a(Adapters.d(CartItemInputAdapter)).a(writer, customScalarAdapters, value.itemsList)
    writer.E("brandLocationId")
    Adapters.a.a(writer, customScalarAdapters, value.brandLocationIdValue)
    writer.E("fulfillment")
    Adapters.d(TypeIdInputAdapter).a(writer, customScalarAdapters, value.fulfillmentInput)
    if (value.noteInput is Optional.Present) {
      writer.E("note")
      Adapters.f(Adapters.i).a(writer, customScalarAdapters, value.noteInput)
    }
    if (value.useCreditsInput is Optional.Present) {
      writer.E("useCredits")
      Adapters.f(Adapters.l).a(writer, customScalarAdapters, value.useCreditsInput)
    }
    if (value.giftCardIdsList is Optional.Present) {
      writer.E("giftCardIds")
      // The Optional wrapper is checked here, so the inner adapters see only the wrapped value.
      Adapters.f(Adapters.b(Adapters.a(Adapters.a))).a(writer, customScalarAdapters, value.giftCardIdsList)
    }
    if (value.couponIdInput is Optional.Present) {
      writer.E("couponId")
      Adapters.f(Adapters.i).a(writer, customScalarAdapters, value.couponIdInput)
    }
    if (value.paymentMethodInput is Optional.Present) {
      writer.E("paymentMethod")
      Adapters.f(Adapters.b(Adapters.d(PaymentMethodInputAdapter))).a(writer, customScalarAdapters,
          value.paymentMethodInput)
    }
    if (value.usePerksInput is Optional.Present) {
      writer.E("usePerks")
      Adapters.f(Adapters.b(Adapters.a(Adapters.d(ItemQuantityInputAdapter)))).a(writer, customScalarAdapters,
          value.usePerksInput)
    }
    if (value.basketIdInput is Optional.Present) {
      writer.E("basketId")
      Adapters.f(Adapters.i).a(writer, customScalarAdapters, value.basketIdInput)
    }
    if (value.srcInput is Optional.Present) {
      writer.E("src")
      Adapters.f(Adapters.b(EnumStringAdapterFive)).a(writer, customScalarAdapters, value.srcInput)
    }
    if (value.selectedArrivalTimeInput is Optional.Present) {
      writer.E("selectedArrivalTime")
      Adapters.f(Adapters.k).a(writer, customScalarAdapters, value.selectedArrivalTimeInput)
    }
  }
}
