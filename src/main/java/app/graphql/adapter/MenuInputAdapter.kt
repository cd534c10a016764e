/*
 * Writes MenuSectionInput fields into an object the caller has already opened. menuId and status
 * are always sent, and name becomes a nested object through LocalizedNameAdapter wrapped in obj().
 * id and deleted are sent only when Optional.Present. fromJson always throws, so sections are
 * never parsed with this adapter.
 */
package app.graphql.adapter

import app.graphql.types.MenuSectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes MenuSectionInput.
 */
object MenuInputAdapter : Adapter<MenuSectionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MenuSectionInput) {
        // When id is Absent, no id key is sent at all.
        if(value.id is Optional.Present) {
            writer.name("id")
            // id uses StringAdapter without a nullable wrapper, unlike deleted below, so a Present
            // id is written as a JSON string.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("name")
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        writer.name("menuId")
        StringAdapter.toJson(writer, customScalarAdapters, value.menuId)
        // When deleted is Absent the key is left out, which is different from sending false.
        if(value.deleted is Optional.Present) {
            writer.name("deleted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
        }
        writer.name("status")
        // status is written through TimeZoneAdapter on every call.
        TimeZoneAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
