/*
 * Writes the variables of GetCSubscriptionBrandsQuery as JSON for a request, and parsing this type
 * from a response throws IllegalStateException. countryId and location are written every time,
 * while searchText, searchTextLanguage and paging are each written only when they hold
 * Optional.Present.
 */
package app.graphql.adapters

import app.graphql.adapter.CoordinatesInputAdapter
import app.graphql.adapter.PageInputAdapter
import app.graphql.adapter.RawValueScalarAdapter
import app.graphql2.GetCSubscriptionBrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchInputAdapter: Adapter<GetCSubscriptionBrandsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCSubscriptionBrandsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCSubscriptionBrandsQuery
    ) {
        writer.name("countryId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.countryId
        )

        // An Optional.Absent value emits no key at all; for example, with both text fields present
        // and paging absent, the output holds countryId, searchText, searchTextLanguage and
        // location, in that order.
        if(value.searchText is Optional.Present) {
            writer.name("searchText")
            StringAdapter.present()
                .toJson(writer, customScalarAdapters, value.searchText)
        }

        if(value.searchTextLanguage is Optional.Present) {
            writer.name("searchTextLanguage")
            RawValueScalarAdapter.present()
                .toJson(writer, customScalarAdapters, value.searchTextLanguage)
        }
        writer.name("location")
        // location is required and is written as a nested object through obj(), between the
        // optional text fields and paging.
        CoordinatesInputAdapter.obj().toJson(writer, customScalarAdapters, value.location)

        if(value.paging is Optional.Present) {
            writer.name("paging")
            // obj().present() both unwraps the Optional and nests the page fields inside their own
            // object.
            PageInputAdapter.obj().present()
                .toJson(writer, customScalarAdapters, value.paging)
        }
    }
}
