/*
 * Serializes a BadgeInput into the fields of a GraphQL input object for an outgoing request, and
 * refuses to read one back because the type is only sent to the server. toJson writes bare
 * name/value pairs in a fixed order, so the surrounding braces come from whoever wraps this
 * adapter with obj(). Optional fields are written only when they hold Optional.Present, so a field
 * left out is distinguished from one explicitly set to null.
 */
package app.graphql.adapter

import app.graphql.adapter.LocalizedNameAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.BadgeInput
import com.apollographql.apollo3.api.StringAdapter

object BadgeInputAdapter : Adapter<BadgeInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeInput {
        // Input types are never decoded, so any attempt to read one fails immediately instead of
        // returning a partial object.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BadgeInput,
    ) {
        val localizedNameAdapter = LocalizedNameAdapter
        // An Absent id leaves the key out of the JSON entirely, and present() unwraps the Present
        // value before StringAdapter writes it.
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("type")
        BadgeTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("name")
        localizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        if (value.text is Optional.Present) {
            writer.name("text")
            // nullable() lets a Present(null) text go out as JSON null, while obj() wraps a
            // non-null LocalizedName's fields in their own braces.
            localizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.text)
        }
        if (value.textColor is Optional.Present) {
            writer.name("textColor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.textColor)
        }
        if (value.iconUrl is Optional.Present) {
            writer.name("iconUrl")
            localizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.iconUrl)
        }
        if (value.backgroundColor is Optional.Present) {
            writer.name("backgroundColor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.backgroundColor)
        }
        writer.name("status")
        EmailScalarAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
