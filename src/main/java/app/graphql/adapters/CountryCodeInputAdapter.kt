/*
 * Writes the countryCode value of a GetAllBrandsWithActiveRewardsQuery to JSON, and never reads
 * one back.
 */
package app.graphql.adapters

import app.graphql2.GetAllBrandsWithActiveRewardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CountryCodeInputAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery> {
    /**
     * This always throws IllegalStateException through error(), because the adapter only supports
     * writing.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetAllBrandsWithActiveRewardsQuery =
        error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAllBrandsWithActiveRewardsQuery
    ) {
        // Optional.Absent writes nothing, so the key is omitted. Optional.Present(null) still
        // writes the key with an explicit JSON null.
        if (value.countryCode is Optional.Present) {
            writer.name("countryCode")
            // present() unwraps the Present value before NullableStringAdapter writes it.
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.countryCode as Optional.Present<String?>)
        }
    }
}
