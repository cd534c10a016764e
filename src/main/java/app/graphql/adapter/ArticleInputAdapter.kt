/*
 * Serializes a BlogPostCreateInput into the fields of a GraphQL JSON object for sending, and
 * refuses to parse one back. toJson writes name/value pairs in a fixed order. The required string
 * fields and status are always written, while image and thumbnailImage are written only when they
 * are Optional.Present. It calls neither beginObject nor endObject, so the caller must already
 * have opened the object and must close it afterwards.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as StatusAdapter
import app.graphql.types.BlogPostCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArticleInputAdapter : Adapter<BlogPostCreateInput> {
  /**
   * Always throws IllegalStateException through error(), because this input type is only ever
   * written, never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogPostCreateInput {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlogPostCreateInput) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("author")
    StringAdapter.toJson(writer, customScalarAdapters, value.author)

    writer.name("categoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)

    writer.name("metaTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)

    writer.name("metaDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)

    writer.name("metaTags")
    StringAdapter.toJson(writer, customScalarAdapters, value.metaTags)

    writer.name("status")
    // The status enum is serialized by StatusAdapter, the same adapter used for status in
    // CreateGroupAdminInputAdapter.
    StatusAdapter.toJson(writer, customScalarAdapters, value.status)

    // An Absent image leaves the key out entirely: Present("a.png") yields "image":"a.png", while
    // Absent writes nothing at all.
    if(value.image is Optional.Present) {
      writer.name("image")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.image as
          Optional.Present<String>)
    }

    if(value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailImage as
          Optional.Present<String>)
    }

    writer.name("permalink")
    StringAdapter.toJson(writer, customScalarAdapters, value.permalink)
  }
}
