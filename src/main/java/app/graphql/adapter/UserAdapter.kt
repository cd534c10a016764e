/*
 * Writes a CategorySaveInput as GraphQL input JSON, and throws if used for reading. name, photo
 * and status are always written: name is nested as an object by LocalizedNameAdapter, and status
 * goes through the aliased CurrencyStatusAdapter. id and countryIds appear only when present.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as StatusAdapter
import com.apollographql.apollo3.api.Adapter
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
import app.graphql.types.CategorySaveInput

internal object UserAdapter : Adapter<CategorySaveInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorySaveInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategorySaveInput
  ) {
    // Absent optional fields are left out of the JSON.
    if (value.id is Optional.Present) {
      writer.name("id")
      // Because this is StringAdapter and not the nullable one, a present id must hold a non-null
      // string.
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.id as Optional.Present))
    }
    writer.name("name")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    writer.name("photo")
    StringAdapter.toJson(writer, customScalarAdapters, value.photo)
    writer.name("status")
    StatusAdapter.toJson(writer, customScalarAdapters, value.status)
    if (value.countryIds is Optional.Present) {
      writer.name("countryIds")
      // list() writes a JSON array and present() unwraps the Optional. With no nullable() wrapper
      // a present value cannot be null, but an empty list still writes [].
      StringAdapter.list().present().toJson(writer, customScalarAdapters,
          (value.countryIds as Optional.Present))
    }
  }
}
