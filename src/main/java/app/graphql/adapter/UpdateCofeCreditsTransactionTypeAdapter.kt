/*
 * Converts UpdateCofeCreditsTransactionType, imported under the alias
 * UpdateCreditsTransactionType, to and from a raw JSON string; encoding writes rawValue.
 */
package app.graphql.adapter

import app.graphql.types.UpdateCofeCreditsTransactionType as UpdateCreditsTransactionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateCofeCreditsTransactionTypeAdapter : Adapter<UpdateCreditsTransactionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCreditsTransactionType {

    val rawValue = reader.nextString()!!
    // Decoding goes through safeValueOf, where the other enum adapters here call fromRawValue; a
    // null token fails the !! first.
    return UpdateCreditsTransactionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCreditsTransactionType,
  ) {

    writer.value(value.rawValue)
  }
}
