/*
 * Serializes a LoyaltyOrderInput into a request JSON object and throws on any attempt to read one.
 * sku and paymentMethod are always written. topUpAmount, currencyId and loyaltyTierId are written
 * only when their Optional is Present, and may then be JSON null.
 */
package app.graphql.adapter

import app.graphql.types.LoyaltyOrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TopUpInputAdapter: Adapter<LoyaltyOrderInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrderInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyOrderInput) {
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.sku)
        if (value.topUpAmount is Optional.Present) {
            writer.name("topUpAmount")
            // topUpAmount is written through NullableAnyAdapter, so its value is emitted as
            // generic JSON and no numeric format is enforced here.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.topUpAmount)
        }
        writer.name("paymentMethod")
        // paymentMethod is nested: obj() wraps PaymentMethodInputAdapter so that its fields are
        // written inside their own JSON object under this key.
        PaymentMethodInputAdapter.obj().toJson(writer, customScalarAdapters, value.paymentMethod)
        if (value.currencyId is Optional.Present) {
            writer.name("currencyId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currencyId)
        }
        if (value.loyaltyTierId is Optional.Present) {
            writer.name("loyaltyTierId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.loyaltyTierId)
        }
    }
}
