/*
 * Holds a content fragment's data: an id, a slug, a title, and an optional list of common
 * contents. Every title and description pairs a __typename with localized text.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class ContentFields(
  val id: String,
  val slug: String,
  val title: Title,
  val commonContents: List<CommonContent>?,
) : Fragment.Data {
  data class Title(
    val __typename: String,
    val localized: Localized,
  )

  data class CommonContent(
    val id: String,
    val icon: String?,
    val title: Title1?,
    val description: Description?,
  )

  data class Title1(
    val __typename: String,
    val localized: Localized,
  )

  data class Description(
    val __typename: String,
    val localized: Localized,
  )
}
