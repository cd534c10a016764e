/*
 * Writes the variables of GetStorePaymentMethodsQuery as one "input" entry whose value is the
 * nested object produced by PriceTotalInputAdapter. The entry goes into an object the caller has
 * already opened, and fromJson throws, so this adapter only sends variables.
 */
package app.graphql.adapters

import app.graphql.adapter.PriceTotalInputAdapter
import app.graphql2.GetStorePaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class InputAdapter private constructor(): Adapter<GetStorePaymentMethodsQuery> {

    companion object {
        val instance = InputAdapter()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStorePaymentMethodsQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStorePaymentMethodsQuery) {
        writer.name("input")
        // obj(false) wraps the value in its own JSON object, unbuffered.
        PriceTotalInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
}
