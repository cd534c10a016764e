/*
 * Serializes CustomerRegisterMutation variables. The customer value goes under the "customer" key
 * and is written as a nested object by CustomerRegisterInputAdapter through obj(). Deserialization
 * throws, because these variables are only ever written.
 */
package app.graphql.adapters

import app.graphql.adapter.CustomerRegisterInputAdapter
import app.graphql2.CustomerRegisterMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerRegisterMutationVariablesAdapter : Adapter<CustomerRegisterMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRegisterMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRegisterMutation) {
        // The key has to match the variable name declared in the operation, since GraphQL binds
        // variables by name.
        writer.name("customer")
        CustomerRegisterInputAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
    }
}
