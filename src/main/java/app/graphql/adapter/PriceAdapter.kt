/*
 * Writes a MenuItemOptionInput into an open JSON object as a GraphQL input and refuses to read
 * one. The value field is a nested object written through LocalizedNameAdapter, and price and
 * compareAtPrice go through AnyAdapter. The id, compareAtPrice and deleted fields appear only when
 * their Optional is Present.
 */
package app.graphql.adapter

import app.graphql.types.MenuItemOptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

object PriceAdapter : Adapter<MenuItemOptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuItemOptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemOptionInput) {
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    writer.name("value")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
        value.value)
    writer.name("price")
    // AnyAdapter chooses how to write price from its runtime type, so a number, string, boolean,
    // map or list is emitted as the matching JSON value.
    AnyAdapter.toJson(writer, customScalarAdapters, value.price)
    if (value.compareAtPrice is Optional.Present) {
      writer.name("compareAtPrice")
      AnyAdapter.present().toJson(writer, customScalarAdapters,
          value.compareAtPrice)
    }
    // The deleted field uses the non-null BooleanAdapter, so only Absent drops the key; a Present
    // value is always written as true or false.
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.deleted)
    }
  }
}
