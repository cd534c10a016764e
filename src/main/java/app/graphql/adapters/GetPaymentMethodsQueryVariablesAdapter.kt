/*
 * Serializes the variables of the payment-methods query into JSON and refuses to read them back.
 * countryCode is always written. Each of the three optional variables is written only when its
 * Optional is Present, so Absent leaves that key out of the request entirely.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql2.GetPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object GetPaymentMethodsQueryVariablesAdapter : Adapter<GetPaymentMethodsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsQuery {
    // Variables are only ever written, never parsed, so every call here throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPaymentMethodsQuery
  ) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    // Optional fields are only written when a value is present
    if (value.brandLocationId is Optional.Present) {
      writer.name("brandLocationId")
      // present() unwraps the Optional before the nullable string adapter runs:
      // Optional.Present(null) writes "brandLocationId": null, whereas Optional.Absent writes no
      // key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandLocationId)
    }
    if (value.fulfillment is Optional.Present) {
      writer.name("fulfillment")
      // nullable() sits inside present(), so a Present(null) fulfillment is written as JSON null
      // rather than reaching the enum adapter.
      OrderFulfillmentTypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.fulfillment)
    }
    if (value.includeCash is Optional.Present) {
      writer.name("includeCash")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeCash)
    }
  }
}
