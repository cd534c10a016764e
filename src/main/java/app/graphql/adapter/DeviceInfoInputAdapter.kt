/*
 * Writes an ImageContentInput's platform, size and language as the fields of a JSON object, each
 * through its own adapter and none optional, so all three keys appear on every call. Reading
 * throws because the type is write-only.
 */
package app.graphql.adapter

import app.graphql.types.ImageContentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceInfoInputAdapter : Adapter<ImageContentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageContentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ImageContentInput
  ) {
    writer.name("platform")
    LabelScalarAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("size")
    SplashSizeAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("language")
    LocaleTagAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
