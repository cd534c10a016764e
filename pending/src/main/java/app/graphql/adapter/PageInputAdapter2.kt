package app.graphql.adapter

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

/**
 * Serializes BlogPostUpdateInput as a JSON object body. Only "id" is written unconditionally, so
 * an update sends just the fields the caller marked as present.
 */
internal object PageInputAdapter2 : Adapter<BlogPostUpdateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogPostUpdateInput {
    // Input objects are only ever sent to the server, so reading one back from a response is
    // treated as a usage error rather than parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlogPostUpdateInput
  ) {
    // The id is required and written first, before any optional field, with the non-null string
    // adapter.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.idValue)
    // Absent optional fields are left out of the JSON.
    if (value.titleValue is Optional.Present) {
      writer.name("title")
      // Optional.Present may wrap null, so a present null is written as an explicit JSON null,
      // distinct from leaving the field out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.titleValue as Optional.Present))
    }
    if (value.descriptionValue is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.descriptionValue as Optional.Present))
    }
    if (value.authorValue is Optional.Present) {
      writer.name("author")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.authorValue as Optional.Present))
    }
    if (value.categoryIdValue is Optional.Present) {
      writer.name("categoryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.categoryIdValue as Optional.Present))
    }
    if (value.metaTitleValue is Optional.Present) {
      writer.name("metaTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.metaTitleValue as Optional.Present))
    }
    if (value.metaDescriptionValue is Optional.Present) {
      writer.name("metaDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.metaDescriptionValue as Optional.Present))
    }
    if (value.metaTagsValue is Optional.Present) {
      writer.name("metaTags")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.metaTagsValue as Optional.Present))
    }
    if (value.statusValue is Optional.Present) {
      writer.name("status")
      // Status goes through the nullable wrapper around StatusAdapter, so a present null is
      // written as JSON null rather than reaching StatusAdapter.
      StatusAdapter.nullable().present().toJson(writer, customScalarAdapters, (value.statusValue as Optional.Present))
    }
    if (value.imageValue is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.imageValue as Optional.Present))
    }
    if (value.thumbnailImageValue is Optional.Present) {
      writer.name("thumbnailImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.thumbnailImageValue as Optional.Present))
    }
    if (value.permalinkValue is Optional.Present) {
      writer.name("permalink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.permalinkValue as Optional.Present))
    }
  }
}
