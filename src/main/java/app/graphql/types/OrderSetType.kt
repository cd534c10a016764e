/*
 * Builds the OrderSet GraphQL ObjectType once, and type exposes that same instance as a Java
 * static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrderSetType {
  companion object {
    val orderSetType: ObjectType = ObjectType.Builder("OrderSet").build()
    @JvmField val type: ObjectType = orderSetType
  }
}
