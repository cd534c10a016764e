/*
 * Carries a weekly offer as a GraphQL input; id may stay Absent, while brandId, imageUrl and
 * sortOrder are required.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class WeeklyOfferInput(
  /**
   * Unique identifier
   */
  val id: Optional<String> = Optional.Absent,
  /**
   * Brand identifier
   */
  val brandId: String,
  /**
   * Offer image
   */
  val imageUrl: LocalizedStringInput,
  /**
   * Offer sort order
   */
  val sortOrder: Int
) {
  /**
   * Prints under the label CSubscriptionWeeklyOfferInput, not the Kotlin class name.
   */
  override fun toString(): String =
      "CSubscriptionWeeklyOfferInput(id=$id, brandId=$brandId, imageUrl=$imageUrl, sortOrder=$sortOrder)"
}
