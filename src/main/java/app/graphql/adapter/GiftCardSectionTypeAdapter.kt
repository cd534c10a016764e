/*
 * Converts GiftCardSectionType values to and from their raw JSON strings. Reading takes the next
 * string and maps it through the companion's fromRawValue, and writing emits the value's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardSectionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardSectionTypeAdapter : Adapter<GiftCardSectionType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardSectionType {
        val Companion = GiftCardSectionType
        // The !! turns a null from nextString into a NullPointerException, so a JSON null is never
        // passed to fromRawValue.
        val string = reader.nextString()!!

        return Companion.fromRawValue(string)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GiftCardSectionType
    ) {
        writer.value(value.rawValue)
    }
}
