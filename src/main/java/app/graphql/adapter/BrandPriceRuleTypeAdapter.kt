/*
 * Converts the BrandPriceRuleType enum, imported here as PriceRuleType, to and from JSON: reading
 * turns a string into the enum through fromRawValue, and writing emits the enum's rawValue string.
 */
package app.graphql.adapter

import app.graphql.types.BrandPriceRuleType as PriceRuleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandPriceRuleTypeAdapter : Adapter<PriceRuleType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRuleType {
    // The !! turns a null from nextString into a NullPointerException, so fromRawValue never
    // receives null.
    val rawValue = reader.nextString()!!
    return PriceRuleType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceRuleType
  ) {
    writer.value(value.rawValue)
  }
}
