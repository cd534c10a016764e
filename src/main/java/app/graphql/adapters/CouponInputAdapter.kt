/*
 * Serializes the couponInput variable of CouponQuery as a nested JSON object through
 * PaymentAccountInputAdapter; it supports only writing, and reading this type throws
 * IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.PaymentAccountInputAdapter
import app.graphql2.CouponQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CouponInputAdapter: Adapter<CouponQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CouponQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponQuery
    ) {
        writer.name("couponInput")
        // obj() wraps the nested adapter so the fields of couponInput are written inside their own
        // JSON object.
        PaymentAccountInputAdapter.obj().toJson(writer, customScalarAdapters, value.couponInput)
    }
}
