/*
 * Writes a GisLocationInput as its longitude and latitude numbers and refuses to read one back.
 */
package app.graphql.adapter

import app.graphql.types.GisLocationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesInputAdapter : Adapter<GisLocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GisLocationInput {
    // Every call throws, since this adapter only serializes the input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GisLocationInput
  ) {
    // Both coordinates are required and written in this order, longitude first; the surrounding
    // object must already be open, as no beginObject call is made here.
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
  }
}
