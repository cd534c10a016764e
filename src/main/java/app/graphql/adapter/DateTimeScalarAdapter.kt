/*
 * Maps PaymentProviderStatus to and from its raw string form, using safeValueOf when reading and
 * rawValue when writing.
 */
package app.graphql.adapter

import app.graphql.types.PaymentProviderStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateTimeScalarAdapter : Adapter<PaymentProviderStatus> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): PaymentProviderStatus {
    // A JSON null fails here through !! with a NullPointerException, so safeValueOf only ever
    // receives a non-null String.
    val raw = reader.nextString()!!
    return PaymentProviderStatus.safeValueOf(raw)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentProviderStatus
  ) {
    writer.value(value.rawValue)
  }
}
