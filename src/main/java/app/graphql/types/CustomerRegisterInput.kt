/*
 * Holds the values for a customer registration input; only first and last name are required, and
 * every other field defaults to absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out entirely, unlike Optional.Present(null), which sends an
 * explicit null.
 */
data class CustomerRegisterInput(
  val firstName: String,
  val lastName: String,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val isPhoneVerified: Optional<Boolean?> = Optional.Absent,
  val phoneCountry: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent,
  val countryCode: Optional<String?> = Optional.Absent,
  val firebaseId: Optional<String?> = Optional.Absent,
  val referralCode: Optional<String?> = Optional.Absent,
  val preferredLanguage: Optional<AvailableLanguage?> = Optional.Absent,
  val promo: Optional<Promo?> = Optional.Absent,
  val otpCode: Optional<String?> = Optional.Absent,
  val isPrivacyPolicyAccepted: Optional<Boolean?> = Optional.Absent,
  val isTermsAndConditionsAccepted: Optional<Boolean?> = Optional.Absent,
)
