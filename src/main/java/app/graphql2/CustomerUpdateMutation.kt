/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime, built around a single
 * CustomerUpdateInput variable. The runtime reads the operation's id, name and text from it, and
 * has CustomerVariablesAdapter write the variable as JSON. It then parses the reply through the
 * named response adapter and selection set into Data. That Data holds one CustomerUpdate with a
 * nullable single error and a nullable error list.
 */
package app.graphql2

import app.graphql.adapters.CustomerUpdateMutationResponseAdapter
import app.graphql.adapters.CustomerVariablesAdapter
import app.graphql.selections.CustomerUpdateSelections
import app.graphql.types.CustomerUpdateError
import app.graphql.types.CustomerUpdateInput
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class CustomerUpdateMutation(
    val customer: CustomerUpdateInput
) : Mutation<CustomerUpdateMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = queryText

    /**
     * obj() wraps the field-level adapter so it reads and writes the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> = CustomerUpdateMutationResponseAdapter.CustomerUpdateRootAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(CustomerUpdateSelections.customerUpdateQuery)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's customer as the variables object, and any IOException from the
        // writer propagates.
        CustomerVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Reported under the operation's name rather than the class name.
    override fun toString(): String = "CustomerUpdate(customer=$customer)"

    data class Data(val customerUpdate: CustomerUpdate) : Mutation.Data

    /**
     * Both are nullable because the query text selects error and errors side by side, and the
     * server may fill either, both or neither.
     */
    data class CustomerUpdate(val error: CustomerUpdateError?, val errors: List<CustomerUpdateError>?)


    companion object {
        const val OPERATION_ID: String = "99c6e6b9335aed59958494b3c8ece75b59ef35692040c6590121eee185d6997d"
        const val OPERATION_NAME: String = "customerUpdate"
        /**
         * The getter rebuilds the text on each access, and ${'$'} inserts a literal dollar sign
         * where a bare $ would start a Kotlin template.
         */
        val queryText: String
            get() = """
            mutation customerUpdate(${'$'}customer: CustomerUpdateInput!) { customerUpdate(customer: ${'$'}customer) { error errors } }
            """.trimIndent()
    }
}
