/*
 * Menu section input whose id and deleted stay Absent, and so unsent, unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class MenuSectionInput(
  val id: Optional<String> = Optional.Absent,
  val name: LocalizedStringInput,
  val menuId: String,
  val deleted: Optional<Boolean?> = Optional.Absent,
  val status: MenuSectionStatus,
)
