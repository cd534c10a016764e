/*
 * Declares a GraphQL mutation for the Apollo Kotlin runtime that sends one card token id to
 * customerCardTokenDelete and gets back only a Boolean.
 * CustomerCardTokenDeleteMutationVariablesAdapter writes the id as the variables, and
 * CustomerCardTokenDeleteAdapter reads the reply into CustomerCardTokenDeleteData. The document
 * text, name and id come from the companion object.
 */
package app.graphql2

import app.graphql.adapters.CustomerCardAdapters
import app.graphql.adapters.CustomerCardTokenDeleteMutationVariablesAdapter
import app.graphql.selections.CustomerCardDeleteMutation
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The id becomes the $id variable, which the document declares as ID!, so it is always sent.
 */
data class CustomerCardTokenDeleteMutation(val id: String) :
    Mutation<CustomerCardTokenDeleteMutation.CustomerCardTokenDeleteData> {
    /**
     * The Boolean is the only field in the reply, because the document selects no subfields.
     */
    data class CustomerCardTokenDeleteData(
        val customerCardTokenDelete: Boolean
    ) : Mutation.Data

    override fun adapter(): Adapter<CustomerCardTokenDeleteData> =
        CustomerCardAdapters.CustomerCardTokenDeleteAdapter.obj()

    override fun document(): String = getDocument()
    override fun id(): String = operationId
    override fun name(): String = operationName
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(CustomerCardDeleteMutation.root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = CustomerCardTokenDeleteMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)

    companion object {
        const val operationName: String = "customerCardTokenDelete"
        const val operationId: String = "d1dbb69eb1a28e8b76dd95dd486352c1f627e96cbfdf8172e259501e5d26e245"
        // Each \$ escapes Kotlin string templating, so the text holds a literal $id and not an
        // interpolated value.
        fun getDocument() = "mutation customerCardTokenDelete(\$id: ID!) { customerCardTokenDelete(id: \$id) }"
    }
}
