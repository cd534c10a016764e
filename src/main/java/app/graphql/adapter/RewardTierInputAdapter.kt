/*
 * Serializes a RewardTierInput into a GraphQL input object: an optional id, the required rewardId,
 * title, logoUrl and requiredPoints, then optional color, deleted and type. Each optional field is
 * guarded by an Optional.Present check, so absent ones are left out rather than sent as null. The
 * caller supplies the surrounding braces, and decoding throws because this input type is only
 * sent.
 */
package app.graphql.adapter

import app.graphql.types.RewardTierInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object RewardTierInputAdapter : Adapter<RewardTierInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardTierInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardTierInput) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("rewardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
    writer.name("title")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    writer.name("logoUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    writer.name("requiredPoints")
    // requiredPoints is a non-null Double written as a JSON number, and with no presence check it
    // is always sent.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)
    if (value.color is Optional.Present) {
      writer.name("color")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.color)
    }
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // nullable() lets Present(null) go out as JSON null, while a non-null type is delegated to
      // RewardTierTypeEnumAdapter.
      RewardTierTypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
