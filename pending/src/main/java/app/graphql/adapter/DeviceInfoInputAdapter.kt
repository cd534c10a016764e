package app.graphql.adapter

import app.graphql.types.ImageContentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Writes ImageContentInput as input only; all three fields are required and always written.
 */
object DeviceInfoInputAdapter : Adapter<ImageContentInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ImageContentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: ImageContentInput
  ) {
    writer.E("platform")
    // Each field goes through its own scalar adapter instead of StringAdapter, so the encoding is
    // set by that adapter.
    LabelScalarAdapter.toJson(writer, customScalarAdapters, value.platformValue)
    writer.E("size")
    RawStringScalarAdapter4.toJson(writer, customScalarAdapters, value.sizeValue)
    writer.E("language")
    LocaleTagAdapter.toJson(writer, customScalarAdapters, value.languageValue)
  }
}
