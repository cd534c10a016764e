/*
 * Carries the phone number for an OTP code view request.
 */
package app.graphql.types

data class OtpCodeViewRequestInput(
    val phoneNumber: String,
) {
    /**
     * Replaces the generated toString, spelling the class name as "OTPCodeViewRequestInput".
     */
    override fun toString(): String = "OTPCodeViewRequestInput(phoneNumber=$phoneNumber)"
}
