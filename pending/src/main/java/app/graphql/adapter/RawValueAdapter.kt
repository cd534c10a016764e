package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2
import app.graphql.types.MenuItemPriceType

/**
 * Maps MenuItemPriceType to and from its raw string form on the wire.
 */
internal object RawValueAdapter : Adapter<MenuItemPriceType> {
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): MenuItemPriceType {
        // A JSON null here fails the non-null assertion and throws instead of producing a value.
        val rawValue = reader.nextString()!!
        return MenuItemPriceType.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: h_2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MenuItemPriceType,
    ) {
        // Writes the same rawValue that fromJson reads, so values round-trip.
        writer.G(value.rawValue)
    }
}
