/*
 * Writes the order variable of LoyaltyOrderCreateMutation and refuses to decode it with
 * IllegalStateException. The nested object's shape comes from TopUpInputAdapter, to which the
 * writing is delegated.
 */
package app.graphql.adapters

import app.graphql.adapter.TopUpInputAdapter
import app.graphql2.LoyaltyOrderCreateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoyaltyOrderCreateMutationVariablesAdapter : Adapter<LoyaltyOrderCreateMutation> {
    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters
    ): LoyaltyOrderCreateMutation {
        throw IllegalStateException("Input type used in output position")
    }
    
    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: LoyaltyOrderCreateMutation
    ) {
        writer.name("order")
        // obj() wraps TopUpInputAdapter so the order value is emitted between its own begin-object
        // and end-object, nested under the order name.
        TopUpInputAdapter.obj().toJson(
            writer, 
            customScalarAdapters, 
            value.order
        )
    }
}
