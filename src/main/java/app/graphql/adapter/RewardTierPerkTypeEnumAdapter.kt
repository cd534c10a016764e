/*
 * Reads and writes PerkType, the local alias for RewardTierPerkTypeEnum, as its raw JSON string.
 */
package app.graphql.adapter

import app.graphql.types.RewardTierPerkTypeEnum as PerkType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardTierPerkTypeEnumAdapter : Adapter<PerkType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerkType {
    // A JSON null throws at !!, so fromRawValue sees only non-null strings.
    val raw = reader.nextString()!!
    return PerkType.fromRawValue(raw)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PerkType
  ) {
    writer.value(value.rawValue)
  }
}
