/*
 * Selects the result of validating a one-time code for a phone number: an auth token plus status
 * and error fields. validateOtpSelections supplies the response's fields and authTokenSelections
 * the token's.
 */
package app.graphql.selections

import app.graphql.types.AuthTokenType
import app.graphql.types.IntType
import app.graphql.types.LoginResponseType
import app.graphql.types.SingleSignOnStatus
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ValidateOtpQuery {
    /**
     * accessToken and tokenType are required when a token is present; expiresIn may be null.
     */
    private fun authTokenSelections() = listOf(
        CompiledField.Builder("accessToken", StringType.stringType.notNull()).build(),
        CompiledField.Builder("expiresIn", IntType.type).build(),
        CompiledField.Builder("tokenType", StringType.stringType.notNull()).build(),
    )
    private fun validateOtpSelections() = listOf(
        CompiledField.Builder("token", AuthTokenType.type).selections(authTokenSelections()).build(),
        CompiledField.Builder("status", SingleSignOnStatus.type).build(),
        CompiledField.Builder("error", SingleSignOnStatus.type).build()
    )
    /**
     * The otpCode argument reads the variable otp, not otpCode, while phoneNumber reads a variable
     * of the same name.
     */
    val SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerValidateOTPViaPhoneNumber", LoginResponseType.type).arguments(
            listOf(
                CompiledArgument.Builder("otpCode", CompiledVariable("otp")).build(),
                CompiledArgument.Builder("phoneNumber", CompiledVariable("phoneNumber")).build()
            )
        ).selections(validateOtpSelections()).build()
    )
}
