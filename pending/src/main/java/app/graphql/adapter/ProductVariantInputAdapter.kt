package app.graphql.adapter

import app.graphql.types.TagInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serializes a TagInput. The JSON keys drop the Value suffix that the Kotlin properties carry, for
 * example idValue is written as "id".
 */
object ProductVariantInputAdapter : Adapter<TagInput> {
    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagInput {
        // Throws on any read, because this type is only ever sent as input.
        error("Input type used in output position")
    }

    // Optional fields are written only when a value is present.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagInput) {
        // An absent id omits the key, while a present null sends an explicit null.
        if (value.idValue is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.idValue)
        }
        
        writer.E("name")
        Adapters.obj(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.nameValue)
        
        writer.E("description")
        Adapters.obj(LocalizedNameAdapter).toJson(writer, customScalarAdapters, value.descriptionValue)
        
        writer.E("status")
        // Status and type each use their own adapters, and their output follows whatever those
        // adapters write.
        PhoneNumberAdapter.toJson(writer, customScalarAdapters, value.statusValue)
        
        if (value.textColorValue is Optional.Present) {
            writer.E("textColor")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.textColorValue)
        }
        
        if (value.iconUrlValue is Optional.Present) {
            writer.E("iconUrl")
            Adapters.f(Adapters.b(Adapters.obj(LocalizedNameAdapter))).toJson(writer, customScalarAdapters, value.iconUrlValue)
        }
        
        if (value.backgroundColorValue is Optional.Present) {
            writer.E("backgroundColor")
            Adapters.f(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.backgroundColorValue)
        }
        
        writer.E("type")
        UrlValueAdapter.toJson(writer, customScalarAdapters, value.typeValue)
        
        writer.E("isScheduled")
        // isScheduled is always written, even when the value is null.
        Adapters.f.toJson(writer, customScalarAdapters, value.isScheduledValue)
        
        if (value.schedulesValue is Optional.Present) {
            writer.E("schedules")
            // Schedules are nested as an optional, nullable list of TimeSlot objects.
            Adapters.f(Adapters.b(Adapters.a(Adapters.obj(TimeSlotAdapter)))).toJson(writer, customScalarAdapters, value.schedulesValue)
        }
        
        writer.E("selectedBrandLocations")
        // selectedBrandLocations is always emitted, and each element is written as an object.
        Adapters.a(Adapters.obj(BrandSelectInputAdapter)).toJson(writer, customScalarAdapters, value.selectedBrandLocationsValue)
    }
}
