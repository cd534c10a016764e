/*
 * Converts GiftCardDeliveryMethod values to and from their raw string form in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.GiftCardDeliveryMethod

object OrderStatusAdapter : Adapter<GiftCardDeliveryMethod> {
  /**
   * Reads a single string token and resolves it with fromRawValue, and a JSON null throws
   * NullPointerException at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardDeliveryMethod =
      GiftCardDeliveryMethod.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardDeliveryMethod,
  ) {
    // Outputs rawValue as the value of the current field.
    writer.value(value.rawValue)
  }
}
