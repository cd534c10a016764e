/*
 * Writes an AddressFieldInput as JSON object members: the country code always, and the nested
 * field list only when it was supplied. Each list element goes to FieldInputAdapter, wrapped so
 * that it gets its own braces. Parsing is refused.
 */
package app.graphql.adapter

import app.graphql.types.AddressFieldInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CountryInputAdapter : Adapter<AddressFieldInput> {
  /**
   * This type is only ever written out, so reading it always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressFieldInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressFieldInput,
  ) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    // An Absent value leaves the key out entirely, which differs from Present(null), written as
    // "fields": null.
    if (value.fields is Optional.Present) {
      writer.name("fields")
      // present() unwraps the Optional, nullable() writes null or hands on the list, list() writes
      // a JSON array, and obj() brackets each element. For example, Present(listOf(a, b)) becomes
      // "fields": [{...},{...}].
      FieldInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.fields)
    }
  }
}
