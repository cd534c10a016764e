/*
 * Writes a MenuItemWithOptionsInput as GraphQL input JSON, always emitting menuItemId and emitting
 * options only when its Optional is Present. It has no reading path and writes name/value pairs
 * into an object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.types.MenuItemWithOptionsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MenuItemOptionInputAdapter : Adapter<MenuItemWithOptionsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuItemWithOptionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuItemWithOptionsInput,
  ) {
    writer.name("menuItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)

    if(value.options is Optional.Present) {
      // The list as a whole may be null, but each entry goes through StringAdapter. So
      // Present(listOf("a","b")) writes ["a","b"] and Present(null) writes null.
      writer.name("options")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.options)
    }
  }
}
