/*
 * Holds search filters for one brand location and language, where searchText and paging are
 * omitted unless they are set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class MenuItemSearchFilters(
  val brandLocationId: String,
  val preferredLanguage: AvailableLanguage,
  val searchText: Optional<String?> = Optional.Absent,
  val paging: Optional<RefreshPagingInput?> = Optional.Absent
)
