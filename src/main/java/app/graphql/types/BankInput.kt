/*
 * GraphQL input for a bank; id and identifier stay Absent, so they are omitted, unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BankInput(
  val id: Optional<String?> = Optional.Absent,
  val name: String,
  val hasUniqueIdentifier: Boolean,
  val identifier: Optional<String?> = Optional.Absent,
  val countryId: String,
  val status: BankStatus,
)
