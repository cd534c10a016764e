/*
 * Converts the RevenueModel enum to and from its raw string form in GraphQL JSON, in both
 * directions.
 */
package app.graphql.adapter

import app.graphql.types.RevenueModel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawCodeScalarAdapter : Adapter<RevenueModel> {
  /**
   * fromRawValue receives the string unchanged, so RevenueModel decides how an unknown value is
   * handled.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevenueModel =
      RevenueModel.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevenueModel) {
    writer.value(value.rawValue)
  }
}
