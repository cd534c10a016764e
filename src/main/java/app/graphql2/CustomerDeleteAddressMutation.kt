/*
 * Sends the customerDeleteAddress GraphQL mutation for one address ID through the Apollo Kotlin
 * runtime. The runtime reads the operation text, name and id from the companion constants. It
 * writes the single addressId variable through AddressIdInputAdapter and parses the response into
 * CustomerDeleteAddressData with the adapter from CustomerMutationAdapters. The nested data
 * classes mirror the selection set: a payload with an optional customer carrying only its id, plus
 * one error code and a list of error codes.
 */
package app.graphql2

import app.graphql.adapters.AddressIdInputAdapter
import app.graphql.adapters.CustomerMutationAdapters
import app.graphql.selections.CustomerDeleteAddressMutationSelections
import app.graphql.types.CustomerAddressErrorCode
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CustomerDeleteAddressMutation(
    val addressId: String,
) : Mutation<CustomerDeleteAddressMutation.CustomerDeleteAddressData> {
    override fun id(): String = operationId

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = operationName

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole mutation object is handed to the adapter, which reads addressId from it; the
        // document declares it as ID!, so a value must always be sent.
        AddressIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<CustomerDeleteAddressData> = CustomerMutationAdapters.DeleteAddressDataAdapter.obj()

    /**
     * The selections object describes the fields the runtime expects under this root, so it must
     * stay in step with QUERY_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationType.type).selections(CustomerDeleteAddressMutationSelections.selections).build()

    // Printed under the operation name.
    override fun toString(): String = "CustomerDeleteAddress(addressId=$addressId)"

    companion object {
        const val operationId: String = "1351e602ad523a81107c219b8b7aa4fcc938367588db79e4ac3311d4af573897"

        /**
         * Rebuilt on each read by the getter; each ${'$'} emits a literal dollar sign so Kotlin
         * does not treat $addressId as string interpolation.
         */
        val QUERY_DOCUMENT: String
            get() = """
                mutation customerDeleteAddress(${'$'}addressId: ID!) { customerDeleteAddress(addressId: ${'$'}addressId) { customer { id } error errors } }
            """.trimIndent()

        const val operationName: String = "customerDeleteAddress"
    }

    data class CustomerDeleteAddressData(
        val customerDeleteAddress: CustomerDeleteAddressPayload,
    ) : Mutation.Data

    /**
     * All three fields are nullable, so a payload may carry a customer, a single error code, a
     * list of codes, or any mix of these.
     */
    data class CustomerDeleteAddressPayload(
        val customer: Customer?,
        val error: CustomerAddressErrorCode?,
        val errors: List<CustomerAddressErrorCode>?,
    ) {
        // Printed under the response field name.
        override fun toString(): String = "CustomerDeleteAddress(customer=$customer, error=$error, errors=$errors)"
    }

    data class Customer(
        val id: String,
    )
}
