/*
 * Holds the input fields for an icon button item; id and status default to Optional.Absent, so
 * callers may leave them out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class IconButtonItemInput(
  val id: Optional<String> = Optional.Absent,
  val image: String,
  val title: LocalizedStringInput,
  val deeplink: String,
  val sectionId: String,
  val status: Optional<HomePageIconButtonStatus> = Optional.Absent
)
