package app.graphql.adapter

import app.graphql.types.StoreOrderSetCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

object CheckoutInputAdapter3 : Adapter<StoreOrderSetCreateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetCreateInput {
        // Input-only type; it is never expected in a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreOrderSetCreateInput) {
        if (value.customer is Optional.Present) {
            // The property customer is sent as customerId; wire names here differ from property
            // names.
            writer.name("customerId")
            Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.customer)
        }

        // items and customerAddressId are required and always written; the list itself is non-null
        // but its entries may be null.
        writer.name("items")
        Adapters.list(Adapters.nullable(Adapters.obj(ItemQuantityInputAdapter2))).toJson(writer, customScalarAdapters, value.itemList)

        writer.name("customerAddressId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.addressId)

        // paymentMethod and useCredits are skipped when Absent, letting the server apply its own
        // default instead of receiving null.
        if (value.payment is Optional.Present) {
            writer.name("paymentMethod")
            Adapters.optional(Adapters.nullable(Adapters.obj(PaymentMethodInputAdapter))).toJson(writer, customScalarAdapters, value.payment)
        }

        if (value.credits is Optional.Present) {
            writer.name("useCredits")
            Adapters.optional(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.credits)
        }
    }
}
