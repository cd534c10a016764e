/*
 * Converts PaymentProvider to the JSON string in rawValue and back. Reading takes one string
 * token, rejects null through !!, and resolves it via fromRawValue, so both directions agree on
 * the string form.
 */
package app.graphql.adapter

import app.graphql.types.PaymentProvider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenRawValueAdapter : Adapter<PaymentProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentProvider {
    val str = reader.nextString()!!
    return PaymentProvider.fromRawValue(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentProvider
  ) {
    writer.value(value.rawValue)
  }
}
