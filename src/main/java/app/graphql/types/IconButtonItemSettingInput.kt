/*
 * Input for an icon button item setting, where id defaults to Optional.Absent and the other three
 * fields are required.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class IconButtonItemSettingInput(
  public val countryId: String,
  public val sortOrder: Int,
  public val isSticky: Boolean,
  public val id: Optional<String?> = Optional.Absent,
)
