/*
 * Writes the variables of a payment provider configuration query as JSON: a country code and then
 * a provider, both written every time. Reading them from JSON is not supported and throws
 * IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.TokenRawValueAdapter
import app.graphql2.GetPaymentProviderConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryProviderInputAdapter : Adapter<GetPaymentProviderConfigQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentProviderConfigQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPaymentProviderConfigQuery
    ) {
        writer.name("countryCode")
        // The non-null StringAdapter always writes countryCode as a JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("provider")
        // TokenRawValueAdapter decides the JSON form of the provider value.
        TokenRawValueAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
}
