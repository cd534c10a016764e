/*
 * Writes a LocalizedStringInput as its language fields, with en always present and ar and tr added
 * only when Present; GiftCardAdapter nests it through obj() for both name and imageUrl.
 */
package app.graphql.adapter

import app.graphql.types.LocalizedStringInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocalizedNameAdapter : Adapter<LocalizedStringInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocalizedStringInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocalizedStringInput,
  ) {
    writer.name("en")
    StringAdapter.toJson(writer, customScalarAdapters, value.en)

    if (value.ar is Optional.Present) {
      writer.name("ar")
      // Unlike the nullable id adapters elsewhere, this uses the non-null StringAdapter, so a
      // present ar or tr always carries a string and no explicit null can be sent.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.ar)
    }

    if (value.tr is Optional.Present) {
      writer.name("tr")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.tr)
    }
  }
}
