/*
 * Writes the two required fields of a BrandLocationFacilityInput into an already opened JSON
 * object: brandLocationId as a string and facilities as an array. Reading one back throws, because
 * it is an input type only.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationFacilityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object BrandLocationAdapter : Adapter<BrandLocationFacilityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandLocationFacilityInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationFacilityInput) {
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("facilities")
    // list() writes every facility in order inside one JSON array, each through
    // RawValueStringAdapter, and an empty list still writes the key with [].
    RawValueStringAdapter.list().toJson(writer, customScalarAdapters,
        value.facilities)
  }
}
