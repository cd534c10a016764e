/*
 * Serializes a ComputeInvoiceInput as the fields of a GraphQL input object, one name/value pair
 * per statement, in the order written here. items, brandLocationId and fulfillment are always
 * written, and each Optional field is written only when it is Optional.Present, so Absent fields
 * are left out of the JSON. Every optional field goes through a nullable adapter, so Present(null)
 * produces an explicit JSON null. toJson opens no braces itself; the enclosing object comes from
 * the caller, the same way obj() supplies braces for the nested inputs here.
 */
package app.graphql.adapter

import app.graphql.types.ComputeInvoiceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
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

object BasketInputAdapter : Adapter<ComputeInvoiceInput> {
  /**
   * Input types are only sent, so any attempt to parse one fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputeInvoiceInput) {
    // Example: customerId = Optional.Absent writes nothing, while Optional.Present(null) writes
    // "customerId": null.
    if (value.customerId is Optional.Present) {
      writer.name("customerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerId)
    }
    writer.name("items")
    InvoiceLineItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    if (value.usePerks is Optional.Present) {
      // The adapter chain below makes usePerks a nullable list of nullable elements, each written
      // by TypeQuantityInputAdapter inside its own braces through obj().
      writer.name("usePerks")
      // usePerks is a list whose individual elements are also wrapped by IntAdapter, unlike the
      // element handling of usePerks in CheckoutInputAdapter.
      TypeQuantityInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.usePerks)
    }
    if (value.couponId is Optional.Present) {
      writer.name("couponId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.couponId)
    }
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("fulfillment")
    TypeIdInputAdapter.obj().toJson(writer, customScalarAdapters, value.fulfillment)
    if (value.useCredits is Optional.Present) {
      writer.name("useCredits")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.useCredits)
    }
    if (value.giftCardIds is Optional.Present) {
      writer.name("giftCardIds")
      // giftCardIds elements use NullableStringAdapter here, while CheckoutInputAdapter writes giftCardIds
      // with a different element adapter, so the two inputs do not share one encoding.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.giftCardIds)
    }
    if (value.basketId is Optional.Present) {
      writer.name("basketId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.basketId)
    }
  }
}
