/*
 * Writes a SignupPromoCreateInput as name/value pairs inside an object the caller opens: the id
 * goes out only when it is Present, and five required fields follow through string, Any and enum
 * adapters. Decoding is not supported.
 */
package app.graphql.adapter

import app.graphql.adapter.SignupPromoAdapter as SignupPromoTypeAdapter

import app.graphql.adapter.CurrencyStatusAdapter as StatusAdapter

import app.graphql.types.SignupPromoCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Input-only adapter; fromJson always throws.
 */
object SignupPromoCreateInputAdapter : Adapter<SignupPromoCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignupPromoCreateInput = throw IllegalStateException(
      "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignupPromoCreateInput,
  ) {
    // id is omitted when absent, which lets the same input create a new promo.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional.Present and hands the inner value to StringAdapter.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // The remaining fields are required and always written, in this order.
    writer.name("currencyCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("rewardAmount")
    // AnyAdapter writes rewardAmount as whatever JSON value its runtime type maps to.
    AnyAdapter.toJson(writer, customScalarAdapters, value.rewardAmount)
    writer.name("status")
    // StatusAdapter and SignupPromoTypeAdapter are import aliases for CurrencyStatusAdapter and
    // SignupPromoAdapter.
    StatusAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("type")
    SignupPromoTypeAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
