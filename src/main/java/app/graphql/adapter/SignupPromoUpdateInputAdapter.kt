/*
 * Writes a SignupPromoUpdateInput as JSON fields, a required id string and a status; reading it
 * back always throws, since this is an input-only type.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as PromoStatusAdapter

import app.graphql.types.SignupPromoUpdateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SignupPromoUpdateInputAdapter: Adapter<SignupPromoUpdateInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SignupPromoUpdateInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SignupPromoUpdateInput,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        // PromoStatusAdapter is only the import alias of CurrencyStatusAdapter, so status is
        // encoded by that adapter.
        PromoStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
