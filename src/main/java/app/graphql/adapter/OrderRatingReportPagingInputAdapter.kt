/*
 * Serializes the paging parameters for an order-rating report. Both limit and page are optional
 * and are written only when Present, so an input with both Absent produces an empty object.
 * Decoding is rejected.
 */
package app.graphql.adapter

import app.graphql.types.OrderRatingReportPagingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object OrderRatingReportPagingInputAdapter : Adapter<OrderRatingReportPagingInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingReportPagingInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderRatingReportPagingInput
    ) {
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // NullableIntAdapter accepts Present(null) and writes it as "limit": null, which
            // differs from leaving the key out when the field is Absent.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
    }
}
