package app.graphql.adapter

import app.graphql.types.LoyaltyBonusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; fromJson always throws.
 */
object RangeInputAdapter : Adapter<LoyaltyBonusInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): LoyaltyBonusInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: LoyaltyBonusInput,
  ) {
    if (value.idAlt is Optional.Present) {
      writer.E("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idAlt)
    }
    if (value.loyaltyTierIdAlt is Optional.Present) {
      writer.E("loyaltyTierId")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.loyaltyTierIdAlt)
    }
    // type, value and lowerBound are always written, so they must be set on every instance.
    writer.E("type")
    Adapters.a.toJson(writer, customScalarAdapters, value.typeAlt)
    writer.E("value")
    Adapters.g.toJson(writer, customScalarAdapters, value.valueAlt)
    writer.E("lowerBound")
    Adapters.b.toJson(writer, customScalarAdapters, value.lowerBoundAlt)
    // upperBound is only written when present, leaving an open range when absent.
    if (value.upperBoundAlt is Optional.Present) {
      writer.E("upperBound")
      Adapters.f(Adapters.k).toJson(writer, customScalarAdapters, value.upperBoundAlt)
    }
    if (value.deletedAlt is Optional.Present) {
      writer.E("deleted")
      Adapters.f(Adapters.l).toJson(writer, customScalarAdapters, value.deletedAlt)
    }
  }
}
