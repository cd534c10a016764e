/*
 * Writes a ProductImageInput as input-object fields, an optional id and a required url string,
 * into an object the caller opens.
 */
package app.graphql.adapter

import app.graphql.types.ProductImageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter : Adapter<ProductImageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductImageInput {
    // Reading is unsupported because this input type is only written into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductImageInput,
  ) {
    // Absent leaves id out, while Present(null) sends an explicit null.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    writer.name("url")
    // url is non-null and always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
