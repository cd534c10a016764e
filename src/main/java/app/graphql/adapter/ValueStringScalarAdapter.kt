/*
 * Converts MenuItemType to and from JSON strings, reading through MenuItemType.fromRawValue and
 * writing the value's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.MenuItemType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueStringScalarAdapter : Adapter<MenuItemType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemType {
        // If reader.nextString() returns null, the !! throws NullPointerException, so a null menu
        // item type is never passed to fromRawValue.
        val rawValue = reader.nextString()!!
        return MenuItemType.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemType) {
        writer.value(value.rawValue)
    }
}
