/*
 * Describes a GraphQL mutation, in the shape Apollo's Mutation interface expects, that cancels
 * auto-renewal for one subscription customer. Apollo reads document() and serializeVariables() to
 * build the request, which writes the single subscriptionCustomerId variable through an adapter.
 * It then parses the reply with adapter() into Data, whose one Boolean mirrors the scalar result
 * field. rootField() links the selection set to the Mutation root type, and the companion holds
 * the id, name and text so they can be read without an instance.
 */
package graphql2

import app.graphql.adapters.CancelSubscriptionCustomerAutoRenewalResponseAdapter
import app.graphql.adapters.SubscriptionCustomerIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.CancelAutoRenewalQuery
import app.graphql.types.MutationType

data class CancelSubscriptionCustomerAutoRenewal(
    val subscriptionCustomerId: String
) :
    Mutation<CancelSubscriptionCustomerAutoRenewal.Data> {

    /**
     * Returns the same literal as operationId, so keep the two equal whenever either one changes.
     */
    override fun id(): String {
        return "3f19d1b52c44a2de4518002212eef638abb96c5ba7127afd564b00f8ccb3360a"
    }

    override fun name(): String {
        return "CancelSubscriptionCustomerAutoRenewal"
    }

    override fun document(): String {
        return CancelAutoRenewalOperation.queryText
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubscriptionCustomerIdAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return CancelSubscriptionCustomerAutoRenewalResponseAdapter.CancelAutoRenewalAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type)
            .selections(CancelAutoRenewalQuery.cancelRenewalFields)
            .build()
    }

    companion object CancelAutoRenewalOperation {
        const val operationId: String = "3f19d1b52c44a2de4518002212eef638abb96c5ba7127afd564b00f8ccb3360a"
        const val operationName: String = "CancelSubscriptionCustomerAutoRenewal"

        /**
         * Each $ is escaped so Kotlin keeps the GraphQL variable as literal text instead of
         * treating it as a string template.
         */
        val queryText: String
            get() = "mutation CancelSubscriptionCustomerAutoRenewal(\$subscriptionCustomerId: ID!) { cancelSubscriptionCustomerAutoRenewal(subscriptionCustomerId: \$subscriptionCustomerId) }"
    }

    data class Data(
        val cancelSubscriptionCustomerAutoRenewal: Boolean
    ) : Mutation.Data
}
