/*
 * Describes, as an Apollo Mutation, the GraphQL mutation that asks the server to send a one-time
 * password to a phone number. The three constructor values become the query's variables.
 * phoneNumber is required, while providerPriority and cancelAccountDeletion default to
 * Optional.Absent, so an unset argument stays distinct from an explicit null. Apollo sends
 * queryText with those variables, then the response adapter builds Data, whose nested types mirror
 * the status, error and errorBody fields selected in queryText.
 */
package graphql2

import app.graphql.adapters.OtpResponseAdapters
import app.graphql.adapters.RequestOtpByPhoneNumberMutationVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.PhoneOtpRequestQuery
import app.graphql.types.MutationType
import app.graphql.types.OtpRequestError
import app.graphql.types.ProviderPriorityType

data class RequestOtpByPhoneNumberMutation(
    val phoneNumber: String,
    val providerPriority: Optional<ProviderPriorityType?> = Optional.Absent,
    val cancelAccountDeletion: Optional<Boolean?> = Optional.Absent
) :
    Mutation<RequestOtpByPhoneNumberMutation.Data> {

    override fun id(): String {
        return "8a5a497407d11c499912b4ecbce30c8eeb80d2ffe8320726975272ae52cf8889"
    }

    /**
     * Operation name taken from queryText, which differs from the server field
     * customerRequestOTPViaPhoneNumber that Data carries.
     */
    override fun name(): String {
        return "requestOtpByPhoneNumber"
    }

    override fun document(): String {
        return RequestOtpOperation.queryText
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RequestOtpByPhoneNumberMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return OtpResponseAdapters.RequestOtpAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type)
            .selections(PhoneOtpRequestQuery.otpRequestFields)
            .build()
    }

    companion object RequestOtpOperation {
        const val operationId: String = "8a5a497407d11c499912b4ecbce30c8eeb80d2ffe8320726975272ae52cf8889"
        const val operationName: String = "requestOtpByPhoneNumber"

        val queryText: String
            get() = "mutation requestOtpByPhoneNumber(\$phoneNumber: String!, \$providerPriority: ProviderPriorityType, \$cancelAccountDeletion: Boolean) { customerRequestOTPViaPhoneNumber(phoneNumber: \$phoneNumber, providerPriority: \$providerPriority, cancelAccountDeletion: \$cancelAccountDeletion) { status error errorBody { lockDurationInHours maxAttempt } } }"
    }

    data class Data(
        val customerRequestOTPViaPhoneNumber: CustomerRequestOTPViaPhoneNumber
    ) : Mutation.Data

    /**
     * Only status is non-null, so a response may carry it with neither error nor errorBody.
     */
    data class CustomerRequestOTPViaPhoneNumber(
        val status: Boolean,
        val error: OtpRequestError?,
        val errorBody: ErrorBody?
    )

    /**
     * Both counts are non-null, so an errorBody that is present must include both; the fields
     * match the errorBody selection in queryText.
     */
    data class ErrorBody(
        val lockDurationInHours: Int,
        val maxAttempt: Int
    )
}
