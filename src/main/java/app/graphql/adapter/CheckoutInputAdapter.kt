/*
 * Serializes an OrderInput as the fields of a GraphQL input object: items, brandLocationId and
 * fulfillment are always written, and every other field only when it is Optional.Present. Unlike
 * BasketInputAdapter, no nullable() wrapper or Nullable adapter is applied, so each Present value
 * is handed to an adapter that expects a non-null value. Nested inputs such as the items,
 * fulfillment, payment method and perks go through obj(), which wraps each one in its own braces.
 */
package app.graphql.adapter

import app.graphql.types.OrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter

object CheckoutInputAdapter : Adapter<OrderInput> {
  /**
   * Parsing is rejected with IllegalStateException because this input only travels from client to
   * server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInput) {
    writer.name("items")
    // Written as a JSON array with one braced object per element; an empty list gives [].
    CartItemInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("fulfillment")
    TypeIdInputAdapter.obj().toJson(writer, customScalarAdapters, value.fulfillment)
    if (value.note is Optional.Present) {
      writer.name("note")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
    if (value.useCredits is Optional.Present) {
      writer.name("useCredits")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.useCredits)
    }
    if (value.giftCardIds is Optional.Present) {
      writer.name("giftCardIds")
      // Neither the list nor its elements are wrapped in nullable() here, so giftCardIds goes out
      // as an array of plain strings.
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.giftCardIds)
    }
    if (value.couponId is Optional.Present) {
      writer.name("couponId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.couponId)
    }
    if (value.paymentMethod is Optional.Present) {
      writer.name("paymentMethod")
      PaymentMethodInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.paymentMethod)
    }
    if (value.usePerks is Optional.Present) {
      writer.name("usePerks")
      ItemQuantityInputAdapter.obj().list().present().toJson(writer, customScalarAdapters,
          value.usePerks)
    }
    if (value.basketId is Optional.Present) {
      writer.name("basketId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.basketId)
    }
    if (value.src is Optional.Present) {
      // OrderSetSourceAdapter is used without obj(), so it writes the whole value for src by
      // itself.
      writer.name("src")
      OrderSetSourceAdapter.present().toJson(writer, customScalarAdapters, value.src)
    }
    if (value.selectedArrivalTime is Optional.Present) {
      writer.name("selectedArrivalTime")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.selectedArrivalTime)
    }
  }
}
