/*
 * Reads a CountryConfigurationKey from a JSON string with fromRawValue and writes it back as its
 * rawValue string.
 */
package app.graphql.adapter

import app.graphql.types.CountryConfigurationKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocalDateScalarAdapter : Adapter<CountryConfigurationKey> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CountryConfigurationKey {
    // A null token is rejected by !!, so fromRawValue is called only with a real String.
    val raw = reader.nextString()!!
    return CountryConfigurationKey.fromRawValue(raw)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CountryConfigurationKey
  ) {
    writer.value(value.rawValue)
  }
}
