/*
 * Serializes a CouponValidityInput for sending. code and countryIso are always written, and the
 * five optional fields are written only when their Optional is Present. An Absent field leaves its
 * key out entirely. A Present(null) field is different and writes an explicit JSON null. Decoding
 * is not supported and throws.
 */
package app.graphql.adapter

import app.graphql.types.CouponValidityInput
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

object CouponValidityInputAdapter : Adapter<CouponValidityInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponValidityInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponValidityInput) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("countryIso")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryIso)
        // The is check skips Absent fields and also smart-casts the field to Optional.Present,
        // which is the type present() adapters take. Keeping writer.name inside the check means no
        // key is ever left without a value.
        if (value.paymentMethod is Optional.Present) {
            writer.name("paymentMethod")
            // present() unwraps the Optional, nullable() lets a Present(null) be written as JSON
            // null, and ParsedIdScalarAdapter writes any non-null value.
            ParsedIdScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.paymentMethod)
        }
        if (value.sourceId is Optional.Present) {
            writer.name("sourceId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceId)
        }
        if (value.brandLocationId is Optional.Present) {
            writer.name("brandLocationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandLocationId)
        }
        if (value.creditsUsed is Optional.Present) {
            writer.name("creditsUsed")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.creditsUsed)
        }
        if (value.order is Optional.Present) {
            writer.name("order")
            // obj() wraps the pairs CheckoutInputAdapter writes in their own nested JSON object,
            // so the key is followed by {...} or by null.
            CheckoutInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order)
        }
    }
}
