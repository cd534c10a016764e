/*
 * Describes a GraphQL mutation that sends a phone number and an OTP code and gets back an optional
 * token with status and error values. Apollo identifies the operation by id, document and name. It
 * writes the variables with serializeVariables and parses the reply through adapter into Data,
 * CustomerValidateOtp and Token2, reading the fields that rootField selects.
 */
package app.graphql2

import app.graphql.adapters.PhoneOtpInputAdapter
import app.graphql.selections.ValidateOtpQuery
import app.graphql.types.MutationType
import app.graphql.types.SingleSignOnStatus
import app.graphql.adapters.CustomerValidateOtpMutationResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Telefon numarası ve OTP kodunu doğrulayıp token döndüren mutation.
 */
data class CustomerValidateOtpMutation(
    val phoneNumber: String,
    val otp: String,
    ) : Mutation<CustomerValidateOtpMutation.Data> {

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable writing is delegated to PhoneOtpInputAdapter, which receives this whole
        // operation instance rather than separate values.
        PhoneOtpInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CustomerValidateOtpMutationResponseAdapter.ValidateOtpAdapter.obj()

    /**
     * The root is named data and typed as the mutation root; its child fields come from
     * ValidateOtpQuery.SELECTIONS instead of being built here.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(ValidateOtpQuery.SELECTIONS)
            .build()

    override fun toString(): String =
        "CustomerValidateOTPViaPhoneNumber(phoneNumber=$phoneNumber, otp=$otp)"

    /**
     * The result field is nullable, so a reply without customerValidateOTPViaPhoneNumber still
     * yields a Data holding null.
     */
    data class Data(val customerValidateOTPViaPhoneNumber: CustomerValidateOtp?) : Mutation.Data

    data class CustomerValidateOtp(
        val token: Token2?,
        val status: SingleSignOnStatus?,
        val error: SingleSignOnStatus?,
    ) {
        override fun toString(): String =
            "CustomerValidateOTPViaPhoneNumber(token=$token, status=$status, error=$error)"
    }

    /**
     * Only expiresIn may be null here; accessToken and tokenType are always present when a token
     * object is returned.
     */
    data class Token2(
        val accessToken: String,
        val expiresIn: Int?,
        val tokenType: String,
    ) {
        override fun toString(): String =
            "Token(accessToken=$accessToken, expiresIn=$expiresIn, tokenType=$tokenType)"
    }

    companion object {

        const val OPERATION_ID =
            "107745b169c5c03016fbf124bcfe3fdfbd316233a7fa7cafdef976eebf4ce26c"

        /**
         * The $otp variable is bound to the server argument otpCode, while $phoneNumber keeps its
         * name; both are declared as required strings.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation customerValidateOTPViaPhoneNumber(\$phoneNumber: String!, \$otp: String!) { customerValidateOTPViaPhoneNumber(phoneNumber: \$phoneNumber, otpCode: \$otp) { token { accessToken expiresIn tokenType } status error } }"

        const val OPERATION_NAME = "customerValidateOTPViaPhoneNumber"
    }
}
