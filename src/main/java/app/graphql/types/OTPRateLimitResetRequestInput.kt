/*
 * Input holding only the phone number for an OTP rate-limit reset request.
 */
package app.graphql.types

data class OTPRateLimitResetRequestInput(
  public val phoneNumber: String,
)
