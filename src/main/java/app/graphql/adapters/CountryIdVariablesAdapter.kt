/*
 * Writes the variables of GetCommonContentCategoryBySlugQuery as JSON fields for an Apollo
 * request, and refuses to read them back. slugs is written only when it is Optional.Present, and
 * countryId is always written as a string.
 */
package app.graphql.adapters

import app.graphql2.GetCommonContentCategoryBySlugQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CountryIdVariablesAdapter : Adapter<GetCommonContentCategoryBySlugQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommonContentCategoryBySlugQuery {
        // Variables only ever travel outward, so any attempt to parse them throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommonContentCategoryBySlugQuery) {
        // When slugs is Absent its key is left out, so a countryId of "x" alone gives
        // {"countryId":"x"}.
        if (value.slugs is Optional.Present) {
            writer.name("slugs")
            StringAdapter.list().present().toJson(writer, customScalarAdapters, value.slugs)
        }
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
