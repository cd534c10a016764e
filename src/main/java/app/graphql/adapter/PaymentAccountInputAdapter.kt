/*
 * Serializes a SubscriptionCouponValidityInput. code and countryIso are always written, then
 * paymentMethod, sourceId, brandId, creditsUsed and order, each only when Present. The structure
 * mirrors CouponValidityInputAdapter, except that brandId takes the place of brandLocationId and
 * order is nested through SubscriptionOrderInputAdapter. Decoding throws.
 */
package app.graphql.adapter

import app.graphql.types.SubscriptionCouponValidityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object PaymentAccountInputAdapter : Adapter<SubscriptionCouponValidityInput> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SubscriptionCouponValidityInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionCouponValidityInput
    ) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("countryIso")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryIso)
        if (value.paymentMethod is Optional.Present) {
            writer.name("paymentMethod")
            // The is check has smart-cast paymentMethod to Optional.Present. present() then
            // unwraps it, nullable() lets a null inside be written as JSON null, and
            // ParsedIdScalarAdapter writes any other value.
            ParsedIdScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.paymentMethod)
        }
        if (value.sourceId is Optional.Present) {
            writer.name("sourceId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceId)
        }
        if (value.brandId is Optional.Present) {
            writer.name("brandId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
        }
        if (value.creditsUsed is Optional.Present) {
            writer.name("creditsUsed")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.creditsUsed)
        }
        if (value.order is Optional.Present) {
            writer.name("order")
            // obj() wraps the nested order pairs in their own JSON object, so the key is followed
            // by {...} or by null.
            SubscriptionOrderInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.order)
        }
    }
}
