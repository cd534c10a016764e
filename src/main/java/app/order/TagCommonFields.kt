/*
 * Holds one tag's fields as Apollo GraphQL fragment data, with name, description and icon URL each
 * nesting a __typename beside a localized value.
 */
package app.order

import app.graphql.types.TagStatus
import com.apollographql.apollo3.api.Fragment

data class TagCommonFields(
  val backgroundColor: String?,
  val iconUrl: IconUrl?,
  val name: Name,
  val textColor: String?,
  val description: Description,
  val id: String,
  val status: TagStatus,
) : Fragment.Data {
  /**
   * Of these three nested wrappers, only iconUrl may be null; name and description are always
   * present.
   */
  data class IconUrl(
    val __typename: String,
    val localized: Localized,
  )

  data class Name(
    val __typename: String,
    val localized: Localized,
  )

  data class Description(
    val __typename: String,
    val localized: Localized,
  )

}
