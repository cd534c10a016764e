/*
 * Writes WeeklyOfferInput as JSON fields: id only when Optional.Present, then brandId, imageUrl
 * and sortOrder unconditionally. Decoding throws IllegalStateException because the type is
 * input-only.
 */
package app.graphql.adapter

import app.graphql.types.WeeklyOfferInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WeeklyOfferInputAdapter : Adapter<WeeklyOfferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeeklyOfferInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeeklyOfferInput
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // StringAdapter.present() writes the unwrapped id as a non-null string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandId)

    writer.name("imageUrl")
    // imageUrl is encoded through LocalizedNameAdapter.obj(), so it goes out as a nested JSON
    // object with that adapter's fields rather than a single string.
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.imageUrl)

    writer.name("sortOrder")
    // sortOrder is written as a JSON integer.
    IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
  }
}
