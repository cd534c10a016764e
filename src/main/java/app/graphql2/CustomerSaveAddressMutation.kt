/*
 * Describes the customerSaveAddress GraphQL mutation for Apollo. An instance holds the address
 * input, which serializeVariables writes as the request variables. adapter() and rootField() read
 * the response into the nested Data types. The operation text's selection set and those types list
 * the same fields.
 */
package app.graphql2

import app.graphql.adapters.CustomerSaveAddressMutationResponseAdapter
import app.graphql.adapters.AddressInputAdapter
import app.graphql.selections.AddressSaveMutation
import app.graphql.types.CustomerAddressErrorCode
import app.graphql.types.CustomerAddressInput
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two instances with equal address inputs compare and hash equal.
 */
data class CustomerSaveAddressMutation(val address: CustomerAddressInput) :
    Mutation<CustomerSaveAddressMutation.Data> {

    companion object {
        const val OPERATION_ID =
            "566dc05f5ac7853a01d99b424cfcddf1dac0f5164100d900d9391b2c8f5ec3c3"

        const val OPERATION_NAME: String = "customerSaveAddress"

        /**
         * The \$ escapes keep $address as a literal GraphQL variable while $OPERATION_NAME is
         * interpolated, giving "mutation customerSaveAddress($address: CustomerAddressInput!) {
         * customerSaveAddress(address: $address) { address { id } error errors } }".
         */
        val mutation: String
            get() =
                "mutation $OPERATION_NAME(\$address: CustomerAddressInput!) {" +
                        " customerSaveAddress(address: \$address) {" +
                        " address { id }" +
                        " error" +
                        " errors" +
                        " }" +
                        " }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = mutation

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole mutation, not just address, to the input adapter, which writes the
        // variables.
        AddressInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CustomerSaveAddressMutationResponseAdapter.SaveAddressAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type,
        ).selections(
            selections = AddressSaveMutation.rootSelections
        ).build()

    data class Data(val customerSaveAddress: CustomerSaveAddress) : Mutation.Data

    /**
     * Can carry a saved address, a single error code and a list of error codes, each nullable.
     */
    data class CustomerSaveAddress(
        val address: Address2?,
        val error: CustomerAddressErrorCode?,
        val errors: List<CustomerAddressErrorCode>?,
    )

    data class Address2(val id: String)
}
