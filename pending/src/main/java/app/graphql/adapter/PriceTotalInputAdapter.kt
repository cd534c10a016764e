package app.graphql.adapter

import app.graphql.types.StorePaymentMethodsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object PriceTotalInputAdapter : Adapter<StorePaymentMethodsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePaymentMethodsInput {
    // This adapter is write-only because the type appears only as input.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StorePaymentMethodsInput,
  ) {
    // All three fields are written unconditionally. The total adapter differs from the one shared
    // by the two code fields.
    writer.name("total")
    Adapters.g.toJson(writer,
        customScalarAdapters, value.totalValue)
    writer.name("currencyCode")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.currencyCodeValue)
    // countryCode uses the same adapter as currencyCode.
    writer.name("countryCode")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.countryCodeValue)
  }
}
