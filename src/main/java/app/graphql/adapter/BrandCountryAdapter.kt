/*
 * Writes a MenuInput as two required strings, brandId then countryId, into a JSON object the
 * caller has already opened. Parsing always throws because the type only appears in request
 * variables.
 */
package app.graphql.adapter

import app.graphql.types.MenuInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandCountryAdapter : Adapter<MenuInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuInput) {
        // Each name() call must be followed by exactly one value write, or the writer's state
        // drifts from the JSON being built.
        writer.name("brandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
