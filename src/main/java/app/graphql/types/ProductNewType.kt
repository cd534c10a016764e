/*
 * Holds the schema object type descriptor for ProductNew, built from its name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ProductNewType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductNew").build()
  }
}
