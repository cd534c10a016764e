/*
 * Maps BrandLocationStoreStatus to and from a JSON string, using fromRawValue on reading and
 * rawValue on writing.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationStoreStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandLocationStoreStatusAdapter : Adapter<BrandLocationStoreStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationStoreStatus {
    // A null string from the reader fails at the !! and never reaches fromRawValue.
    return BrandLocationStoreStatus.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandLocationStoreStatus,
  ) {
    writer.value(value.rawValue)
  }
}
