/*
 * Maps MenuItemPriceType to and from its raw JSON string, so a value written by toJson reads back
 * through fromJson as the same constant.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.MenuItemPriceType

internal object RawValueAdapter : Adapter<MenuItemPriceType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemPriceType {
        // A JSON null makes the !! throw NullPointerException before fromRawValue runs.
        val rawValue = reader.nextString()!!
        return MenuItemPriceType.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MenuItemPriceType,
    ) {
        writer.value(value.rawValue)
    }
}
