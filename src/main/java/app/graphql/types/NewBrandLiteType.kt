/*
 * Holds one Apollo ObjectType descriptor named NewBrandLite, built with no fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class NewBrandLiteType {
  companion object {
    val newBrandLiteType: ObjectType = ObjectType.Builder("NewBrandLite").build()
  }
}
