/*
 * Writes a StorePaymentMethodsInput as three members that are always sent, total, currencyCode and
 * countryCode, and refuses to read one back. The enclosing object must already be open in the
 * writer.
 */
package app.graphql.adapter

import app.graphql.types.StorePaymentMethodsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceTotalInputAdapter : Adapter<StorePaymentMethodsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePaymentMethodsInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StorePaymentMethodsInput,
  ) {
    writer.name("total")
    // AnyAdapter picks the JSON form from the runtime type of total, so 12.5 is written as a
    // number and "12.50" as a string.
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
