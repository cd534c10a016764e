/*
 * Serializes StoreOrderSetCreateInput, writing items and customerAddressId on every call and
 * customerId, paymentMethod and useCredits only when Present. Each line item is delegated to
 * StoreOrderSetInvoiceLineItemAdapter and the payment method to PaymentMethodInputAdapter. Reading
 * throws because the type is input-only.
 */
package app.graphql.adapter

import app.graphql.types.StoreOrderSetCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreOrderSetCreateInputAdapter : Adapter<StoreOrderSetCreateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetCreateInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetCreateInput) {
        if (value.customerId is Optional.Present) {
            writer.name("customerId")
            // optional() adapts StringAdapter to the Optional-wrapped field so it writes the
            // contained string.
            StringAdapter.optional().toJson(writer, customScalarAdapters, value.customerId)
        }

        writer.name("items")
        // items is always written as a JSON array; nullable() lets single entries be null, and
        // each non-null entry becomes a nested object, e.g. [{"id":..., "quantity":2}, null].
        StoreOrderSetInvoiceLineItemAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)

        writer.name("customerAddressId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerAddressId)

        if (value.paymentMethod is Optional.Present) {
            writer.name("paymentMethod")
            PaymentMethodInputAdapter.obj().optional().toJson(writer, customScalarAdapters, value.paymentMethod)
        }

        // useCredits goes through BooleanAdapter, so a Present value is written as a plain true or
        // false.
        if (value.useCredits is Optional.Present) {
            writer.name("useCredits")
            BooleanAdapter.optional().toJson(writer, customScalarAdapters, value.useCredits)
        }
    }
}
