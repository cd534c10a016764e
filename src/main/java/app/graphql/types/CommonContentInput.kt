/*
 * Describes the input for creating a common content item in a category, with localized texts and
 * their display flags.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

public data class CommonContentInput(
  public val commonContentCategoryId: String,
  public val title: Optional<LocalizedStringInput?> = Optional.Absent,
  public val isShowTitle: Boolean,
  public val isDropdown: Boolean,
  public val icon: Optional<String?> = Optional.Absent,
  public val isShowIcon: Boolean,
  public val subtitle: Optional<LocalizedStringInput?> = Optional.Absent,
  public val isShowSubtitle: Boolean,
  public val description: Optional<LocalizedStringInput?> = Optional.Absent,
  public val isShowDescription: Boolean,
  public val viewStyleType: ViewType,
  public val order: Optional<Int?> = Optional.Absent,
  public val status: Optional<CommonContentStatus?> = Optional.Absent
)
