/*
 * Holds page-based pagination values; prePage and nextPage may be null.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class PagingFields(
  val page: Int,
  val prePage: Int?,
  val nextPage: Int?,
  val totalPages: Int,
  val perPage: Int,
  val total: Int
) : Fragment.Data
