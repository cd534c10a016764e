/*
 * Writes the variables of a carousel items query as JSON for a request. Only toJson is usable,
 * because reading these variables back throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewInputAdapter
import app.graphql2.GetCarouselItemsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BrandsInputAdapter: Adapter<GetCarouselItemsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCarouselItemsQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCarouselItemsQuery) {
        // An absent input is left out of the JSON entirely, while a present null is written as an
        // explicit null through nullable().
        if (value.input is Optional.Present) {
            writer.name("input")
            // present() unwraps the Optional.Present value before the nested object adapter writes
            // it.
            ReviewInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.input)
        }
    }
}
