/*
 * Payment method input where paymentScheme and name are required, and name is a
 * LocalizedStringInput aliased as MenuSectionName. The other five fields default to
 * Optional.Absent and stay omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import app.graphql.types.LocalizedStringInput as MenuSectionName

data class PaymentMethodInput(
  val paymentScheme: PaymentScheme,
  val name: MenuSectionName,
  val imageUrl: Optional<String?> = Optional.Absent,
  val subText: Optional<String?> = Optional.Absent,
  val sourceId: Optional<String?> = Optional.Absent,
  val cvv: Optional<String?> = Optional.Absent,
  val provider: Optional<PaymentProvider?> = Optional.Absent
)
