/*
 * Holds the input fields of a tag for a GraphQL operation. MenuSectionName is an alias of
 * LocalizedStringInput, so name, description and iconUrl are localized strings.
 */
package app.graphql.types

import app.graphql.types.LocalizedStringInput as MenuSectionName

import com.apollographql.apollo3.api.Optional

/**
 * Optional fields default to Absent. The class does not link schedules to isScheduled, so
 * schedules may stay Absent even when isScheduled is true.
 */
data class TagInput(
  val id: Optional<String> = Optional.Absent,
  val name: MenuSectionName,
  val description: MenuSectionName,
  val status: TagStatus,
  val textColor: Optional<String> = Optional.Absent,
  val iconUrl: Optional<MenuSectionName> = Optional.Absent,
  val backgroundColor: Optional<String> = Optional.Absent,
  val type: TagTypeEnum,
  val isScheduled: Boolean,
  val schedules: Optional<List<StartEndTime>> = Optional.Absent,
  val selectedBrandLocations: List<SelectedBrandLocationInput>,
)
