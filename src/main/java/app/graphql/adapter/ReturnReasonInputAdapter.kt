/*
 * Writes a CustomerAccountDeletionReasonInput as keys of the enclosing JSON object: id only when
 * Present, then the reasonTranslations object and the integer order, which are always written.
 * Reading always throws.
 */
package app.graphql.adapter

import app.graphql.types.CustomerAccountDeletionReasonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReturnReasonInputAdapter : Adapter<CustomerAccountDeletionReasonInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAccountDeletionReasonInput {
        error("Input type used in output position")
    }

    /**
     * With id Absent the output is just reasonTranslations followed by order, e.g.
     * "reasonTranslations": {...}, "order": 2. Present(null) adds "id": null before them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerAccountDeletionReasonInput) {
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        
        writer.name("reasonTranslations")
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.reasonTranslations)
        
        writer.name("order")
        // order has no Optional wrapper, so a zero or negative value is written exactly as given.
        IntAdapter.toJson(writer, customScalarAdapters, value.order)
        
    }
}
