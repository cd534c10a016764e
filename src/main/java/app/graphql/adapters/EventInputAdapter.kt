/*
 * Serializes the input variables of the catering-request mutation into a JSON writer, field by
 * field in a fixed order. The adapter works in one direction only, and any attempt to read a value
 * back throws.
 */
package app.graphql.adapters

import app.graphql2.CustomerSendCateringRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of CustomerSendCateringRequestMutation.
 */
object EventInputAdapter : Adapter<CustomerSendCateringRequestMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSendCateringRequestMutation {
        // Reading is unsupported, so this throws for any input.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * No beginObject or endObject is called here, so the caller must already have the object open.
     * StringAdapter takes non-null Strings, so all five leading fields must be set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSendCateringRequestMutation) {
        // Required fields
        writer.name("eventLocation")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventLocation)
        writer.name("eventDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventDate)
        writer.name("eventTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventTime)
        writer.name("contactEmail")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactEmail)
        writer.name("contactPhone")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactPhone)
        // additionalInfo is optional: written only when it is Optional.Present
        val additionalInfo = value.additionalInfo
        // Optional.Absent writes nothing, leaving the field unset for the server.
        // Optional.Present(null) still writes the name followed by a JSON null, because present()
        // unwraps the Optional before NullableStringAdapter writes its value.
        if (additionalInfo is Optional.Present) {
            writer.name("additionalInfo")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, additionalInfo)
        }
    }
}
