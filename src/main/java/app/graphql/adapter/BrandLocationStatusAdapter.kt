/*
 * Reads BrandLocationStatus from a JSON string through fromRawValue and writes it back as its
 * rawValue.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandLocationStatusAdapter : Adapter<BrandLocationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationStatus {
    // The !! turns a null string from the reader into an exception before fromRawValue runs.
    return BrandLocationStatus.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandLocationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
