package app.graphql.adapter

import app.graphql.types.ComputeInvoiceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes a ComputeInvoiceInput; items, brandLocationId and fulfillment are always sent, other keys
 * only when their Optional is Present.
 */
object BasketInputAdapter : Adapter<ComputeInvoiceInput> {
  /**
   * Input types are write-only; any attempt to read one throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputeInvoiceInput) {
    if (value.customerId is Optional.Present) {
      writer.E("customerId")
      Adapters.f(Adapters.i).a(writer, customScalarAdapters, value.customerId)
    }
    writer.E("items")
    Adapters.a(Adapters.d(CartItemInputAdapter2)).a(writer, customScalarAdapters, value.items)
    if (value.usePerks is Optional.Present) {
      writer.E("usePerks")
      // usePerks is a list whose individual elements are also wrapped by Adapters.b, unlike the
      // element handling of usePerks in CheckoutInputAdapter.
      Adapters.f(Adapters.b(Adapters.a(Adapters.b(Adapters.d(TypeQuantityInputAdapter))))).a(writer, customScalarAdapters,
          value.usePerks)
    }
    if (value.couponId is Optional.Present) {
      writer.E("couponId")
      Adapters.f(Adapters.i).a(writer, customScalarAdapters, value.couponId)
    }
    writer.E("brandLocationId")
    Adapters.a.a(writer, customScalarAdapters, value.brandLocationId)
    writer.E("fulfillment")
    Adapters.d(TypeIdInputAdapter).a(writer, customScalarAdapters, value.fulfillment)
    if (value.useCredits is Optional.Present) {
      writer.E("useCredits")
      Adapters.f(Adapters.l).a(writer, customScalarAdapters, value.useCredits)
    }
    if (value.giftCardIds is Optional.Present) {
      writer.E("giftCardIds")
      // giftCardIds elements use Adapters.i here, while CheckoutInputAdapter writes giftCardIds
      // with a different element adapter, so the two inputs do not share one encoding.
      Adapters.f(Adapters.b(Adapters.a(Adapters.i))).a(writer, customScalarAdapters, value.giftCardIds)
    }
    if (value.basketId is Optional.Present) {
      writer.E("basketId")
      Adapters.f(Adapters.i).a(writer, customScalarAdapters, value.basketId)
    }
  }
}
