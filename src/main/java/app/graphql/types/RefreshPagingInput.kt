/*
 * Holds the page number and page size for refreshing a paged list; both are required.
 */
package app.graphql.types

data class RefreshPagingInput (
  val page: kotlin.Int,
  val perPage: kotlin.Int
)
