/*
 * Serializes a BlogPostUpdateInput into a GraphQL input object. id is always written, and each
 * other field is written only when it is Optional.Present. fromJson throws, because the type only
 * ever goes out as input.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as StatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.BlogPostUpdateInput

internal object BlogPostUpdateInputAdapter : Adapter<BlogPostUpdateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogPostUpdateInput {
    // This adapter supports only writing; any attempt to read the type from JSON fails with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlogPostUpdateInput
  ) {
    writer.name("id")
    // id is required and is written on every call, before the optional fields, with the non-null
    // StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent optional fields are left out of the JSON.
    if (value.title is Optional.Present) {
      writer.name("title")
      // present() unwraps the Present value and NullableStringAdapter writes it. So
      // Optional.Present(null) goes out as an explicit JSON null, which differs from leaving the
      // field out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.title as Optional.Present))
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.description as Optional.Present))
    }
    if (value.author is Optional.Present) {
      writer.name("author")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.author as Optional.Present))
    }
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.categoryId as Optional.Present))
    }
    if (value.metaTitle is Optional.Present) {
      writer.name("metaTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.metaTitle as Optional.Present))
    }
    if (value.metaDescription is Optional.Present) {
      writer.name("metaDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.metaDescription as Optional.Present))
    }
    if (value.metaTags is Optional.Present) {
      writer.name("metaTags")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.metaTags as Optional.Present))
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // status is the one field that is not a string. It goes through CurrencyStatusAdapter,
      // imported here as StatusAdapter, made nullable and then unwrapped by present(). A
      // Present(null) status is therefore also written as null.
      StatusAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.status as Optional.Present))
    }
    if (value.image is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.image as Optional.Present))
    }
    if (value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.thumbnailImage as Optional.Present))
    }
    // No beginObject or endObject appears here: the caller of this adapter opens and closes the
    // enclosing object.
    if (value.permalink is Optional.Present) {
      writer.name("permalink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.permalink as Optional.Present))
    }
  }
}
