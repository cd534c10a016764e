/*
 * Serializes an email entry of type BrandWideOrderQueueLoginEmailFields into a request JSON object
 * and throws if asked to deserialize one. The email string is always written, and deleted is
 * written only when it is Present.
 */
package app.graphql.adapter

import app.graphql.types.BrandWideOrderQueueLoginEmailFileds as BrandWideOrderQueueLoginEmailFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailInputAdapter: Adapter<BrandWideOrderQueueLoginEmailFields> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BrandWideOrderQueueLoginEmailFields {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandWideOrderQueueLoginEmailFields,
    ) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        // deleted uses the non-nullable BooleanAdapter, so a Present value must hold an actual
        // Boolean. An absent flag omits the key entirely rather than sending null.
        if (value.deleted is Optional.Present) {
            writer.name("deleted")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
        }
    }
}
