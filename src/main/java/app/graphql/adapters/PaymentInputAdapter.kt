/*
 * Serialises the three variables of CouponByCodeAndCustomerQuery (code, countryIso and
 * paymentMethod) as string fields into a JSON object that the caller has already opened.
 */
package app.graphql.adapters

import app.graphql2.CouponByCodeAndCustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of [CouponByCodeAndCustomerQuery]; reading them back is not supported.
 */
object PaymentInputAdapter : Adapter<CouponByCodeAndCustomerQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CouponByCodeAndCustomerQuery {
        // Any attempt to parse these variables from JSON fails at once with an
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponByCodeAndCustomerQuery
    ) {
        // StringAdapter takes non-null strings, so each of the three values is written as a JSON
        // string, never as null.
        writer.name("code");
        StringAdapter.toJson(writer, customScalarAdapters, value.code);
        writer.name("countryIso");
        StringAdapter.toJson(writer, customScalarAdapters, value.countryIso);
        writer.name("paymentMethod");
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    }
}
