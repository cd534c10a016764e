package app.graphql.adapter

import app.graphql.types.GiftCardOrderPaymentMethodsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object OrderTotalInputAdapter2 : Adapter<GiftCardOrderPaymentMethodsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GiftCardOrderPaymentMethodsInput {
    // This is an input-only type, so deserializing it is never expected and fails loudly.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardOrderPaymentMethodsInput,
  ) {
    // The three fields are all mandatory and always present in the output. total uses a different
    // adapter from the two code fields, which share one adapter.
    writer.name("total")
    Adapters.g.toJson(writer,
        customScalarAdapters, value.totalValue)
    writer.name("currencyCode")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.currencyCodeValue)
    // countryCode is written with the same adapter as currencyCode.
    writer.name("countryCode")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.countryCodeValue)
  }
}
