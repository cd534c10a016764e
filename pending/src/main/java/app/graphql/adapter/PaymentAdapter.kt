package app.graphql.adapter

import app.graphql.types.PaymentGatewayChargeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serialises a charge request; only the id is optional, and every other field is written every
 * time.
 */
object PaymentAdapter : Adapter<PaymentGatewayChargeInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentGatewayChargeInput {
        // Reading this input type from a response is never valid, so this always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentGatewayChargeInput) {
        // Without an id the key is omitted, so the server sees no id field at all.
        if (value.idValue is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idValue)
        }
        writer.E("paymentMethod")
        // Each enum-like field goes through its own adapter, which decides its wire form.
        BranchMenuEvent.toJson(writer, customScalarAdapters, value.paymentMethodValue)
        writer.E("paymentGateway")
        IdentifierAdapter.toJson(writer, customScalarAdapters, value.paymentGatewayValue)
        writer.E("status")
        RawStringScalarAdapter3.toJson(writer, customScalarAdapters, value.statusValue)
        writer.E("countryId")
        Adapters.a.toJson(writer, customScalarAdapters, value.countryIdValue)
        writer.E("chargeType")
        SubscriptionEnumAdapter.toJson(writer, customScalarAdapters, value.chargeTypeValue)
        writer.E("charge")
        Adapters.c.toJson(writer, customScalarAdapters, value.chargeAmount)
    }
}
