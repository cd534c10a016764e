/*
 * Writes the variables of CardTokensByAuthQuery, whose only variable countryIso is optional;
 * decoding throws because variables are never read back.
 */
package app.graphql.adapters

import app.graphql2.CardTokensByAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter

object CardTokensByAuthQueryVariablesAdapter : Adapter<CardTokensByAuthQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardTokensByAuthQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardTokensByAuthQuery
  ) {
    // With countryIso Absent nothing is written, so no variables go out; with Present("SA") it
    // becomes "countryIso": "SA". StringAdapter.present() writes the wrapped value as a non-null
    // string.
    if (value.countryIso is Optional.Present) {
      writer.name("countryIso")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.countryIso)
    }
  }
}
