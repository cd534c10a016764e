/*
 * Writes the limit variable of PastOrderSetsQuery as a JSON integer under the name limit; decoding
 * these variables is refused with IllegalStateException.
 */
package app.graphql.adapters

import queries.PastOrderSetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PastOrderSetsQueryVariablesAdapter : Adapter<PastOrderSetsQuery> {
    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters
    ): PastOrderSetsQuery {
        // Any fromJson call fails immediately, so only toJson is usable.
        throw IllegalStateException("Input type used in output position")
    }
    
    /**
     * Writes just the limit pair without opening an object, so it must be called while the
     * enclosing object is open.
     */
    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: PastOrderSetsQuery
    ) {
        writer.name("limit")
        // The limit is written with IntAdapter, as it stands.
        IntAdapter.toJson(
            writer, 
            customScalarAdapters, 
            value.limit
        )
        
    }
}
