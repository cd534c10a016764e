/*
 * Describes a partial customer update as a GraphQL input value, where each of the seventeen
 * properties wraps its value in Apollo's Optional and defaults to Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class CustomerUpdateInput(
  val firstName: Optional<String> = Optional.Absent,
  val lastName: Optional<String> = Optional.Absent,
  val photo: Optional<String> = Optional.Absent,
  val phoneNumber: Optional<String> = Optional.Absent,
  val phoneCountry: Optional<String> = Optional.Absent,
  val isPhoneVerified: Optional<Boolean> = Optional.Absent,
  val isEmailVerified: Optional<Boolean> = Optional.Absent,
  val email: Optional<String> = Optional.Absent,
  val notificationSettings: Optional<NotificationSettingsInput> = Optional.Absent,
  val birthday: Optional<Date> = Optional.Absent,
  val password: Optional<String> = Optional.Absent,
  val preferredLanguage: Optional<AvailableLanguage> = Optional.Absent,
  val countryCode: Optional<String> = Optional.Absent,
  val useCreditFirst: Optional<Boolean> = Optional.Absent,
  val otpCode: Optional<String> = Optional.Absent,
  val isPrivacyPolicyAccepted: Optional<Boolean> = Optional.Absent,
  val isTermsAndConditionsAccepted: Optional<Boolean> = Optional.Absent,
)
