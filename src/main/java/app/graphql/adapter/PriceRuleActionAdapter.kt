/*
 * Converts PriceRuleAction to and from a bare JSON string: fromJson hands the next string token to
 * fromRawValue, and toJson writes rawValue back.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.PriceRuleAction

object PriceRuleActionAdapter : Adapter<PriceRuleAction> {
  /**
   * A null string token fails the !! and throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRuleAction =
      PriceRuleAction.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceRuleAction,
  ) {
    writer.value(value.rawValue)
  }
}
