package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Input data for admin payment method operations.
 *
 * @property countryId ID of the country
 * @property id Optional ID of the record
 * @property isAmexEnable (Optional) Enables American Express cards
 * @property isApplePayEnable (Optional) Enables Apple Pay
 * @property isCardSavedEnable (Optional) Enables saved cards
 * @property isGooglePayEnable (Optional) Enables Google Pay
 * @property isKnetEnable (Optional) Enables KNET
 * @property isMadaEnable (Optional) Enables MADA cards
 * @property isStcEnable (Optional) Enables STC
 * @property isVisaMasterEnable (Optional) Enables Visa and Mastercard
 * @property paymentProviderId ID of the payment provider
 * @property status Payment provider status
 */
data class PaymentMethodsAdminInput(
  val id: Optional<kotlin.String> = Optional.Absent,
  val paymentProviderId: kotlin.String,
  val countryId: kotlin.String,
  val status: PaymentProviderStatus,
  val isApplePayEnable: Optional<kotlin.Boolean> = Optional.Absent,
  val isGooglePayEnable: Optional<kotlin.Boolean> = Optional.Absent,
  val isKnetEnable: Optional<kotlin.Boolean> = Optional.Absent,
  val isVisaMasterEnable: Optional<kotlin.Boolean> = Optional.Absent,
  val isAmexEnable: Optional<kotlin.Boolean> = Optional.Absent,
  val isMadaEnable: Optional<kotlin.Boolean> = Optional.Absent,
  val isStcEnable: Optional<kotlin.Boolean> = Optional.Absent,
  val isCardSavedEnable: Optional<kotlin.Boolean> = Optional.Absent,
)
