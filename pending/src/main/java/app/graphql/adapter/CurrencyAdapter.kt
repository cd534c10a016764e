package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter
import app.graphql.types.CurrencyInput

/**
 * Serializes CurrencyInput. The required fields name, symbol, decimalPlace, status and isoCode are
 * always written. id, lowestDenomination and subunitName appear only when present.
 */
internal object CurrencyAdapter : Adapter<CurrencyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyInput {
    // Input types are never decoded from responses, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyInput
  ) {
    // Absent optional fields are left out of the JSON.
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (value.id as Optional.Present))
    }
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("symbol")
    // The symbol is a localized object, not a string, unlike the plain-string isoCode.
    Adapters.obj(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.symbol)
    writer.name("decimalPlace")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.decimalPlace)
    if (value.lowestDenomination is Optional.Present) {
      writer.name("lowestDenomination")
      // The present value is encoded with Adapters.m.
      Adapters.present(Adapters.m).toJson(writer, customScalarAdapters, (value.lowestDenomination as Optional.Present))
    }
    if (value.subunitName is Optional.Present) {
      writer.name("subunitName")
      // A present null subunitName is written as JSON null, otherwise as a localized-name object.
      Adapters.present(Adapters.nullable(Adapters.obj(LocalizedNameAdapter))).toJson(writer, customScalarAdapters,
          (value.subunitName as Optional.Present))
    }
    writer.name("status")
    StatusAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("isoCode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
  }
}
