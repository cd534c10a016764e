/*
 * Writes a PaymentGatewayChargeInput into request JSON: an optional id first, then six required
 * fields in a fixed order. Four of those fields are handed to other adapters, each of which writes
 * its own JSON value. No object braces are written here, so the caller owns opening and closing
 * the object, and reading from JSON always throws.
 */
package app.graphql.adapter

import app.graphql.adapter.AllowedPaymentMethodAdapter
import app.graphql.types.PaymentGatewayChargeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentAdapter : Adapter<PaymentGatewayChargeInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentGatewayChargeInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentGatewayChargeInput) {
        // When id is Absent the key is omitted, so an input with no id produces an object whose
        // first key is paymentMethod.
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("paymentMethod")
        // Delegated fields rely on each adapter writing exactly one value after the preceding
        // name() call.
        AllowedPaymentMethodAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
        writer.name("paymentGateway")
        IdentifierAdapter.toJson(writer, customScalarAdapters, value.paymentGateway)
        writer.name("status")
        PaymentChargeStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("chargeType")
        SubscriptionEnumAdapter.toJson(writer, customScalarAdapters, value.chargeType)
        writer.name("charge")
        // DoubleAdapter writes charge as a JSON number; for example, 12.5 goes out as 12.5, and no
        // rounding or unit conversion happens here.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.charge)
    }
}
