package app.graphql.adapter

import app.graphql.types.LoyaltyOrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serializes LoyaltyOrderInput; sku and paymentMethod are required, the amount and ids are
 * optional.
 */
object TopUpInputAdapter: Adapter<LoyaltyOrderInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrderInput {
        // Input objects are write-only; being asked to read one is a wiring error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyOrderInput) {
        writer.name("sku")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.skuValue)
        // When no top-up amount is Present the key is omitted instead of sent as null.
        if (value.topUpAmountValue is Optional.Present) {
            writer.name("topUpAmount")
            Adapters.f(Adapters.m).toJson(writer, customScalarAdapters, value.topUpAmountValue)
        }
        writer.name("paymentMethod")
        // Payment method is a nested input object written through its own adapter.
        Adapters.d(PaymentMethodInputAdapter, false).toJson(writer, customScalarAdapters, value.paymentMethodValue)
        // currencyId and loyaltyTierId follow the same rule: written only when Present.
        if (value.currencyIdOptional is Optional.Present) {
            writer.name("currencyId")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.currencyIdOptional)
        }
        if (value.loyaltyTierIdOptional is Optional.Present) {
            writer.name("loyaltyTierId")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.loyaltyTierIdOptional)
        }
    }
}
