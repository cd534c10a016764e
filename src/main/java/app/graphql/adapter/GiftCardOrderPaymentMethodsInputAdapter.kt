/*
 * Writes a GiftCardOrderPaymentMethodsInput as three request fields that are always present: total
 * through AnyAdapter, then currencyCode and countryCode as strings. Parsing this input type from
 * JSON is refused with IllegalStateException through error().
 */
package app.graphql.adapter

import app.graphql.types.GiftCardOrderPaymentMethodsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardOrderPaymentMethodsInputAdapter : Adapter<GiftCardOrderPaymentMethodsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GiftCardOrderPaymentMethodsInput {
    error("Input type used in output position")
  }

  /**
   * Emits only the three name/value pairs, so the caller supplies the surrounding object braces,
   * for instance through an obj() wrapper.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardOrderPaymentMethodsInput,
  ) {
    writer.name("total")
    AnyAdapter.toJson(writer,
        customScalarAdapters, value.total)
    writer.name("currencyCode")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.currencyCode)
    writer.name("countryCode")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.countryCode)
  }
}
