/*
 * Writes a FieldInput as JSON object members, one for each property whose Optional is Present.
 * Absent properties produce no key at all, so an unset property stays distinct from one explicitly
 * set to null. The caller, such as the list writer in CountryInputAdapter, opens and closes the
 * surrounding object. The title and type values are delegated to LocalizedNameAdapter and
 * AddressFieldTypeEnumAdapter.
 */
package app.graphql.adapter

import app.graphql.types.FieldInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FieldInputAdapter : Adapter<FieldInput> {
  /**
   * Reading a FieldInput from JSON is not supported and always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FieldInput,
  ) {
    // Example: id = Present("7"), order = Present(null) and every other property Absent yields
    // exactly "id":"7","order":null.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      // obj() wraps the nested title value in its own object braces, and nullable() writes JSON
      // null when the title is null.
      LocalizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      AddressFieldTypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.isRequired is Optional.Present) {
      writer.name("isRequired")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isRequired)
    }
    if (value.order is Optional.Present) {
      writer.name("order")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.order)
    }
    // Keys come out in this fixed order, each guarded the same way. With every property Absent,
    // nothing is written and the caller's object stays empty.
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}
