/*
 * Writes a GiftCardCollectionInput as request variable JSON into an object the caller has opened.
 * It writes an optional id, a nested name object, countryId and status, in that order. Reading
 * throws, so the adapter is write-only.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardCollectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationInputAdapter : Adapter<GiftCardCollectionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardCollectionInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardCollectionInput) {
        if (value.id is Optional.Present) {
            writer.name("id")
            // id uses NullableStringAdapter, so a Present value holding null becomes JSON null. An
            // Absent id writes no key at all.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("name")
        // obj() wraps LocalizedNameAdapter so that the name value is written as its own nested
        // JSON object.
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("status")
        // status is written by RawStringScalarAdapter, so its JSON form follows that adapter.
        RawStringScalarAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
