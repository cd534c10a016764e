/*
 * Serializes the code variable of GetCustomerWithRefferalCodeQuery into a JSON object under the
 * key "code"; reading it back is not supported.
 */
package app.graphql.adapters

import app.graphql2.GetCustomerWithRefferalCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object CodeAdapter : Adapter<GetCustomerWithRefferalCodeQuery> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerWithRefferalCodeQuery {
        // Always throws, so this adapter serves only for writing request variables, never for
        // parsing responses.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerWithRefferalCodeQuery) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
