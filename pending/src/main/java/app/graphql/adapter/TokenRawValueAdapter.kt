package app.graphql.adapter

import app.graphql.types.PaymentProvider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Maps PaymentProvider to and from its raw string value.
 */
object TokenRawValueAdapter : Adapter<PaymentProvider> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PaymentProvider {
    // A null token throws at the !! before conversion.
    val str = reader.nextString()!!
    return PaymentProvider.fromRawValue(str)
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentProvider
  ) {
    writer.G(value.rawValue)
  }
}
