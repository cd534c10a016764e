/*
 * Serializes the variables of GetCardListItemsQuery into a JSON object; reading them back is
 * rejected because these variables are only ever written.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewInputAdapter
import app.graphql.types.HomePageSectionArgs
import app.graphql2.GetCardListItemsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object GetCardListItemsQueryVariablesAdapter : Adapter<GetCardListItemsQuery> {
    /**
     * Calling this always throws IllegalStateException via error(), so the adapter works only in
     * the writing direction.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCardListItemsQuery =
        error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCardListItemsQuery
    ) {
        // An absent optional writes nothing, so the "input" key is left out entirely. A present
        // null is still written, as JSON null, through the nullable() wrapper.
        if (value.input is Optional.Present) {
            writer.name("input")
            ReviewInputAdapter.obj(false).nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.input as Optional.Present<HomePageSectionArgs?>
            )
        }
    }
}
