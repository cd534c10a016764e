package app.graphql.adapter

import app.graphql.types.SignupPromoCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; fromJson always throws.
 */
object RewardInputAdapter2 : Adapter<SignupPromoCreateInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      SignupPromoCreateInput = throw IllegalStateException(
      "Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: SignupPromoCreateInput,
  ) {
    // id is omitted when absent, which lets the same input create a new promo.
    if (value.idValue is Optional.Present) {
      writer.E("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idValue)
    }
    // The remaining fields are required and always written, in this order.
    writer.E("currencyCode")
    Adapters.a.toJson(writer, customScalarAdapters, value.currencyCodeValue)
    writer.E("countryCode")
    Adapters.a.toJson(writer, customScalarAdapters, value.countryCodeValue)
    writer.E("rewardAmount")
    Adapters.g.toJson(writer, customScalarAdapters, value.rewardAmountValue)
    writer.E("status")
    StatusAdapter.toJson(writer, customScalarAdapters, value.statusValue)
    writer.E("type")
    SignupPromoTypeAdapter.toJson(writer, customScalarAdapters, value.typeValue)
  }
}
