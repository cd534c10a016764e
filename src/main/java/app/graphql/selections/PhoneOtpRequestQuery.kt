/*
 * Describes the response tree for requesting a one-time password by phone number. One non-null
 * root field takes three variable-bound arguments and returns a status flag, an optional error
 * value and an optional error body with lock limits. Lists are declared innermost first, since
 * each outer list reads the inner one during initialisation.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import app.graphql.types.BooleanType
import app.graphql.types.IntType
import app.graphql.types.OTPRequestErrorBodyType
import app.graphql.types.OtpRequestError
import app.graphql.types.OtpRequestPayloadType

object PhoneOtpRequestQuery {

    private val lockDurationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("lockDurationInHours", IntType.type.notNull()).build(),
        CompiledField.Builder("maxAttempt", IntType.type.notNull()).build(),
    )

    /**
     * Only status is guaranteed; errorBody may be absent, but when present it holds two non-null
     * Ints.
     */
    private val otpResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", BooleanType.type.notNull()).build(),
        CompiledField.Builder("error", OtpRequestError.type).build(),
        CompiledField.Builder("errorBody", OTPRequestErrorBodyType.schemaType)
            .selections(lockDurationFields)
            .build(),
    )

    /**
     * cancelAccountDeletion, phoneNumber and providerPriority are each bound to the operation
     * variable of the same name.
     */
    val otpRequestFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "customerRequestOTPViaPhoneNumber",
            OtpRequestPayloadType.type.notNull(),
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder("cancelAccountDeletion", CompiledVariable("cancelAccountDeletion")).build(),
                    CompiledArgument.Builder("phoneNumber", CompiledVariable("phoneNumber")).build(),
                    CompiledArgument.Builder("providerPriority", CompiledVariable("providerPriority")).build(),
                )
            )
            .selections(otpResultFields)
            .build(),
    )
}
