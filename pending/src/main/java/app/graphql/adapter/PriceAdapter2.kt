package app.graphql.adapter

import app.graphql.types.CreditsPaymentMethodsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Writes the credits payment input as bare fields; the caller owns the surrounding object.
 */
object PriceAdapter2 : Adapter<CreditsPaymentMethodsInput> {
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
    // The total goes through Adapters.g, so its JSON form is whatever that adapter emits.
    Adapters.g.toJson(writer, customScalarAdapters, value.total)

    writer.name("currencyCode")
    // The wire names currencyCode and countryCode differ from the Kotlin properties currency and
    // country; renaming either side alone breaks the mapping.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("countryCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.country)
  }
}
