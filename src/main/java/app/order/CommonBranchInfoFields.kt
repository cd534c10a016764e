/*
 * Holds the nullable top-right and bottom-right corner entries of a fragment result: each has
 * optional text, icon URL and background color, and its text pairs a type name string with a
 * Localized value.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class CommonBranchInfoFields(
  val topRight: TopRight?,
  val bottomRight: BottomRight?
) : Fragment.Data {
  data class TopRight(
    val text: TopRightText?,
    val iconUrl: String?,
    val backgroundColor: String?
  )

  data class BottomRight(
    val text: BottomRightText?,
    val iconUrl: String?,
    val backgroundColor: String?
  )

  data class TopRightText(
    val typenameValue: String,
    val localizedValue: Localized
  )

  data class BottomRightText(
    val typenameValue: String,
    val localizedValue: Localized
  )
}
