/*
 * Turns a CommonContentInput into GraphQL input JSON for request variables, and the reverse
 * direction throws. Required strings, booleans and viewStyleType are written on every call,
 * interleaved in a fixed order with six Optional fields. All keys land in an object the caller
 * begins and ends.
 */
package app.graphql.adapter

import app.graphql.types.CommonContentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes the fields of a [CommonContentInput]; optional fields are written only when present.
 */
object WidgetSettingsInputAdapter : Adapter<CommonContentInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonContentInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonContentInput) {
        writer.name("commonContentCategoryId")
        StringAdapter.toJson(writer, customScalarAdapters,  value.commonContentCategoryId)
        if (value.title is Optional.Present) {
            writer.name("title")
            // Read the adapter chain outside-in: present() unwraps the Optional, nullable() writes
            // null for a null value, and obj() wraps a non-null value in its own nested JSON
            // object. So Present(null) gives "title": null.
            LocalizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
        }
        writer.name("isShowTitle")
        // Each isShow flag is written whether or not its matching optional field was supplied, so
        // isShowTitle can be true while title is Absent.
        BooleanAdapter.toJson(writer, customScalarAdapters,  value.isShowTitle)
        writer.name("isDropdown")
        BooleanAdapter.toJson(writer, customScalarAdapters,  value.isDropdown)
        if (value.icon is Optional.Present) {
            writer.name("icon")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.icon)
        }
        writer.name("isShowIcon")
        BooleanAdapter.toJson(writer, customScalarAdapters,  value.isShowIcon)
        if (value.subtitle is Optional.Present) {
            writer.name("subtitle")
            LocalizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.subtitle)
        }
        writer.name("isShowSubtitle")
        BooleanAdapter.toJson(writer, customScalarAdapters,  value.isShowSubtitle)
        if (value.description is Optional.Present) {
            writer.name("description")
            LocalizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
        }
        writer.name("isShowDescription")
        BooleanAdapter.toJson(writer, customScalarAdapters,  value.isShowDescription)
        writer.name("viewStyleType")
        // viewStyleType is required and goes through EnumStringAdapter, unlike status, which is
        // optional and nullable.
        EnumStringAdapter.toJson(writer, customScalarAdapters,  value.viewStyleType)
        if (value.order is Optional.Present) {
            writer.name("order")
            // An Absent order omits the key, Present(3) writes "order": 3, and Present(null)
            // writes "order": null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.order)
        }
        if (value.status is Optional.Present) {
            writer.name("status")
            // nullable() lets a Present(null) status be written as JSON null instead of passing
            // null to RawEnumValueAdapter.
            RawEnumValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
        }
    }
}
