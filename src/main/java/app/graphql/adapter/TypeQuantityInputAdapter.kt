/*
 * Writes an InvoiceUsedRewardPerk as its type and quantity members, in that order, and throws if
 * one is read. The caller must have opened the surrounding JSON object.
 */
package app.graphql.adapter

import app.graphql.types.InvoiceUsedRewardPerk
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeQuantityInputAdapter : Adapter<InvoiceUsedRewardPerk> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceUsedRewardPerk {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceUsedRewardPerk,
  ) {
    // type is written through the shared RewardTierPerkTypeEnumAdapter rather than a built-in adapter.
    writer.name("type")
    RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("quantity")
    // DoubleAdapter writes quantity as a JSON number, so fractional quantities such as 2.5 are
    // kept rather than rounded.
    DoubleAdapter.toJson(writer,
        customScalarAdapters, value.quantity)
  }
}
