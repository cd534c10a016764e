package app.graphql.adapter

import app.graphql.types.CustomerAccountDeletionReasonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serializes a CustomerAccountDeletionReasonInput and is write-only.
 */
object ReturnReasonInputAdapter : Adapter<CustomerAccountDeletionReasonInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAccountDeletionReasonInput {
        // Throws on any attempt to decode this input type.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAccountDeletionReasonInput) {
        // An absent id leaves the key out, while Present(null) writes an explicit null.
        if (value.idValue is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.idValue)
        }
        
        writer.E("reasonTranslations")
        Adapters.obj(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.reasonTranslationsValue)
        
        writer.E("order")
        // order is always written, even when the value is null.
        Adapters.b.toJson(writer, customScalarAdapters, value.orderValue)
        
    }
}
