/*
 * Writes a CreditsPaymentMethodsInput as three JSON request fields, total, currencyCode and
 * countryCode, all written unconditionally. Reading one throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.CreditsPaymentMethodsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditsPaymentMethodsInputAdapter : Adapter<CreditsPaymentMethodsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditsPaymentMethodsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditsPaymentMethodsInput,
  ) {
    writer.name("total")
    // The total goes through AnyAdapter, so its JSON form is whatever that adapter emits.
    AnyAdapter.toJson(writer, customScalarAdapters, value.total)

    // currencyCode and countryCode use the non-null StringAdapter, so both are always written;
    // this input has no Optional field that could be skipped.
    writer.name("currencyCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)

    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
  }
}
