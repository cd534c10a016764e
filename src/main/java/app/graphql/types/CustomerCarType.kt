/*
 * Holds the schema object type descriptor for CustomerCar, built once.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CustomerCarType {
  companion object {
    val schemaType: ObjectType = ObjectType.Builder("CustomerCar").build()
  }
}
