/*
 * Writes the variables of GetCreditsPaymentMethodsQuery as one "creditPaymentMethodsInput" entry
 * whose value is a nested object. The enclosing object is opened and closed by the caller, and
 * reading back always throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.CreditsPaymentMethodsInputAdapter
import app.graphql2.GetCreditsPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class CreditPaymentMethodsInputAdapter private constructor(): Adapter<GetCreditsPaymentMethodsQuery> {

    companion object {
        val instance = CreditPaymentMethodsInputAdapter()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditsPaymentMethodsQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditsPaymentMethodsQuery) {
        writer.name("creditPaymentMethodsInput")
        // The wrapped adapter is the one from app.graphql.adapter, not this class; obj(false)
        // makes it write its own begin and end object markers around the fields.
        CreditsPaymentMethodsInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.creditPaymentMethodsInput)
    }
}
