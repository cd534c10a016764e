/*
 * Exposes the GraphQL object type RefreshPaging as one companion-level ObjectType value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class RefreshPagingType() {
  companion object {
    /**
     * RefreshPaging
     */
    val type: ObjectType = ObjectType.Builder("RefreshPaging").build()
  }
}
