/*
 * Serializes an OrderPaymentMethodsInput as brandLocationId, total, currencyCode and countryCode
 * in that order, and throws on any attempt to read one.
 */
package app.graphql.adapter

import app.graphql.types.OrderPaymentMethodsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderTotalInputAdapter : Adapter<OrderPaymentMethodsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPaymentMethodsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderPaymentMethodsInput
  ) {
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("total")
    // total goes through AnyAdapter, which writes whatever its runtime value is, for example a
    // number, string, map or list, instead of forcing one JSON type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.total)
    // The remaining three fields use the non-null StringAdapter, so each must be set and is
    // written on every call.
    writer.name("currencyCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
  }
}
