/*
 * Serializes a TagInput as the fields of the enclosing JSON object of a GraphQL request, writing
 * keys in a fixed order. name, description, status, type, isScheduled and selectedBrandLocations
 * are written every time, and the Optional properties only when Present. None of the optional
 * wrappers here includes nullable(), so each Present value goes to its adapter as a non-null value
 * of that adapter's type.
 */
package app.graphql.adapter

import app.graphql.types.TagInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ProductVariantInputAdapter : Adapter<TagInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagInput {
        error("Input type used in output position")
    }

    // Optional fields are written only when a value is present.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagInput) {
        if (value.id is Optional.Present) {
            writer.name("id")
            // StringAdapter has no nullable() wrapper, so a Present id is always written as a JSON
            // string and never as null.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        
        writer.name("name")
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
        
        writer.name("description")
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.description)
        
        writer.name("status")
        PhoneNumberAdapter.toJson(writer, customScalarAdapters, value.status)
        
        if (value.textColor is Optional.Present) {
            writer.name("textColor")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.textColor)
        }
        
        if (value.iconUrl is Optional.Present) {
            writer.name("iconUrl")
            LocalizedNameAdapter.obj().present().toJson(writer, customScalarAdapters, value.iconUrl)
        }
        
        if (value.backgroundColor is Optional.Present) {
            writer.name("backgroundColor")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.backgroundColor)
        }
        
        writer.name("type")
        TagTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        
        writer.name("isScheduled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isScheduled)
        
        if (value.schedules is Optional.Present) {
            writer.name("schedules")
            // present() unwraps the Optional, and list() then writes each schedule through obj()
            // as a nested object, so an empty list is sent as [].
            TimeSlotAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.schedules)
        }
        
        writer.name("selectedBrandLocations")
        // selectedBrandLocations is required and always written, even when empty. Each element is
        // nested as an object with no null entries allowed.
        BrandSelectInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.selectedBrandLocations)
    }
}
