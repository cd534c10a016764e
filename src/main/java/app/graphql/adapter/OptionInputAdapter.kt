/*
 * Writes a MenuItemOptionSetInput as the fields of a GraphQL input object for an outgoing request,
 * nesting the label as its own object and the options as an array. Required fields (label, single,
 * options) are written every time, while id, min, max and deleted appear only when they are
 * Optional.Present. Keys come out in the order of the statements below, and decoding is refused
 * because the type is input-only.
 */
package app.graphql.adapter

import app.graphql.adapter.LocalizedNameAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.MenuItemOptionSetInput

object OptionInputAdapter : Adapter<MenuItemOptionSetInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemOptionSetInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MenuItemOptionSetInput,
    ) {
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("label")
        // obj() wraps the fields LocalizedNameAdapter writes in braces, producing a nested label
        // object.
        LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.label)
        writer.name("single")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.single)
        // min and max are checked independently, so a caller may send either bound alone, and a
        // Present(null) bound goes out as JSON null.
        if (value.min is Optional.Present) {
            writer.name("min")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.min)
        }
        if (value.max is Optional.Present) {
            writer.name("max")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.max)
        }
        writer.name("options")
        PriceAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.options)
        if (value.deleted is Optional.Present) {
            writer.name("deleted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
        }
    }
}
