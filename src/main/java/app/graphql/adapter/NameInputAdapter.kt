/*
 * Writes a DriverInput as a JSON object for a GraphQL request and refuses to read one. Only id is
 * optional. firstName, lastName, phoneNumber and preferredLanguage are required strings, written
 * on every call in that order.
 */
package app.graphql.adapter

import app.graphql.types.DriverInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameInputAdapter: Adapter<DriverInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverInput) {
        // A Present id goes through the non-null StringAdapter, so it must carry a string. An
        // Absent id omits the key altogether.
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        // These four keys have no presence check, so each DriverInput always sends all of them.
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("preferredLanguage")
        StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguage)
    }
}
