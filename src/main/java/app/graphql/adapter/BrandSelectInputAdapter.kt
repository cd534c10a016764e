/*
 * Serializes a SelectedBrandLocationInput into GraphQL input JSON and refuses to read one back.
 * toJson writes only name/value pairs, with no braces, so the caller must already have opened the
 * enclosing object, for example through obj(). Fields come out in call order: brandId, selectAll,
 * brandLocationIds only when present, then isExclude.
 */
package app.graphql.adapter

import app.graphql.types.SelectedBrandLocationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandSelectInputAdapter : Adapter<SelectedBrandLocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedBrandLocationInput {
    // error throws IllegalStateException, so decoding this type from a response always fails.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectedBrandLocationInput,
  ) {
    writer.name("brandId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.brandId)
    writer.name("selectAll")
    BooleanAdapter.toJson(writer,
        customScalarAdapters, value.selectAll)
    // Optional fields are written only when present
    if (value.brandLocationIds is Optional.Present) {
      writer.name("brandLocationIds")
      // The is-check smart-casts the field to Optional.Present, which present() needs, and list()
      // wraps the strings in a JSON array, so Present(listOf("a", "b")) writes ["a","b"].
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.brandLocationIds)
    }
    writer.name("isExclude")
    BooleanAdapter.toJson(writer,
        customScalarAdapters, value.isExclude)
  }
}
