/*
 * Option set input where label, single-choice flag and options are required, while id, min, max
 * and deleted stay absent unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class MenuItemOptionSetInput(
  public val id: Optional<String?> = Optional.Absent,
  public val label: LocalizedStringInput,
  public val single: Boolean,
  public val min: Optional<Int?> = Optional.Absent,
  public val max: Optional<Int?> = Optional.Absent,
  public val options: List<MenuItemOptionInput>,
  public val deleted: Optional<Boolean?> = Optional.Absent,
)
