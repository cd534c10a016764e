/*
 * Holds a required reason; the description defaults to Absent rather than null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Account deletion request input
 */

data class AccountDeletionRequestInput(
  val reason: String,
  val description: Optional<String?> = Optional.Absent,
) {
  /**
   * Interpolates the Optional wrapper itself, not its inner value.
   */
  override fun toString(): String = "CustomerAccountDeletionRequestInput(reason=$reason, description=$description)"
}
