/*
 * Maps LoyaltyTierName to and from the JSON string that holds its rawValue.
 */
package app.graphql.adapter

import app.graphql.types.LoyaltyTierName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TagValueAdapter : Adapter<LoyaltyTierName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyTierName {
    // A null from nextString throws a NullPointerException; otherwise fromRawValue resolves the
    // text to a LoyaltyTierName.
    val rawValue = reader.nextString()!!
    return LoyaltyTierName.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoyaltyTierName,
  ) {
    writer.value(value.rawValue)
  }
}
