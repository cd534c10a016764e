/*
 * Converts a BrandStatus to and from its raw string. toJson writes rawValue, and fromJson passes
 * the read string to BrandStatus.fromRawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.BrandStatus

internal object StringScalarAdapter : Adapter<BrandStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandStatus {
    // The !! throws a NullPointerException if nextString returns null.
    return BrandStatus.fromRawValue(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandStatus
  ) {
    writer.value(value.rawValue)
  }
}
