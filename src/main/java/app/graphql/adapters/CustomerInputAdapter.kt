/*
 * Writes the variables of DefaultPaymentMethodQuery to JSON: customerId every time, and currencyId
 * only when the caller supplied it. Reading this type is not supported and throws
 * IllegalStateException.
 */
package app.graphql.adapters

import app.graphql2.DefaultPaymentMethodQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerInputAdapter: Adapter<DefaultPaymentMethodQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultPaymentMethodQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultPaymentMethodQuery
    ) {
        writer.name("customerId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.customerId
        )

        // An Optional.Absent currencyId leaves the key out entirely, which is distinct from
        // sending a value; present() unwraps Optional.Present before StringAdapter writes the
        // string.
        if(value.currencyId is Optional.Present) {
            writer.name("currencyId")
            StringAdapter.present()
                .toJson(writer, customScalarAdapters, value.currencyId)
        }
    }
}
