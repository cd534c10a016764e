package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter
import app.graphql.types.MenuItemOptionSetInput

/**
 * Write-only adapter: the input object is serialized into request variables and never parsed back
 * from a response.
 */
object OptionInputAdapter : Adapter<MenuItemOptionSetInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemOptionSetInput {
        // Any read means this input type was wired to a response field, so it fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MenuItemOptionSetInput,
    ) {
        // An absent id leaves the key out entirely, while Present(null) writes an explicit JSON
        // null, so the two must stay distinct.
        if (value.idValue is Optional.Present) {
            writer.name("id")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.idValue)
        }
        writer.name("label")
        Adapters.obj(ImageAdapter).toJson(writer, customScalarAdapters, value.labelValue)
        writer.name("single")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSingleChoice)
        if (value.minValue is Optional.Present) {
            writer.name("min")
            Adapters.present(Adapters.k).toJson(writer, customScalarAdapters, value.minValue)
        }
        if (value.maxValue is Optional.Present) {
            writer.name("max")
            Adapters.present(Adapters.k).toJson(writer, customScalarAdapters, value.maxValue)
        }
        // Always written, even when empty; list elements may be null and are passed through as
        // nulls.
        writer.name("options")
        Adapters.list(Adapters.nullable(Adapters.obj(PriceAdapter))).toJson(writer, customScalarAdapters, value.optionList)
        if (value.deletedFlag is Optional.Present) {
            writer.name("deleted")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.deletedFlag)
        }
    }
}
