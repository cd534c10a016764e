/*
 * Serializes an OrderItemInput into GraphQL variables JSON, writing itemId and quantity on every
 * call and selectedOptions and note only when their Optional is Present. Keys appear in code
 * order, so itemId "a", quantity 2, an Absent selectedOptions and note Present("x") give
 * "itemId":"a","quantity":2,"note":"x".
 */
package app.graphql.adapter

import app.graphql.types.OrderItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CartItemInputAdapter : Adapter<OrderItemInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderItemInput {
    // This type is serialization-only, so reading it throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderItemInput,
  ) {
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)

    if(value.selectedOptions is Optional.Present) {
      writer.name("selectedOptions")
      // Read the wrappers from the outside in: present() unwraps the Optional, nullable() writes
      // null for Present(null), list() writes an array, and obj() opens and closes a JSON object
      // around each OptionPriceAdapter element. An empty list writes [].
      OptionPriceAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.selectedOptions)
    }

    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)

    if(value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
  }
}
