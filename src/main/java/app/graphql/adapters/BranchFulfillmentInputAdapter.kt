/*
 * Serializes the variables of BranchArrivingTimeQuery into a request body. It writes branchId,
 * fulfillmentType and countryId in that fixed order: fulfillmentType goes through
 * OrderFulfillmentTypeEnumAdapter, and the two ids go through the non-null StringAdapter. Parsing
 * is rejected because these values only appear as input.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql2.BranchArrivingTimeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BranchFulfillmentInputAdapter : Adapter<BranchArrivingTimeQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchArrivingTimeQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BranchArrivingTimeQuery) {
        // The writer must already be inside an open JSON object, because each value is preceded by
        // its name.
        writer.name("branchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
        writer.name("fulfillmentType")
        OrderFulfillmentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.fulfillmentType)
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
