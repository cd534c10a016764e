/*
 * Serialises the filter variable of GiftCardTemplatesQuery. The type is only written, so reading
 * it throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.GiftCardTemplatesFiltersAdapter
import app.graphql2.GiftCardTemplatesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException

object BrandFilterInputAdapter : Adapter<GiftCardTemplatesQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardTemplatesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    // Only a present filter is written
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardTemplatesQuery) {
        // An Absent filter writes nothing, so the key is left out of the variables instead of
        // being sent as null.
        if (value.filter is Optional.Present)
            writer.name("filter").also {
                // present() unwraps Optional.Present, and nullable() lets a present null go out as
                // JSON null. Otherwise GiftCardTemplatesFiltersAdapter writes the object.
                GiftCardTemplatesFiltersAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
            }
    }
}
