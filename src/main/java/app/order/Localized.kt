/*
 * Holds a required en string and optional tr and ar strings as Apollo fragment data.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class Localized(
  val en: String,
  val tr: String?,
  val ar: String?,
) : Fragment.Data
