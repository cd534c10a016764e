/*
 * Describes a return policy where only returnable is required. The other fields default to
 * Optional.Absent, so they are left unset rather than sent as null. The description field takes a
 * LocalizedStringInput through the MenuSectionName alias.
 */
package app.graphql.types

import app.graphql.types.LocalizedStringInput as MenuSectionName

import com.apollographql.apollo3.api.Optional

data class ReturnPolicyInput constructor(
  val id: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val returnable: Boolean,
  val description: Optional<MenuSectionName?> = Optional.Absent,
  val returnTimeFrame: Optional<Int?> = Optional.Absent
)
