/*
 * Reads one JSON string token, failing through !! when it is null, and resolves it with
 * fromRawValue. Writing emits rawValue, so a value written here reads back through the same
 * lookup.
 */
package app.graphql.adapter

import app.graphql.types.RewardTierTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps RewardTierTypeEnum to and from its raw string value.
 */
object RewardTierTypeEnumAdapter : Adapter<RewardTierTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardTierTypeEnum {
    val str = reader.nextString()!!
    return RewardTierTypeEnum.fromRawValue(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RewardTierTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
