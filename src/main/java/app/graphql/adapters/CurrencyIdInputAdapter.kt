/*
 * Writes the currencyId of an OrderSetsByAuthQuery as input JSON and throws if asked to parse one.
 */
package app.graphql.adapters

import app.graphql2.OrderSetsByAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyIdInputAdapter : Adapter<OrderSetsByAuthQuery> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderSetsByAuthQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderSetsByAuthQuery
    ) {
        // When currencyId is Optional.Absent, nothing is written and the key is left out of the
        // JSON entirely; a present value, even a null one, writes the key.
        if (value.currencyId is Optional.Present) {
            writer.name("currencyId")
            // present() unwraps the Optional.Present and hands its value to NullableStringAdapter,
            // so a present null is written as JSON null.
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.currencyId)
        }
    }
}
