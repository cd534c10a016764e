/*
 * Declares a GraphQL mutation that sends a CustomerUpdateInput to customerUpdate and reads back
 * only its error and errors fields. SetUseCreditsPreferenceMutationVariablesAdapter writes the
 * input as the $customer variable. CustomerUpdateAdapter parses the reply into
 * SetUseCreditsPreferenceData, which wraps a CustomerUpdate. rootField builds its selections from
 * CustomerUpdateSelections.customerUpdateQuery under the Mutation root. The document, name and id
 * come from the companion object.
 */
package app.graphql2

import app.graphql.adapters.SetUseCreditsPreferenceMutationVariablesAdapter
import app.graphql.adapters.CustomerUpdateAdapters
import app.graphql.selections.CustomerUpdateSelections
import app.graphql.types.CustomerUpdateError
import app.graphql.types.CustomerUpdateInput
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Which customer fields change depends wholly on the CustomerUpdateInput the caller builds,
 * because the mutation forwards it unchanged as $customer.
 */
data class SetUseCreditsPreferenceMutation(
    val customer: CustomerUpdateInput
) : Mutation<SetUseCreditsPreferenceMutation.SetUseCreditsPreferenceData> {
    data class SetUseCreditsPreferenceData(
        val customerUpdate: CustomerUpdate
    ) : Mutation.Data

    /**
     * Both fields are nullable and no success flag is selected, so callers judge the outcome only
     * from these two and must null-check each.
     */
    data class CustomerUpdate(
        val error: CustomerUpdateError?,
        val errors: List<CustomerUpdateError>?
    )

    override fun adapter(): Adapter<SetUseCreditsPreferenceData> = CustomerUpdateAdapters.CustomerUpdateAdapter.obj()

    override fun document(): String = getDocument()
    override fun id(): String = operationId
    override fun name(): String = operationName
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(CustomerUpdateSelections.customerUpdateQuery).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = SetUseCreditsPreferenceMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)

    companion object {
        const val operationName: String = "setUseCreditsPreference"
        const val operationId: String = "bbbb27059ead3f91fd0950ee717af3b67715b5b75b0e4e5b0b6a7577b7818b4a"
        // The \$ escapes keep $customer literal in the text. The selection { error errors } must
        // match the CustomerUpdate fields that CustomerUpdateAdapter fills.
        fun getDocument(): String =
            "mutation setUseCreditsPreference(\$customer: CustomerUpdateInput!) { customerUpdate(customer: \$customer) { error errors } }"
    }
}
