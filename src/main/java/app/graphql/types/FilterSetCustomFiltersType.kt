/*
 * Holds one Apollo ObjectType descriptor named FilterSetCustomFilters, built once and returned by
 * getType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class FilterSetCustomFiltersType {
  companion object {
    @JvmField val type = ObjectType.Builder(name = "FilterSetCustomFilters").build()

    public fun getType(): ObjectType = type
  }
}
