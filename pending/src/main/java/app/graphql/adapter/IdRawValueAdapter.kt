package app.graphql.adapter

import app.graphql.types.RewardTierType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Maps RewardTierType2 to and from its raw string value.
 */
object IdRawValueAdapter : Adapter<RewardTierType2> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): RewardTierType2 {
    // A null JSON value throws here at the !!.
    val str = reader.nextString()!!
    return RewardTierType2.fromRawValue(str)
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: RewardTierType2
  ) {
    writer.G(value.rawValue)
  }
}
