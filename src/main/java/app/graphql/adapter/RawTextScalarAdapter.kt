/*
 * Converts the PromoType enum to and from its raw string in GraphQL JSON, so the adapter works for
 * both reading and writing.
 */
package app.graphql.adapter

import app.graphql.types.PromoType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawTextScalarAdapter : Adapter<PromoType> {
  /**
   * The raw string is passed straight to fromRawValue, so PromoType decides what an unrecognised
   * value becomes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoType =
      PromoType.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoType) {
    writer.value(value.rawValue)
  }
}
