/*
 * Serializes an AssessmentTicketInput into GraphQL request variables: four required strings first,
 * then up to two optional ones. Reading one back from JSON is not supported. Only name/value pairs
 * are written, so the caller must already have opened the enclosing JSON object and must close it
 * afterwards.
 */
package app.graphql.adapter

import app.graphql.types.AssessmentTicketInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AssessmentRequestAdapter : Adapter<AssessmentTicketInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentTicketInput {
        // Input objects only travel from client to server, so any attempt to parse one out of a
        // response fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssessmentTicketInput) {
        writer.name("brandLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
        writer.name("assessmentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.assessmentId)
        writer.name("subject")
        StringAdapter.toJson(writer, customScalarAdapters, value.subject)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        // An Absent optional leaves the key out entirely, which is not the same as sending null;
        // with both optionals Absent, the object ends after description.
        if (value.flatOffice is Optional.Present) {
            writer.name("flatOffice")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.flatOffice)
        }
        if (value.phoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }
}
