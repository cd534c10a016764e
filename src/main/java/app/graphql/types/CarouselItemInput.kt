/*
 * Describes a carousel item as GraphQL input: image, status and sectionId are required, while
 * every other field defaults to Absent and is then omitted.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CarouselItemInput(
  val id: Optional<String?> = Optional.Absent,
  val image: LocalizedStringInput,
  val deeplink: Optional<String?> = Optional.Absent,
  val status: CarouselItemStatus,
  val sectionId: String,
  val name: Optional<String?> = Optional.Absent
) { }
