/*
 * Serializes a CurrencyInput into GraphQL input JSON, and throws if asked to read one. Five
 * required fields are always written, and id, lowestDenomination and subunitName only when their
 * Optional is present. Nested name objects go through LocalizedNameAdapter wrapped by obj(), and
 * status goes through the aliased CurrencyStatusAdapter.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as StatusAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.CurrencyInput
import com.apollographql.apollo3.api.AnyAdapter

internal object CurrencyAdapter : Adapter<CurrencyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyInput {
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
      // present() unwraps Optional.Present and hands the inner non-null string to StringAdapter,
      // so only the string itself is written.
      StringAdapter.present().toJson(writer, customScalarAdapters, (value.id as Optional.Present))
    }
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("symbol")
    // obj() opens a JSON object, lets LocalizedNameAdapter write its fields, then closes it, so
    // symbol becomes a nested object.
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.symbol)
    writer.name("decimalPlace")
    IntAdapter.toJson(writer, customScalarAdapters, value.decimalPlace)
    if (value.lowestDenomination is Optional.Present) {
      // AnyAdapter writes the held value untyped, for example 0.01 as a JSON number or a map as a
      // nested object.
      writer.name("lowestDenomination")
      // The present value is encoded with NullableAnyAdapter.
      AnyAdapter.present().toJson(writer, customScalarAdapters, (value.lowestDenomination as Optional.Present))
    }
    if (value.subunitName is Optional.Present) {
      writer.name("subunitName")
      // This follows the same nesting as symbol with an added present() unwrap, so an absent
      // subunitName writes neither the key nor an object.
      LocalizedNameAdapter.obj().present().toJson(writer, customScalarAdapters,
          (value.subunitName as Optional.Present))
    }
    writer.name("status")
    StatusAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("isoCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
  }
}
