package app.graphql.adapter

import app.graphql.types.BankInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes BankInput. The optional id and identifier keys are written only when Present, and the
 * remaining keys are always written.
 */
object ItemIdentifierInputAdapter : Adapter<BankInput> {
    /**
     * Input-only type, so reading it fails immediately.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BankInput) {
        if(value.idValue is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idValue)
        }
        writer.E("name")
        Adapters.a.toJson(writer, customScalarAdapters, value.nameValue)
        // isUniqueIdentifier is sent under the key "hasUniqueIdentifier" and written directly with
        // Adapters.f, without a Present check.
        writer.E("hasUniqueIdentifier")
        Adapters.f.toJson(writer, customScalarAdapters, value.isUniqueIdentifier)
        if(value.identifierValue is Optional.Present) {
            writer.E("identifier")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.identifierValue)
        }
        writer.E("countryId")
        Adapters.a.toJson(writer, customScalarAdapters, value.countryIdValue)
        writer.E("status")
        // The status value is written with OtpChannelAdapter.
        OtpChannelAdapter.toJson(writer, customScalarAdapters, value.statusValue)
    }
}
