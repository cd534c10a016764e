/*
 * Serializes the variables of CouponByCodeAndCustomerWithSourceIdQuery as a single "input" field,
 * whose nested object CheckoutInputAdapter4 writes through obj(). Reading these variables back is
 * not supported and throws.
 */
package app.graphql.adapters

import app.graphql.adapter.CouponValidityInputAdapter as CheckoutInputAdapter4
import queries.CouponByCodeAndCustomerWithSourceIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CouponByCodeAndCustomerWithSourceIdQueryVariablesAdapter : Adapter<CouponByCodeAndCustomerWithSourceIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponByCodeAndCustomerWithSourceIdQuery {
        // Variables only ever go from client to server, so any attempt to parse them fails at once
        // with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponByCodeAndCustomerWithSourceIdQuery) {
        writer.name("input")
        CheckoutInputAdapter4.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
