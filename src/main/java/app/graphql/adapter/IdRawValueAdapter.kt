package app.graphql.adapter

import app.graphql.types.RewardTierType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps RewardTierType2 to and from its raw string value.
 */
object IdRawValueAdapter : Adapter<RewardTierType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardTierType2 {
    // A null JSON value throws here at the !!.
    val str = reader.nextString()!!
    return RewardTierType2.fromRawValue(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RewardTierType2
  ) {
    writer.value(value.rawValue)
  }
}
