/*
 * Reads and writes WalletInfoBarOptions as a plain JSON string, going through fromRawValue in and
 * rawValue out.
 */
package app.graphql.adapter

import app.graphql.types.WalletInfoBarOptions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JsonScalarAdapter : Adapter<WalletInfoBarOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletInfoBarOptions {
    // Reading a JSON null throws a NullPointerException at !!, before any conversion is tried.
    val raw = reader.nextString()!!
    return WalletInfoBarOptions.fromRawValue(raw)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WalletInfoBarOptions
  ) {
    writer.value(value.rawValue)
  }
}
