/*
 * Converts SubscriptionType values to and from their raw string form in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.SubscriptionType

object LanguageCodeAdapter : Adapter<SubscriptionType> {
  /**
   * Consumes one string token and maps it with fromRawValue, and a JSON null fails at the !! with
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionType =
      SubscriptionType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionType,
  ) {
    // Emits rawValue as the value of the current field.
    writer.value(value.rawValue)
  }
}
