/*
 * Writes the variables of GetBrandLocationsAroundMeQuery into a JSON object that is already open,
 * and refuses to read them back with an IllegalStateException. location is always written. radius,
 * filters, countryId and omitRadius are Optional: an Absent value writes nothing at all, while a
 * Present value, even Present(null), writes the field, possibly as JSON null.
 */
package app.graphql.adapters

import app.graphql2.GetBrandLocationsAroundMeQuery
import app.graphql.adapter.CoordinatesInputAdapter
import app.graphql.adapter.SearchFilterInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SearchLocationInputAdapter : Adapter<GetBrandLocationsAroundMeQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetBrandLocationsAroundMeQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBrandLocationsAroundMeQuery
    ) {
        writer.name("location"); CoordinatesInputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.location)
        // The is-check keeps Absent values away from the present() wrapper, which unwraps the
        // Optional before NullableDoubleAdapter writes it.
        if (value.radius is Optional.Present) {
            writer.name("radius"); NullableDoubleAdapter.present()
                .toJson(writer, customScalarAdapters, value.radius)
        }
        if (value.filters is Optional.Present) {
            // filters is wrapped three times: obj() opens the filter object, nullable() allows
            // Present(null), and present() unwraps the Optional.
            writer.name("filters"); SearchFilterInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.filters)
        }
        if (value.countryId is Optional.Present) {
            writer.name("countryId"); NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.countryId)
        }
        // Example: if omitRadius is Absent and serializeVariablesWithDefaultBooleanValues is true,
        // the output gains "omitRadius": false. If the flag is false, the field is left out.
        if (value.omitRadius is Optional.Present) {
            writer.name("omitRadius"); NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.omitRadius)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            // An absent omitRadius is written with its default value when the context asks for it
            writer.name("omitRadius"); BooleanAdapter
                .toJson(writer, customScalarAdapters, false)
        }
    }
}
