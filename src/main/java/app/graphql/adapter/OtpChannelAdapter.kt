/*
 * Converts BankStatus values to and from their raw string form in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.BankStatus

object OtpChannelAdapter : Adapter<BankStatus> {
  /**
   * Takes one string token and resolves it with fromRawValue, and a null token throws at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankStatus =
      BankStatus.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BankStatus,
  ) {
    // Writes rawValue as the field's value.
    writer.value(value.rawValue)
  }
}
