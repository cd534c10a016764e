/*
 * Writes a BankInput into an object the caller has already opened. name, hasUniqueIdentifier,
 * countryId and status are sent on every call, while id and identifier are sent only when
 * Optional.Present, and Present(null) gives an explicit JSON null. fromJson always throws because
 * this type is never read.
 */
package app.graphql.adapter

import app.graphql.types.BankInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemIdentifierInputAdapter : Adapter<BankInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BankInput) {
        if(value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // isUniqueIdentifier is sent under the key "hasUniqueIdentifier" and written directly with
        // BooleanAdapter, without a Present check.
        writer.name("hasUniqueIdentifier")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasUniqueIdentifier)
        // identifier does not depend on hasUniqueIdentifier here: it is sent whenever it is
        // Present, whatever the boolean holds.
        if(value.identifier is Optional.Present) {
            writer.name("identifier")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.identifier)
        }
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("status")
        // status is encoded by OtpChannelAdapter with no nullable wrapper, so it is sent on every
        // call.
        OtpChannelAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
