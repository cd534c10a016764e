/*
 * Exposes the CommonContentAndCategory GraphQL object type as one shared value, built from its
 * name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Object type CommonContentAndCategory
 */
class CommonContentAndCategoryType {
  companion object {
    val contentAndCategoryType: ObjectType =
        ObjectType.Builder(name = "CommonContentAndCategory").build()
  }
}
