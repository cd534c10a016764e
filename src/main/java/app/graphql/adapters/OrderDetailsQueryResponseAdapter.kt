/*
 * Parses and writes the order details query response, whose data object holds one nullable
 * orderSet that is read twice. OrderSetQueryAdapter hands orderSet to OrderSetFragmentAdapter
 * through a buffered obj(true) wrapper. This lets the fragment adapter first collect __typename,
 * rewind, and then pass the whole object to CommonOrderFieldsAdapters.OrderAdapter. Writing
 * mirrors this, putting __typename and then the common order fields into one flat object.
 */
package app.graphql.adapters

import app.graphql2.OrderDetailsQuery
import app.order.CommonOrderFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderDetailsQueryResponseAdapter {
    
    object OrderSetQueryAdapter : Adapter<OrderDetailsQuery.OrderDetailsData> {
        /**
         * selectName returns an index into this list, so branch 0 in fromJson must stay paired
         * with "orderSet".
         */
        val RESPONSE_NAMES = listOf("orderSet")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetailsQuery.OrderDetailsData {
            var orderSet: OrderDetailsQuery.OrderSet? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered with true so OrderSetFragmentAdapter can rewind; a null or missing
                    // "orderSet" leaves orderSet null.
                    0 -> orderSet = OrderSetFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OrderDetailsQuery.OrderDetailsData(
                orderSet = orderSet
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetailsQuery.OrderDetailsData) {
            writer.name("orderSet")
            // Uses the same buffered, nullable wrapper as fromJson, so a null orderSet is written
            // as JSON null rather than leaving the key out.
            OrderSetFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.orderSet)
        }
    }
    
    object OrderSetFragmentAdapter : Adapter<OrderDetailsQuery.OrderSet> {
        /**
         * Only __typename is collected here; every other order field is left to the second pass
         * after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetailsQuery.OrderSet {
            var typename: String? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind the order adapter would begin after the fields already consumed
            // and miss them.
            reader.rewind()
            val commonOrderFields = CommonOrderFieldsAdapters.OrderAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required: an object without it leaves typename null, and the !! throws
            // a NullPointerException.
            return OrderDetailsQuery.OrderSet(
                __typename = typename!!,
                commonOrderFields = commonOrderFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetailsQuery.OrderSet) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The common order fields are written flat into the same object, after the typename.
            CommonOrderFieldsAdapters.OrderAdapter.toJson(writer, customScalarAdapters, value.commonOrderFields)
        }
    }
}
