/*
 * Converts a PaymentScheme scalar to and from JSON. The value is read as a string and resolved
 * with fromRawValue, and its rawValue is written back.
 */
package app.graphql.adapter

import app.graphql.types.PaymentScheme
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParsedIdScalarAdapter : Adapter<PaymentScheme> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentScheme {
    // A JSON null here fails the !! with NullPointerException, before fromRawValue is called.
    val rawValue = reader.nextString()!!
    return PaymentScheme.fromRawValue(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PaymentScheme) {
    writer.value(value.rawValue)
  }
}
