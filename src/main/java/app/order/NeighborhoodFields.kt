/*
 * Fragment data: a neighborhood id plus a name with required en, optional ar and tr.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class NeighborhoodFields(
  val id: String,
  val name: Name,
) : Fragment.Data {

  data class Name(
    val en: String,
    val ar: String?,
    val tr: String?
  )
}
