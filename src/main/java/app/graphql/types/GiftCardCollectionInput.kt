package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Create or update gift card collection input
 */

data class GiftCardCollectionInput(
  val id: Optional<String?> = Optional.Absent,
  val name: LocalizedStringInput,
  val countryId: String,
  val status: GiftCardCollectionStatus,
)
